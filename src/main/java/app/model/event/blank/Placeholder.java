/*
 * Empty class with no fields, no methods and no superclass other than Object.
 */
package app.model.event.blank;

public class Placeholder {
}

/*
 * Empty class with no fields or methods of its own.
 */
package app.model.empty;

public class Blank {
}

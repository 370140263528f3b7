/*
 * Event subclass with no fields, told apart from other events by type alone.
 */
package app.model.event;

public class StopEvent extends Event {
}

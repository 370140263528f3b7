/*
 * Empty base class that StartEvent, StopEvent, ErrorEvent, TimedEvent and ToggleEvent extend.
 */
package app.model.event;

public class Event {
}

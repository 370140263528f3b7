/*
 * Empty class that, unlike StartEvent or StopEvent, does not extend Event.
 */
package app.model.event;

public class RefreshEvent {
}

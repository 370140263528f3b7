/*
 * Event subclass carrying one long timestamp supplied by the caller at construction.
 */
package app.model.event;

public class TimedEvent extends Event {
    public long timestamp;

    public TimedEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}

/*
 * Event subclass carrying an enabled flag, which stays true when the no-argument constructor is
 * used.
 */
package app.model.event;

public class ToggleEvent extends Event {
    public boolean enabled = true;

    public ToggleEvent() {
    }

    public ToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}

/*
 * Carries one boolean flag set at construction and read through getEnabled.
 */
package app.model.bean;

public class ToggleHolder {

    public boolean enabled;

    public ToggleHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}

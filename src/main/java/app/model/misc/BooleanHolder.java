/*
 * Carries one boolean flag set at construction and read through getEnabled.
 */
package app.model.misc;

public class BooleanHolder {

    public boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}

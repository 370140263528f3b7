/*
 * Holds a key fixed at construction and a value that stays null until setValue is called;
 * getCallbackContent hands back the key.
 */
package app.model.event.form;

public class KeyValueHolder {

    public String key, value;

    public KeyValueHolder(String key) {
        this.key = key;
    }

    /** The entered text, which is the key. */
    public String getCallbackContent() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Carries one message string, set at construction and read through getMessage.
 */
package app.model.event;

public class MessageHolder {

    public String message;

    public MessageHolder(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Holds either an int code or a message string; each constructor sets only one of them, leaving
 * the other at 0 or null.
 */
package app.model.misc;

public class CodeMessage {

    public String message;

    public int code;

    public CodeMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public CodeMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Carries one text string in a public field set at construction.
 */
package app.model.bean;

public class TextHolder {

    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}

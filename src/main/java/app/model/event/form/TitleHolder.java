/*
 * Carries one title string in a public field with no getter.
 */
package app.model.event.form;

public class TitleHolder {

    public String title;

    public TitleHolder(String title) {
        this.title = title;
    }

}

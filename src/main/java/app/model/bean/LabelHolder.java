/*
 * Carries one label string in a public field set at construction.
 */
package app.model.bean;

public class LabelHolder {

    public String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}

/*
 * Mutable box for any object; value starts null and can be replaced through setValue or the field.
 */
package app.model.box;

public class ObjectHolder {

    public Object value;

    public ObjectHolder() {
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}

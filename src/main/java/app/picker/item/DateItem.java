/*
 * Base picker item that keeps a Date and a text cache; it starts empty so subclasses build the
 * label on first use.
 */
package app.picker.item;

import java.util.Date;

public class DateItem implements com.contrarywind.interfaces.IPickerViewData {
    public Date date;
    public String text = "";

    public DateItem(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}

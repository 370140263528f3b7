/*
 * Picker item for a whole-number value; its label comes from
 * NumberLabelFormatter.TimeHelper.formatDuration and is cached in text.
 */
package app.picker.item;

import android.text.TextUtils;

import mission.create.util.NumberLabelFormatter;

public class NumberPickerItem implements com.contrarywind.interfaces.IPickerViewData {
    public int value;
    public String text;

    public NumberPickerItem() {
    }

    public int getValue() {
        return value;
    }

    public NumberPickerItem(int value) {
        this.value = value;
    }

    @Override
    public String getPickerViewText() {
        // text starts null, which TextUtils.isEmpty treats as empty, so the first call builds the
        // label; if the formatter throws, null is returned.
        try {
            if (TextUtils.isEmpty(text)) {
                text = NumberLabelFormatter.TimeHelper.formatDuration(value);
            }
        } catch (Exception ignored) {}
        return text;
    }

    @Override
    public String getPickerViewTopText() {
        return null;
    }
}

/*
 * Hour or minute wheel item. It builds a zero-padded value with an hour or minute suffix from
 * string resources and caches it in text.
 */
package app.picker.item;

import android.text.TextUtils;

import app.wish.text.span.SpanStringUtils;

import com.welranex.cognition.common.R;

/**
 * 小时、分滚轮内容
 */
public class TimeUnitItem implements com.contrarywind.interfaces.IPickerViewData {
    public String text;
    public int value;
    public boolean isHour;

    public TimeUnitItem() {
    }

    public int getValue() {
        return value;
    }

    public TimeUnitItem(int value, boolean isHour) {
        this.value = value;
        this.isHour = isHour;
    }

    @Override
    public String getPickerViewText() {
        try {
            String hourLabel = SpanStringUtils.getString(R.string.common_str_hour_simple);
            String minuteLabel = SpanStringUtils.getString(R.string.common_str_minute_simple);
            if (TextUtils.isEmpty(text)) {
                String label = isHour ? hourLabel : minuteLabel;
                // Values 0 to 9 get a leading zero, so 5 gives 05 and 12 gives 12. A negative
                // value such as -3 would also get the zero, giving 0-3.
                text = (value > 9 ? "" : "0") + value + label;
            }
        } catch (Exception ignored) {}
        return text;
    }

    @Override
    public String getPickerViewTopText() {
        return null;
    }
}

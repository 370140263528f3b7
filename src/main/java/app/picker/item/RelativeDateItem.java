/*
 * Day wheel item. In relative mode the label is today, tomorrow, the day after tomorrow, or a
 * short weekday. Otherwise it is the day of the month. The flags come from the caller and are not
 * checked against date.
 */
package app.picker.item;

import android.text.TextUtils;

import app.util.DateUtilsKt;
import app.wish.text.span.SpanStringUtils;

import com.welranex.cognition.common.R;

import java.util.Date;

/**
 * 日期滚轮内容，带相对时间描述：今天、明天、后天、周几
 */
public class RelativeDateItem extends DateItem {
    public boolean isRelative;
    public boolean isToday;
    public boolean isTomorrow;
    public boolean isAfterTomorrow;

    public RelativeDateItem(Date date, boolean isRelative, boolean isToday, boolean isTomorrow, boolean isAfterTomorrow) {
        super(date);
        this.isRelative = isRelative;
        this.isToday = isToday;
        this.isTomorrow = isTomorrow;
        this.isAfterTomorrow = isAfterTomorrow;
    }

    @Override
    public String getPickerViewText() {
        try {
            if (TextUtils.isEmpty(text)) {
                // The flags are tested in order today, tomorrow, after tomorrow. The first true
                // one wins, and with none set the weekday name is used.
                if (isRelative) {
                    if (isToday) {
                        text = SpanStringUtils.getString(R.string.common_str_today);
                    } else if (isTomorrow) {
                        text = SpanStringUtils.getString(R.string.common_str_tomorrow);
                    } else if (isAfterTomorrow) {
                        text = SpanStringUtils.getString(R.string.common_str_after_tommorrow);
                    } else {
                        // A full weekday name such as 星期三 becomes 周三; a name without 星期 is left as
                        // it is.
                        text = DateUtilsKt.formatDate(date, "EEEE").replace("星期", "周");
                    }
                } else {
                    // A two-digit day with 日, so the fifth of a month gives 05日.
                    text = DateUtilsKt.formatDate(date, "dd日");
                }
            }
        } catch (Exception ignored) {}
        return text;
    }

    @Override
    public String getPickerViewTopText() {
        return null;
    }
}

/*
 * Month wheel item. On first use it formats its date as a two-digit month with 月, for example the
 * third month gives 03月, and caches the result in text. When showYear is set it also supplies a
 * yyyy年 top label, cached in yearText.
 */
package app.picker.item;

import android.text.TextUtils;

import app.util.DateUtilsKt;

import java.util.Date;

/**
 * 月份滚轮内容，可带年份顶部文字
 */
public class MonthItem extends DateItem {
    public String yearText;

    public boolean showYear;

    public MonthItem(Date date, boolean showYear) {
        super(date);
        this.showYear = showYear;
    }

    @Override
    public String getPickerViewText() {
        // If formatting throws, the error is dropped and text stays as it was, so the wheel shows
        // an empty label. Because of the cache, later changes to date are not shown.
        try {
            if (TextUtils.isEmpty(text)) {
                text = DateUtilsKt.formatDate(date, "MM月");
            }
        } catch (Exception ignored) {}
        return text;
    }

    @Override
    public String getPickerViewTopText() {
        // Returns null when showYear is false, and also when formatting the year throws.
        try {
            if (showYear) {
                if (TextUtils.isEmpty(yearText)) {
                    yearText = DateUtilsKt.formatDate(date, "yyyy年");
                }
                return yearText;
            }
        } catch (Exception ignored) {}
        return null;
    }
}

// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project.
// Wheels for year, month, day, hour, minute and second (those the type asks for), kept inside
// the range; returnData hands the picked date to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];
    private final int[] mins = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = Calendar.getInstance();
        if (options.startDate != null) {
            start.setTimeInMillis(options.startDate.getTimeInMillis());
        } else {
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        end = Calendar.getInstance();
        if (options.endDate != null) {
            end.setTimeInMillis(options.endDate.getTimeInMillis());
        } else {
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        Calendar initial = Calendar.getInstance();
        if (initial.before(start)) {
            initial.setTimeInMillis(start.getTimeInMillis());
        } else if (initial.after(end)) {
            initial.setTimeInMillis(end.getTimeInMillis());
        }
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < 6; i++) {
            values[i] = value(initial, i);
            if (options.type != null && i < options.type.length && options.type[i]) {
                final int column = i;
                wheels[i] = wheel(R.id.timepicker, ids[i]);
                wheels[i].setOnItemSelectedListener(index -> {
                    values[column] = mins[column] + index;
                    refresh();
                });
            } else {
                View unused = customView.findViewById(ids[i]);
                if (unused != null) {
                    unused.setVisibility(View.GONE);
                }
            }
        }
        refresh();
    }

    private static int value(Calendar calendar, int column) {
        int value = calendar.get(FIELDS[column]);
        return column == 1 ? value + 1 : value;
    }

    /** Bounds every column by the range and the columns before it, then fills the wheels. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min;
            int max;
            switch (i) {
                case 0: min = value(start, 0); max = value(end, 0); break;
                case 1: min = 1; max = 12; break;
                case 2:
                    Calendar month = Calendar.getInstance();
                    month.clear();
                    month.set(values[0], values[1] - 1, 1);
                    min = 1;
                    max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3: min = 0; max = 23; break;
                default: min = 0; max = 59; break;
            }
            if (i > 0 && atStart) {
                min = Math.max(min, value(start, i));
            }
            if (i > 0 && atEnd) {
                max = Math.min(max, value(end, i));
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            mins[i] = min;
            atStart = atStart && values[i] == value(start, i);
            atEnd = atEnd && values[i] == value(end, i);
            if (wheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    // Each item carries its unit, as in 5月; the library by default draws the unit
                    // once beside the centre item instead.
                    items.add(v + LABELS[i]);
                }
                wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
                wheels[i].setCurrentItem(values[i] - min);
            }
        }
    }

    public void returnData() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        if (options.timeSelectListener != null) {
            // Passes the layout view as v; the library passes the view last clicked in the picker.
            options.timeSelectListener.onTimeSelect(picked.getTime(), customView);
        }
    }
}

// Stand-in for CalendarView (com.haibin.calendarview), written for this project.
package com.haibin.calendarview;

import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    /** Days in {@code month} (1-12) of {@code year}. */
    public static int getMonthDaysCount(int year, int month) {
        GregorianCalendar calendar = new GregorianCalendar(year, month - 1, 1);
        return calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Days since 1970-01-01. */
    static long epochDay(int year, int month, int day) {
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis() / 86400000L;
    }

    /** The day {@code epochDay} days after 1970-01-01, with today and the weekend marked. */
    static Calendar dayOf(long epochDay, Calendar today) {
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(epochDay * 86400000L);
        Calendar day = new Calendar();
        day.setYear(calendar.get(java.util.Calendar.YEAR));
        day.setMonth(calendar.get(java.util.Calendar.MONTH) + 1);
        day.setDay(calendar.get(java.util.Calendar.DAY_OF_MONTH));
        int weekDay = calendar.get(java.util.Calendar.DAY_OF_WEEK);
        day.setWeekend(weekDay == java.util.Calendar.SATURDAY || weekDay == java.util.Calendar.SUNDAY);
        day.setCurrentDay(day.equals(today));
        day.setCurrentMonth(today != null && day.getYear() == today.getYear() && day.getMonth() == today.getMonth());
        return day;
    }

    /** 0 for Sunday ... 6 for Saturday. */
    static int weekIndex(long epochDay) {
        // 1970-01-01 was a Thursday.
        return (int) (((epochDay + 4) % 7 + 7) % 7);
    }

    static int key(Calendar day) {
        return day.getYear() * 10000 + day.getMonth() * 100 + day.getDay();
    }
}

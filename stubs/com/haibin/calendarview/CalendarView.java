// Stand-in for com.haibin.calendarview (not served): hands the work on to android.widget.CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {

    /**
     * This stub only ever calls onCalendarSelect; the library also calls onCalendarOutOfRange when
     * a day outside its set range is picked.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final android.widget.CalendarView calendarView;
    private OnCalendarSelectListener listener;
    private Calendar selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendarView = new android.widget.CalendarView(context);
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        calendarView.setDate(today.getTimeInMillis());
        selected = toCalendar(today);
        calendarView.setOnDateChangeListener(new android.widget.CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(android.widget.CalendarView view, int year, int month, int dayOfMonth) {
                java.util.Calendar c = java.util.Calendar.getInstance();
                c.clear();
                c.set(year, month, dayOfMonth);
                select(c, true);
            }
        });
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    // Same day in the month before/after, clamped to that month's length.
    private void moveMonth(int delta) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(selected.getYear(), selected.getMonth() - 1 + delta, 1);
        c.set(java.util.Calendar.DAY_OF_MONTH, Math.min(selected.getDay(), c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
        calendarView.setDate(c.getTimeInMillis());
        select(c, false);
    }

    private void select(java.util.Calendar c, boolean isClick) {
        selected = toCalendar(c);
        if (listener != null) {
            listener.onCalendarSelect(selected, isClick);
        }
    }

    private static Calendar toCalendar(java.util.Calendar c) {
        Calendar calendar = new Calendar();
        calendar.setYear(c.get(java.util.Calendar.YEAR));
        calendar.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }
}

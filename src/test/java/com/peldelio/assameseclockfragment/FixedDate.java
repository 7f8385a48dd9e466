package com.peldelio.assameseclockfragment;

import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mockStatic;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.mockito.MockedStatic;

/** Fixes the date that Calendar.getInstance() answers on this thread, until it is closed. */
public final class FixedDate {
    private FixedDate() {
    }

    /** month is zero-based, as in Calendar; a day past the month's end runs on, so day 140 of January is day 140 of the year. */
    public static MockedStatic<Calendar> on(int year, int month, int day) {
        MockedStatic<Calendar> calendar = mockStatic(Calendar.class, CALLS_REAL_METHODS);
        calendar.when(Calendar::getInstance).thenAnswer(invocation -> new GregorianCalendar(year, month, day));
        return calendar;
    }
}

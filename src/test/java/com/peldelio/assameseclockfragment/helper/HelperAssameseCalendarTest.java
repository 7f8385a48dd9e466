/*
 * Unit tests of HelperAssameseCalendar's month and offset for dates from 2019 to 2022, each set as
 * a day of the year through FixedDate while the helper is constructed.
 */
package com.peldelio.assameseclockfragment.helper;

import static org.junit.Assert.assertEquals;

import com.peldelio.assameseclockfragment.FixedDate;

import java.util.Calendar;

import org.junit.Test;
import org.mockito.MockedStatic;

public class HelperAssameseCalendarTest {

    /** The month and offset that HelperAssameseCalendar gives for a day of the year. */
    private static String monthAndOffset(int year, int dayOfYear) {
        HelperAssameseCalendar helper;
        try (MockedStatic<Calendar> date = FixedDate.on(year, Calendar.JANUARY, dayOfYear)) {
            helper = new HelperAssameseCalendar();
        }
        return helper.getMonth() + "/" + helper.getOffset();
    }

    @Test
    public void the2020TableCountsFromEachMonthsFirstDay() {
        // Day 110 of 2020 is 19 April (91 days to the end of March, plus 19), which the table puts
        // in month 1 at offset 5.
        assertEquals("1/5", monthAndOffset(2020, 110));
        assertEquals("2/4", monthAndOffset(2020, 140));
        assertEquals("9/9", monthAndOffset(2020, 360));
    }

    @Test
    public void aBoundaryDayStartsTheNextMonthAtOffsetZero() {
        assertEquals("1/30", monthAndOffset(2020, 135));
        assertEquals("2/0", monthAndOffset(2020, 136));
        assertEquals("14/0", monthAndOffset(2021, 135));
    }

    @Test
    public void otherYearsUseTheirOwnTableAndEarlyJanuaryContinuesTheMonthBefore() {
        // Day 360 of 2020, 25 December, gives 9/9; eleven days on, 5 January 2021 gives 9/20,
        // still in the same month.
        assertEquals("9/20", monthAndOffset(2021, 5));
        assertEquals("21/19", monthAndOffset(2022, 5));
        assertEquals("9/29", monthAndOffset(2021, 14));
        assertEquals("10/0", monthAndOffset(2021, 15));
        assertEquals("16/2", monthAndOffset(2019, 200));
        assertEquals("21/9", monthAndOffset(2019, 360));
    }
}

/*
 * Robolectric tests that start MainActivity on a fixed date and check the Assamese date line, the
 * grid cells with their numbers, holiday names, colours and today mark, the reuse of a cell view,
 * and the snackbar that a click opens. The helpers turn an adapter position into the cell, text
 * view, background colour or snackbar text that a test checks.
 */
package com.peldelio.assameseclockfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as Android does, on the given date (month zero-based). */
    private static MainActivity start(int year, int month, int day) {
        // The mock lives only inside this block, so activity creation, setup and the looper run
        // see the fixed date.
        try (MockedStatic<Calendar> date = FixedDate.on(year, month, day)) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Fragment commits run later on the main looper, so idling here makes TwoFragment's
            // views exist before a test reads them.
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        }
    }

    private static View cell(MainActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.grid);
        // getChildAt counts only the views on screen, so the adapter position is shifted by the
        // first visible one; a position scrolled out of view gives null here.
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    private static TextView text(MainActivity activity, int position, int id) {
        return cell(activity, position).findViewById(id);
    }

    private static Integer background(TextView view) {
        // Null means no background was set; any other background is taken to be a ColorDrawable,
        // and a different drawable would throw ClassCastException.
        return view.getBackground() == null ? null : ((ColorDrawable) view.getBackground()).getColor();
    }

    private static String clickAndReadSnackbar(MainActivity activity, int position) {
        cell(activity, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = activity.findViewById(R.id.snackbar_text);
        // With no snackbar on screen there is no such view, and null is returned.
        return snackbar == null ? null : snackbar.getText().toString();
    }

    @Test
    public void showsTodaysDateInAssamese() {
        TextView line = start(2018, Calendar.MARCH, 5).findViewById(R.id.assamesedate);
        assertEquals("সোমবাৰ\t৫ মাৰ্চ চন ২০১৮ ", line.getText().toString());
        line = start(2019, Calendar.DECEMBER, 16).findViewById(R.id.assamesedate);
        assertEquals("সোমবাৰ১৬ ডিচেমবৰ চন ২০১৯ ", line.getText().toString());
        line = start(2026, Calendar.DECEMBER, 18).findViewById(R.id.assamesedate);
        assertEquals("শুক্ৰবাৰ১৮ ডিচেমবৰ চন ২০২৬ ", line.getText().toString());
    }

    @Test
    public void marksTodayFromTheCurrentAssameseMonthAndDay() {
        // 20 April 2020 is month 1, offset 6: cell 7, as the month starts at cell 1.
        MainActivity activity = start(2020, Calendar.APRIL, 20);
        int marked = activity.getColor(R.color.currentdayBackground);
        assertEquals((Integer) marked, background(text(activity, 7, R.id.date_greg)));
        assertEquals((Integer) marked, background(text(activity, 7, R.id.date_grid)));
        assertNull(background(text(activity, 8, R.id.date_greg)));
        // In another Assamese month the shown month has no today.
        activity = start(2021, Calendar.APRIL, 20);
        GridView grid = activity.findViewById(R.id.grid);
        for (int child = 0; child < grid.getChildCount(); child++) {
            assertNull(background(grid.getChildAt(child).findViewById(R.id.date_greg)));
        }
    }

    @Test
    public void showsOneMonthWithNeighboursGreyAndTheLastColumnInTheHolidayColour() {
        MainActivity activity = start(2020, Calendar.APRIL, 20);
        GridView grid = activity.findViewById(R.id.grid);
        // The 35 cells are five rows of seven, with the neighbouring months' days included.
        assertEquals(35, grid.getAdapter().getCount());
        int grey = Color.parseColor("#bab9b9");
        // Cell 0 lies before the month, so it shows a neighbour's day in grey with no holiday
        // name, though clicking it still reports one in the snackbar test.
        assertEquals("13", text(activity, 0, R.id.date_greg).getText().toString());
        assertEquals(grey, text(activity, 0, R.id.date_greg).getCurrentTextColor());
        assertEquals(grey, text(activity, 0, R.id.date_grid).getCurrentTextColor());
        assertEquals("", text(activity, 0, R.id.date_holidays).getText().toString());
        assertEquals("১", text(activity, 1, R.id.date_grid).getText().toString());
        assertEquals("14", text(activity, 1, R.id.date_greg).getText().toString());
        assertEquals("ৰঙালী বিহু", text(activity, 1, R.id.date_holidays).getText().toString());
        int holiday = activity.getColor(R.color.holidayBackground);
        // Positions 6 and 13 end the first two rows of seven, so position % 7 == 6 picks the last
        // column; position 5 is one column earlier.
        assertEquals(holiday, text(activity, 6, R.id.date_grid).getCurrentTextColor());
        assertEquals(holiday, text(activity, 13, R.id.date_grid).getCurrentTextColor());
        assertNotEquals(holiday, text(activity, 5, R.id.date_grid).getCurrentTextColor());
    }

    @Test
    public void aRecycledCellKeepsNothingOfItsLastPosition() {
        MainActivity activity = start(2020, Calendar.APRIL, 20);
        GridView grid = activity.findViewById(R.id.grid);
        // Each call passes the previous cell as convertView, as the grid does, and checks that one
        // kind of leftover is cleared: today's background from 7, the holiday colour from 6, the
        // holiday text from 1 and the grey from 0.
        View cell = grid.getAdapter().getView(7, null, grid);
        int plain = ((TextView) cell.findViewById(R.id.date_grid)).getCurrentTextColor();
        cell = grid.getAdapter().getView(8, cell, grid);
        assertNull(background(cell.findViewById(R.id.date_greg)));
        cell = grid.getAdapter().getView(1, grid.getAdapter().getView(6, cell, grid), grid);
        assertEquals(plain, ((TextView) cell.findViewById(R.id.date_grid)).getCurrentTextColor());
        cell = grid.getAdapter().getView(0, cell, grid);
        assertEquals("", ((TextView) cell.findViewById(R.id.date_holidays)).getText().toString());
        cell = grid.getAdapter().getView(2, cell, grid);
        assertEquals(plain, ((TextView) cell.findViewById(R.id.date_greg)).getCurrentTextColor());
    }

    @Test
    public void clickingADayWithAHolidayShowsItInTheSnackbar() {
        assertEquals("বন্ধ: ৰঙালী বিহু", clickAndReadSnackbar(start(2020, Calendar.APRIL, 20), 1));
        assertEquals("বন্ধ: গৰু বিহু", clickAndReadSnackbar(start(2020, Calendar.APRIL, 20), 0));
        // Each click uses a fresh activity, so no snackbar from an earlier click is still on
        // screen.
        assertNull(clickAndReadSnackbar(start(2020, Calendar.APRIL, 20), 3));
    }
}

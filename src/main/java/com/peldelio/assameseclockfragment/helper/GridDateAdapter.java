/*
 * Fills the cells of a month grid from three parallel string arrays indexed by cell position:
 * Assamese date, Gregorian date and holiday name. Cells before skipInt and in the last lastInt
 * positions belong to neighbouring months and are drawn grey with no holiday text. The remaining
 * cells show all three texts, a highlight on today's cell and a coloured date in the seventh
 * column. Every cell, grey or not, gets a click listener that pops up a styled Snackbar on
 * rootLayout when its holiday string is non-empty.
 */
package com.peldelio.assameseclockfragment.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.peldelio.assameseclockfragment.R;
import com.google.android.material.snackbar.Snackbar;

public class GridDateAdapter extends BaseAdapter {
    private Context context;
    /**
     * Parallel arrays: getView reads all three at the same position and getCount takes its length
     * from gregorean_dates, so the other two must be at least as long, and assamholidays must hold
     * no null entries since isEmpty is called on them.
     */
    private String[] as_dates;
    private String[] gregorean_dates;
    /**
     * Count of leading cells from the month before; lastInt counts trailing cells from the month
     * after.
     */
    private int skipInt;
    private String[] assamholidays;
    private int lastInt;
    /**
     * Today is highlighted only when monInt equals assameseMonth; todayOffset counts from 0 at the
     * first in-month cell, which is position skipInt.
     */
    private int monInt;
    private int assameseMonth;
    private int todayOffset;
    private RelativeLayout rootLayout;
    public GridDateAdapter( RelativeLayout rootLayout, Context context, String[] as_dates, String[] gregorean_dates, int skipInt, String[] assamholidays, int lastInt, int monInt, int assameseMonth, int todayOffset) {
        this.rootLayout=rootLayout;
        this.context = context;
        this.as_dates = as_dates;
        this.gregorean_dates=gregorean_dates;
        this.skipInt=skipInt;
        this.assamholidays=assamholidays;
        this.lastInt=lastInt;
        this.monInt=monInt;
        this.assameseMonth=assameseMonth;
        this.todayOffset=todayOffset;
    }

    @Override
    public int getCount() {
        // The number of cells is the Gregorian array length, leading and trailing cells included.
        return gregorean_dates.length;
    }

    @Override
    public Object getItem(int pos) {

        return null;
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null){
            view = View.inflate(parent.getContext(), R.layout.grid_date_item, null);
        }
        TextView dt = view.findViewById(R.id.date_grid);
        TextView gd = view.findViewById(R.id.date_greg);
        TextView hd = view.findViewById(R.id.date_holidays);
        // A recycled cell still holds another position's text and colours, so each cell starts
        // from the layout's: no holiday text or background, and hd's text colour, which never changes.
        hd.setText("");
        dt.setTextColor(hd.getTextColors());
        gd.setTextColor(hd.getTextColors());
        dt.setBackground(null);
        gd.setBackground(null);
        hd.setBackground(null);
        // Cells outside the current month are greyed out
        if (!(position + 1 > skipInt && position<gregorean_dates.length-lastInt)) {
            gd.setText(gregorean_dates[position]);
            dt.setText(as_dates[position]);
            gd.setTextColor(Color.parseColor("#bab9b9"));
            dt.setTextColor(Color.parseColor("#bab9b9"));
            // Grey cells still show their holiday on click, though the early return below skips
            // the holiday text, today highlight and column colouring.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!assamholidays[position].isEmpty()){
                        String assamHoliday=context.getString(R.string.header_holiday)+assamholidays[position];

                        // Made with empty text because the text view inside the Snackbar is
                        // restyled and then filled with the bold-prefixed holiday text.
                        Snackbar snackbar = Snackbar.make(rootLayout,"", Snackbar.LENGTH_SHORT);
                        View snackBarView = snackbar.getView();
                        snackBarView.setBackgroundColor(Color.RED);
                        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
                        textView.setMaxLines(2);
                        textView.setTextColor(Color.YELLOW);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                        // Centres the text with text alignment on API 23 and up, and with gravity
                        // below that.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                        } else {
                            textView.setGravity(Gravity.CENTER_HORIZONTAL);

                        }
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(assamHoliday);
                        StyleSpan boldSpan=new StyleSpan(Typeface.BOLD);
                        // Bolds the first six chars, which come from the header_holiday string;
                        // the combined text must be at least six chars long or setSpan throws.
                        ssbuilder.setSpan(boldSpan,0,6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        textView.setText(ssbuilder);
                        snackbar.show();
                    }
                }
            });
            return view;
        }
        dt.setText(as_dates[position]);
        gd.setText(gregorean_dates[position]);
        hd.setText(assamholidays[position]);
        // Adding skipInt turns the month-relative todayOffset into a grid position; e.g.
        // todayOffset 4 with skipInt 3 highlights position 7.
        if (monInt == assameseMonth && position == todayOffset + skipInt) {
            gd.setBackgroundColor(ContextCompat.getColor(context, R.color.currentdayBackground));
            dt.setBackgroundColor(ContextCompat.getColor(context, R.color.currentdayBackground));
            hd.setBackgroundColor(ContextCompat.getColor(context, R.color.currentdayBackground));
        }
        // Positions 6, 13, 20 and so on, the last cell of each row of seven, get their Assamese
        // date in the holiday colour.
        if(position%7==6){
            dt.setTextColor(ContextCompat.getColor(context, R.color.holidayBackground));
        }
        // The listener is set on every bind, replacing the one a recycled view still carries from
        // its earlier position, so a click reads the holiday at the current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty holiday string means the click shows nothing.
                if (!assamholidays[position].isEmpty()){
                    String assamHoliday=context.getString(R.string.header_holiday)+assamholidays[position];
                    Snackbar snackbar = Snackbar.make(rootLayout,"", Snackbar.LENGTH_SHORT);
                    View snackBarView = snackbar.getView();
                    snackBarView.setBackgroundColor(Color.RED);
                    TextView textView = snackBarView.findViewById(R.id.snackbar_text);
                    textView.setMaxLines(2);
                    textView.setTextColor(Color.YELLOW);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    } else {
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    }
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(assamHoliday);
                    StyleSpan boldSpan=new StyleSpan(Typeface.BOLD);
                    ssbuilder.setSpan(boldSpan,0,6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    textView.setText(ssbuilder);
                    snackbar.show();
                }
            }
        });
        return view;

    }
}

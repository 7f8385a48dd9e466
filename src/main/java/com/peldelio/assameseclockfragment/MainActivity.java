/*
 * Builds the one screen: it puts a TwoFragment in fragment_container on a first start only. It
 * then gives the grid a GridDateAdapter built from the date and holiday arrays, the skipInt,
 * lastInt and monInt integers, and the month and offset of one HelperAssameseCalendar.
 */
package com.peldelio.assameseclockfragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.peldelio.assameseclockfragment.fragments.TwoFragment;
import com.peldelio.assameseclockfragment.helper.GridDateAdapter;
import com.peldelio.assameseclockfragment.helper.HelperAssameseCalendar;

/**
 * Shows today's date (TwoFragment) above the month grid, whose today mark comes from
 * HelperAssameseCalendar's answer for the device's date.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreation the fragment manager restores the fragment from the saved state, so
        // adding another here would stack a second TwoFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new TwoFragment()).commit();
        }
        HelperAssameseCalendar helper = new HelperAssameseCalendar();
        Resources res = getResources();
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new GridDateAdapter(findViewById(R.id.root), this, res.getStringArray(R.array.as_dates),
                res.getStringArray(R.array.gregorean_dates), res.getInteger(R.integer.skipInt),
                res.getStringArray(R.array.assamholidays), res.getInteger(R.integer.lastInt),
                res.getInteger(R.integer.monInt), helper.getMonth(), helper.getOffset()));
    }
}

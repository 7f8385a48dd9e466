/*
 * Renders MainActivity under Robolectric's native graphics, so drawing yields real pixels, with
 * Calendar fixed to the given date only while the activity is set up.
 */
package com.peldelio.assameseclockfragment;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test (surefire's default run leaves this name out): starts
 * MainActivity as Android starts it, on the device's date or on -Ddate=yyyy-mm-dd, and writes the
 * screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String day = System.getProperty("date");
        // A malformed value makes LocalDate.parse throw DateTimeParseException, and the run fails
        // before anything starts.
        LocalDate date = day == null ? null : LocalDate.parse(day);
        MainActivity activity;
        // try-with-resources skips closing a null resource, so without -Ddate nothing is mocked;
        // LocalDate months run from 1 to 12, hence the minus one for Calendar.
        try (MockedStatic<Calendar> fixed = date == null ? null
                : FixedDate.on(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth())) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if target does not exist.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The screen is in " + file.getAbsolutePath());
    }
}

/*
 * Launches AppStartActivity and follows the activities it starts, for up to ten hops, giving each
 * one three seconds of main-looper time. It then lays out the last activity's window at 720 by
 * 1280 and writes it as a PNG to the path in zcys.screen, or to target/screen.png when that is not
 * set.
 */
package com.dallaria.zcys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dallaria.zcys.activity.AppStartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part when the app is run here (README): starts the launcher, lets it run, follows the
 * screens it starts, and saves the one it reaches as target/screen.png (or -Dzcys.screen=...). Not part of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends AppTest {

    @Test
    public void run() throws Exception {
        System.out.println("backend stand-in on " + server.host());
        // setup() takes the activity through create, start and resume, so it is on screen before
        // the looper runs.
        Activity activity = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        // At most ten hops; the loop ends early when an activity starts no other.
        for (int step = 0; step < 10; step++) {
            // idleFor also moves the clock forward, so tasks posted with a delay of up to three
            // seconds run here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // The next activity is built from the intent's class name and receives the intent
            // itself, so its extras are visible to it.
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("screen: " + activity.getClass().getSimpleName());
        }
        // The condition holds at once, so this just idles the main looper one more time.
        waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        // The window is measured and laid out at exactly 720 by 1280 to match the bitmap, so draw
        // has a size to work with.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("zcys.screen", "target/screen.png"));
        // Uses the absolute path so that even a bare file name has a parent folder to create.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png + " showing " + activity.getClass().getSimpleName());
    }
}

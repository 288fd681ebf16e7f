/*
 * Starts MainActivity under Robolectric, checks that the bottom navigation is visible and that the
 * fragment container exists, then lays the window out at 1080×1920 and draws it into a PNG with
 * native graphics. The output path comes from the screenshot system property, or
 * target/main-activity.png by default. The test passes only if the written file is not empty.
 */
package com.heytap.clawbuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app's launcher activity. Also the README's start command: with
 * {@code -Dscreenshot=PATH} it writes a PNG of the screen there (default target/main-activity.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void startsWithBottomNavigationAndWritesScreen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View bottomNavigation = activity.findViewById(R.id.bottom_navigation);
        assertEquals(View.VISIBLE, bottomNavigation.getVisibility());
        assertTrue(activity.findViewById(R.id.fragment_container) != null);

        View decor = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Measure and layout must come before draw; without them the views have zero size and draw
        // nothing.
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode on the class makes this draw produce real pixels in the bitmap.
        decor.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot", "target/main-activity.png"));
        // getParentFile is null for a bare name such as -Dscreenshot=shot.png, so nothing is
        // created in that case.
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        assertTrue(out.length() > 0);
    }
}

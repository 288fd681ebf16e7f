/*
 * Drives SkillDetailBottomSheet on top of a MainActivity and checks what the sheet shows and does.
 * startHub points the clawbuddy.convex.url property at the SkillHubStandIn before the activity is
 * built; stopHub clears the property and closes the hub. Each test shows the sheet through show(),
 * which pumps the main looper until the README view is visible, then reads fields by id. The first
 * test also renders the screen and the sheet into a PNG.
 */
package com.heytap.clawbuddy.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.heytap.clawbuddy.MainActivity;
import com.heytap.clawbuddy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.skillhub.SkillHubStandIn;

/**
 * The skill detail sheet over the main screen, loading from the skill hub stand-in. Also the
 * README's example: the first test writes a PNG of the sheet to {@code -Dskill.screenshot=PATH}
 * (default target/skill-detail.png).
 */
@RunWith(RobolectricTestRunner.class)
public class SkillDetailBottomSheetTest {

    private SkillHubStandIn hub;
    private MainActivity activity;

    @Before
    public void startHub() throws Exception {
        hub = new SkillHubStandIn();
        // Set before the activity is built so that anything reading it during setup already sees
        // the hub's address.
        System.setProperty("clawbuddy.convex.url", hub.url());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopHub() {
        // Cleared so the address does not leak into tests that run later in the same JVM.
        System.clearProperty("clawbuddy.convex.url");
        hub.close();
    }

    /**
     * Shows the sheet and flushes pending main-looper work so its view exists. It then polls up to
     * 500 times at 10 ms, about five seconds, idling the looper after each sleep so results posted
     * back to the main thread are delivered. The view is returned even if the wait ran out,
     * leaving the assertions to fail.
     */
    private View show(SkillDetailBottomSheet sheet) throws InterruptedException {
        sheet.show(activity.getSupportFragmentManager(), "skill_detail");
        shadowOf(Looper.getMainLooper()).idle();
        View view = sheet.requireView();
        View readme = view.findViewById(R.id.markdown_readme);
        // The loop ends as soon as the README view is visible; the unknown-slug test reads its
        // error text from that same view.
        for (int i = 0; i < 500 && readme.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsSkillLoadsReadmeOpensHomepageAndReportsInstall() throws Exception {
        // Arguments in order: slug, display name, description, homepage URL and the download count
        // as a string, which is shown as "1284 downloads".
        SkillDetailBottomSheet sheet = SkillDetailBottomSheet.newInstance("weather-report",
                "Weather Report", "Reports the forecast for a city", "https://example.org/weather", "1284");
        List<String> installed = new ArrayList<>();
        // Records each slug the install listener receives, so the test can check for exactly one
        // call with "weather-report".
        sheet.setOnInstallListener(installed::add);
        View view = show(sheet);

        assertEquals("Weather Report", text(view, R.id.tv_detail_name));
        assertEquals("Reports the forecast for a city", text(view, R.id.tv_detail_description));
        assertEquals("1284 downloads", text(view, R.id.tv_detail_downloads));
        // The progress indicator is gone once the README has arrived.
        assertEquals(View.GONE, view.findViewById(R.id.progress_readme).getVisibility());
        assertTrue(text(view, R.id.markdown_readme).startsWith("# Weather Report\n\nAsk for the weather"));
        // Captured while the sheet still shows its loaded state, before the clicks below change
        // the install button.
        writeScreenshot(sheet);

        view.findViewById(R.id.tv_detail_homepage).performClick();
        // Robolectric records started activities instead of launching them; the next one is the
        // view intent fired by the homepage link.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/weather", opened.getDataString());

        MaterialButton install = view.findViewById(R.id.btn_detail_install);
        // One click disables the button, relabels it "Installing..." and hands the slug to the
        // listener once.
        install.performClick();
        assertFalse(install.isEnabled());
        assertEquals("Installing...", install.getText().toString());
        assertEquals(List.of("weather-report"), installed);
    }

    @Test
    public void unknownSlugShowsErrorTextAndEmptyFieldsAreHidden() throws Exception {
        // The empty homepage and the count "0" should hide both rows, and the unknown slug makes
        // the README load fail.
        View view = show(SkillDetailBottomSheet.newInstance("no-such-skill", "Nothing", "None", "", "0"));

        assertEquals("Could not load README for this skill.", text(view, R.id.markdown_readme));
        assertEquals(View.GONE, view.findViewById(R.id.tv_detail_downloads).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.tv_detail_homepage).getVisibility());
    }

    /** Draws the main screen, dimmed, with the sheet's window over it. */
    private void writeScreenshot(SkillDetailBottomSheet sheet) throws Exception {
        // Fixed 1080 by 1920 pixel canvas; both decor views are forced to exactly this size.
        int width = 1080;
        int height = 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(activity.getWindow().getDecorView(), canvas, width, height);
        // Alpha 128 of 255 darkens everything drawn so far by about half, before the dialog is
        // drawn on top.
        canvas.drawColor(Color.argb(128, 0, 0, 0));
        draw(sheet.getDialog().getWindow().getDecorView(), canvas, width, height);
        File out = new File(System.getProperty("skill.screenshot", "target/skill-detail.png"));
        // Parent directories are created only when the path has one; a bare file name is written
        // to the working directory.
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The quality value 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        // A non-empty file is the only check made on the image.
        assertTrue(out.length() > 0);
    }

    /**
     * Measure and layout must run before draw so the view has bounds; EXACTLY makes each view fill
     * the whole bitmap whatever size it would ask for.
     */
    private static void draw(View decor, Canvas canvas, int width, int height) {
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        decor.draw(canvas);
    }
}

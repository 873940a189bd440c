/*
 * Robolectric tests that pin down MainActivity's behaviour. The launcher intent opens it full
 * screen, with no action bar and an animated paduka image. A stored "BACKGROUND" preference
 * chooses the layout background. A tap on the paduka lights the diya at once and starts the song
 * list only after a delay.
 */
package eltalix.bhavanistuthi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads back which drawable resource the layout background was created from, so tests compare
     * resource ids rather than images.
     */
    private static int backgroundOf(MainActivity activity) {
        View layout = activity.findViewById(R.id.main_layout);
        return shadowOf(layout.getBackground()).getCreatedFromResId();
    }

    @Test
    public void launchesFullScreenWithAnimatedPadukaOnDefaultBackground() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher);
        MainActivity activity = controller.create().get();
        // The animation is checked right after create, before start and resume, so it must already
        // be set by onCreate.
        assertNotNull(activity.findViewById(R.id.img_paduka).getAnimation());
        controller.start().resume().visible();

        assertNull(activity.getSupportActionBar());
        // Masking the flags isolates the fullscreen bit, so other window flags can't fail the
        // check.
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(R.drawable.b0, backgroundOf(activity));
    }

    @Test
    public void storedBackgroundPicksItsImageAndUnknownValuesFallBackToB0() {
        // The index is the stored value: 0 to 5 map to b0 to b5, and 6, one past the known values,
        // must fall back to b0.
        int[] expected = {R.drawable.b0, R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4,
                R.drawable.b5, R.drawable.b0};
        for (int value = 0; value < expected.length; value++) {
            // commit writes synchronously, so the new value is in place before the next activity
            // is built from it.
            RuntimeEnvironment.getApplication()
                    .getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE)
                    .edit().putInt("BACKGROUND", value).commit();
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            assertEquals("BACKGROUND " + value, expected[value], backgroundOf(activity));
        }
    }

    @Test
    public void tapLightsDiyaThenOpensSongListInClearedTask() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ImageView paduka = activity.findViewById(R.id.img_paduka);

        paduka.performClick();
        // This runs pending main-looper work without moving the clock, which shows the diya swap
        // is immediate while the start is still waiting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.diya_on, shadowOf(paduka.getDrawable()).getCreatedFromResId());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Advancing the clock 2000 ms releases the delayed start. The exact flag equality means no
        // other intent flags may be set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SongListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
    }
}

/*
 * Checks the scale animation on BoostResultFlowAdFragment's badge and how ScannerStartupView
 * behaves once attached, with and without storage permission. It also reruns the application's
 * start to see which stored times it writes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lorvaria.cleaner.module.home.boost.BoostResultFlowAdFragment;
import com.lorvaria.home.activity.view.ScannerStartupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BoostAndStartupTest {

    @Test
    public void resultBadgeScalesWithTheAnimator() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BoostResultFlowAdFragment fragment = new BoostResultFlowAdFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Runs one main-looper task at a time for forty steps. It records the largest horizontal
        // scale and requires the two scales to match at every step.
        float largest = 1f;
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            largest = Math.max(largest, fragment.scaleTarget.getScaleX());
            assertEquals(fragment.scaleTarget.getScaleX(), fragment.scaleTarget.getScaleY(), 0f);
        }
        // The peak must pass 1.05 but stay within 1.15.
        assertTrue(largest > 1.05f && largest <= 1.15f);
    }

    private static ScannerStartupView showStartupView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScannerStartupView view = new ScannerStartupView(activity);
        // The progress is set to 40 before attaching, so a reset to 0 is visible afterwards.
        view.setProgress(40);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void startupResetsAndCarriesOnOnlyWithPermission() {
        // Without permission the view ends in status 3 with progress 0, shows no toast, and leaves
        // the stored flag false.
        ScannerStartupView denied = showStartupView();
        assertEquals(3, denied.status);
        assertEquals(0, denied.getProgress());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(SpUtils.getBoolean(Strings.text(""), false));

        // With the read-storage permission the view still ends in status 3. It also shows the
        // toast, sets the flag and fills the progress to its maximum.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ScannerStartupView granted = showStartupView();
        assertEquals(3, granted.status);
        assertEquals(Strings.text(""), ShadowToast.getTextOfLatestToast());
        assertTrue(SpUtils.getBoolean(Strings.text(""), false));
        assertEquals(granted.getMax(), granted.getProgress());

        // the app starts again: its start reads the time it keeps under the same hidden key
        AppPrefs.INSTANCE.getConfigTable().putLong("kfoatid_dkcvdffalsldf", 1L);
        // Calling onCreate again reruns the application start on the same stored preferences,
        // replacing the 1 written above with a later time.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(Prefs.getLong(Strings.text(""), 0L) > 0);
        assertTrue(AppPrefs.INSTANCE.getConfigTable().getLong("kfoatid_dkcvdffalsldf", 0L) > 1L);
    }
}

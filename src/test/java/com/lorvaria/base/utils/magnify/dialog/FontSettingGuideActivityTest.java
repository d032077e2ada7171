/*
 * Opens FontSettingGuideActivity with an explicit intent and checks how the companion's canFinish
 * flag decides whether it stays open. With the flag set, the guide is a full-width window at the
 * bottom that closes on tv_back or 4000 ms after opening. An open without setting the flag again
 * finishes at once, so each open that should stay up must come after setCanFinish(true).
 */
package com.lorvaria.base.utils.magnify.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lorvaria.base.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontSettingGuideActivityTest {

    /**
     * setup() runs create through resume, so a finish in any of those steps shows up in
     * isFinishing.
     */
    private static FontSettingGuideActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FontSettingGuideActivity.class);
        return Robolectric.buildActivity(FontSettingGuideActivity.class, intent).setup().get();
    }

    @Test
    public void allowedGuideSitsAtTheBottomAndClosesByBackOrAfterFourSeconds() {
        // The flag lives in the companion, so it is shared by every instance opened in this test.
        FontSettingGuideActivity.Companion.setCanFinish(true);
        FontSettingGuideActivity guide = open();
        assertFalse(guide.isFinishing());
        WindowManager.LayoutParams attributes = guide.getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, attributes.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, attributes.width);
        guide.findViewById(R.id.tv_back).performClick();
        assertTrue(guide.isFinishing());

        // scheduleFinish reset the flag: without setCanFinish(true) again, the guide closes at once.
        assertTrue(open().isFinishing());

        FontSettingGuideActivity.Companion.setCanFinish(true);
        FontSettingGuideActivity timed = open();
        // At 3900 ms of virtual time the guide is still open; the next 100 ms reaches 4000 ms and
        // closes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertFalse(timed.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(timed.isFinishing());
    }
}

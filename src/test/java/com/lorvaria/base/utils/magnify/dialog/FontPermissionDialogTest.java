/*
 * Shows FontPermissionDialog twice in a FragmentActivity, cancelling it the first time and
 * allowing it the second. It checks the window's vertical offset and that each button reaches the
 * listener and closes the dialog. It also checks that no fragment is left behind.
 */
package com.lorvaria.base.utils.magnify.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.lorvaria.base.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FontPermissionDialogTest {

    /**
     * Records listener calls in order, so the final check can require "cancel" before "confirm".
     */
    private final List<String> answers = new ArrayList<>();

    private Dialog show(FragmentActivity activity) {
        FontPermissionDialog dialog = new FontPermissionDialog();
        dialog.setListener(new FontPermissionDialog.OnPermissionListener() {
            @Override
            public void onConfirm() {
                answers.add("confirm");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }
        });
        // show commits the fragment asynchronously; the idle below creates the dialog, which
        // requireDialog needs or it throws IllegalStateException.
        dialog.show(activity.getSupportFragmentManager(), "font_permission");
        ShadowLooper.idleMainLooper();
        return dialog.requireDialog();
    }

    @Test
    public void buttonsTellTheListenerAndClose() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        Dialog cancelled = show(activity);
        assertTrue(cancelled.isShowing());
        // The window's y offset must equal base_dp_37 converted to pixels.
        assertEquals(activity.getResources().getDimensionPixelOffset(R.dimen.base_dp_37),
                cancelled.getWindow().getAttributes().y);
        cancelled.findViewById(R.id.tv_cancel).performClick();
        // Dismissal is posted to the main looper, so it is idled before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(cancelled.isShowing());

        Dialog allowed = show(activity);
        allowed.findViewById(R.id.tv_allow).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(allowed.isShowing());
        assertEquals(List.of("cancel", "confirm"), answers);
        // An empty list shows that both dismissals removed their fragments from the manager.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}

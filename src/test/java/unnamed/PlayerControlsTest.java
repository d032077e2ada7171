/*
 * Drives StyledPlayerControlView's settings popup under Robolectric. A playback-speed row sets its
 * speed only when it differs from the current one, and the audio list's Auto row removes only the
 * overrides for that adapter's renderers. Both close the popup. A reflective test calls each
 * Player method on StubPlayer with default arguments and expects a NullPointerException.
 * openPopupAndBindRow shows the popup first so that a close after the click can be observed. It
 * then binds one adapter row into a fresh holder and returns its TextView for clicking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final StyledPlayerControlView controls = new StyledPlayerControlView(activity);

    private TextView openPopupAndBindRow(RecyclerView.Adapter<StyledPlayerControlView.RowHolder> adapter, int position) {
        // The popup has to be showing before the click; otherwise the later isShowing false checks
        // would prove nothing.
        controls.settingsWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        assertTrue(controls.settingsWindow.isShowing());
        // A throwaway RecyclerView serves as the parent, and view type 0 is used for every row.
        StyledPlayerControlView.RowHolder row = adapter.createViewHolder(new RecyclerView(activity), 0);
        adapter.bindViewHolder(row, position);
        return (TextView) row.itemView;
    }

    @Test
    public void choosingASpeedRowSetsItsSpeedUnlessCurrentAndClosesThePopup() {
        List<Float> speeds = new ArrayList<>();
        // A StubPlayer subclass overrides only setPlaybackParameters, recording each requested
        // speed in order.
        controls.player = new StubPlayer() {
            @Override
            public void setPlaybackParameters(PlaybackParameters playbackParameters) {
                speeds.add(playbackParameters.speed);
            }
        };

        // Row 3 is the current speed, 1x, so clicking it requests no change but still closes the
        // popup.
        openPopupAndBindRow(controls.playbackSpeedAdapter, 3).performClick();
        assertEquals(Collections.emptyList(), speeds);
        assertFalse(controls.settingsWindow.isShowing());

        TextView row = openPopupAndBindRow(controls.playbackSpeedAdapter, 5);
        assertEquals("1.5x", row.getText().toString());
        row.performClick();
        assertEquals(Collections.singletonList(1.5f), speeds);
        assertFalse(controls.settingsWindow.isShowing());

        // After the switch to 1.5x, row 3 is no longer current, so the same click now requests 1f.
        openPopupAndBindRow(controls.playbackSpeedAdapter, 3).performClick();
        assertEquals(Arrays.asList(1.5f, 1f), speeds);
    }

    @Test
    public void theAutoTrackRowClearsTheRenderersOverridesAndClosesThePopup() {
        // Even with no overrides set up, clicking Auto sets the audio subtext at index 1 to Auto
        // and closes the popup.
        openPopupAndBindRow(controls.audioTrackSelectionAdapter, 0).performClick();
        assertEquals("Auto", controls.settingsAdapter.subTexts[1]);
        assertFalse(controls.settingsWindow.isShowing());

        // There are overrides for renderers 1, 2 and 4, and the audio adapter owns renderers 1 and
        // 4.
        Map<Integer, Integer> overrides = new HashMap<>();
        overrides.put(1, 0);
        overrides.put(2, 3);
        overrides.put(4, 1);
        controls.trackSelector = new DefaultTrackSelector(new DefaultTrackSelector.Parameters(overrides));
        controls.audioTrackSelectionAdapter.rendererIndices.add(1);
        controls.audioTrackSelectionAdapter.rendererIndices.add(4);
        controls.settingsAdapter.subTexts[1] = "English";

        TextView row = openPopupAndBindRow(controls.audioTrackSelectionAdapter, 0);
        assertEquals("Auto", row.getText().toString());
        row.performClick();
        // Only the overrides of the adapter's own renderers are dropped, so renderer 2's override
        // to 3 survives.
        assertEquals(Collections.singletonMap(2, 3), controls.trackSelector.getParameters().selectionOverrides);
        assertEquals("Auto", controls.settingsAdapter.subTexts[1]);
        assertFalse(controls.settingsWindow.isShowing());
    }

    @Test
    public void everyStubPlayerCallThrows() throws Exception {
        StubPlayer player = new StubPlayer();
        // getMethods on the interface lists its public methods, and each one is invoked on the
        // stub.
        for (Method method : Player.class.getMethods()) {
            Object[] arguments = new Object[method.getParameterCount()];
            for (int i = 0; i < arguments.length; i++) {
                // Reading element 0 of a new one-element array gives the type's default value:
                // null for objects, and 0 or false for primitives.
                arguments[i] = Array.get(Array.newInstance(method.getParameterTypes()[i], 1), 0);
            }
            try {
                method.invoke(player, arguments);
                // If a method returns normally, the test fails with that method's name.
                fail(method.getName());
            } catch (InvocationTargetException expected) {
                // Reflection wraps the method's own exception, so it is the cause that must be a
                // NullPointerException.
                assertTrue(method.getName(), expected.getCause() instanceof NullPointerException);
            }
        }
    }
}

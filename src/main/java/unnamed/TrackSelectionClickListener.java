/*
 * Handles the automatic choice in the audio track menu. It clears the selection overrides on every
 * renderer the adapter covers, so the track selector chooses tracks itself. It then sets the
 * settings entry's subtext to the auto label and closes the settings window.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.Objects;

public final class TrackSelectionClickListener implements View.OnClickListener {

    public final StyledPlayerControlView.AudioTrackSelectionAdapter adapter;


    public TrackSelectionClickListener(StyledPlayerControlView.AudioTrackSelectionAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public final void onClick(View view) {
        DefaultTrackSelector trackSelector = adapter.controlView.trackSelector;
        // With no track selector, only the menu text and dismissal below happen.
        if (trackSelector != null) {
            DefaultTrackSelector.ParametersBuilder parametersBuilder =
                    trackSelector.getParameters().buildUpon();
            for (int i = 0; i < adapter.rendererIndices.size(); i++) {
                int rendererIndex = adapter.rendererIndices.get(i);
                parametersBuilder.clearSelectionOverrides(rendererIndex);
            }
            // The built parameters replace the selector's current ones; untouched renderers keep
            // their overrides.
            Objects.requireNonNull(adapter.controlView.trackSelector).setParameters(parametersBuilder);
        }
        StyledPlayerControlView.SettingsAdapter settingsAdapter = adapter.controlView.settingsAdapter;
        // Slot 1 of subTexts is the entry updated to show the auto label.
        settingsAdapter.subTexts[1] = adapter.controlView.getResources().getString(R.string.exo_track_selection_auto);
        adapter.controlView.settingsWindow.dismiss();
    }


}

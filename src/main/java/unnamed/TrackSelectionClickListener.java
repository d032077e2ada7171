package unnamed;

import android.view.View;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.Objects;

public final class TrackSelectionClickListener implements View.OnClickListener {

    public final StyledPlayerControlView.AudioTrackSelectionAdapter selection;


    public TrackSelectionClickListener(StyledPlayerControlView.AudioTrackSelectionAdapter params) {
        this.selection = params;
    }


    @Override
    public final void onClick(View view) {
        DefaultTrackSelector trackSelector = selection.controlView.trackSelector;
        if (trackSelector != null) {
            DefaultTrackSelector.ParametersBuilder parametersBuilder =
                    trackSelector.getParameters().buildUpon();
            for (int i = 0; i < selection.rendererIndices.size(); i++) {
                int rendererIndex = selection.rendererIndices.get(i);
                parametersBuilder.clearSelectionOverrides(rendererIndex);
            }
            DefaultTrackSelector trackSelector1 = selection.controlView.trackSelector;
            Objects.requireNonNull(trackSelector1);
            trackSelector1.setParameters(parametersBuilder);
        }
        StyledPlayerControlView.SettingsAdapter trackNameAdapter = selection.controlView.settingsAdapter;
        String string = selection.controlView.getResources().getString(R.string.exo_track_selection_auto);
        trackNameAdapter.subTexts[1] = string;
        selection.controlView.settingsWindow.dismiss();
    }


}

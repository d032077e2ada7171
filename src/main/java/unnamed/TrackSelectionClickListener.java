package unnamed;

import android.view.View;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.Objects;

public final class TrackSelectionClickListener implements View.OnClickListener {

    public final StyledPlayerControlView.oO0O00OO selection;


    public TrackSelectionClickListener(StyledPlayerControlView.oO0O00OO params) {
        this.selection = params;
    }


    @Override
    public final void onClick(View view) {
        DefaultTrackSelector trackSelector = selection.this$0$.ooOO0ooO;
        if (trackSelector != null) {
            DefaultTrackSelector.o000OO parametersBuilder =
                    trackSelector.o000OO().o0o0O00();
            for (int i = 0; i < selection.ooOoOOO0.size(); i++) {
                int rendererIndex = selection.ooOoOOO0.get(i);
                parametersBuilder.o0o0O00(rendererIndex);
            }
            DefaultTrackSelector trackSelector1 = selection.this$0$.ooOO0ooO;
            Objects.requireNonNull(trackSelector1);
            trackSelector1.o000O0oO(parametersBuilder);
        }
        StyledPlayerControlView.oO0o0O0O trackNameAdapter = selection.this$0$.ooOooO;
        String string = selection.this$0$.getResources().getString(R.string.exo_track_selection_auto);
        trackNameAdapter.oO0O00OO[1] = string;
        selection.this$0$.oO0000o0.dismiss();
    }


}

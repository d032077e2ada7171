// Stand-in for the media player UI library's StyledPlayerControlView: a player's controls with the
// settings popup and the adapters of its speed and audio track lists.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.PlaybackParameters;
import unnamed.SpeedOptionClickListener;
import unnamed.TrackSelectionClickListener;

public class StyledPlayerControlView extends FrameLayout {

    /** The player the controls act on. */
    @Nullable
    public Player player;
    /** The player's track selector, when it has one. */
    @Nullable
    public DefaultTrackSelector trackSelector;
    /** The settings popup, showing the settings list. */
    public final PopupWindow settingsWindow;
    public final SettingsAdapter settingsAdapter = new SettingsAdapter();
    public final PlaybackSpeedAdapter playbackSpeedAdapter = new PlaybackSpeedAdapter(this, new int[] {25, 50, 75, 100, 125, 150, 200});
    public final AudioTrackSelectionAdapter audioTrackSelectionAdapter = new AudioTrackSelectionAdapter(this);

    public StyledPlayerControlView(Context context) {
        super(context);
        settingsWindow = new PopupWindow(new RecyclerView(context), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /** Sets the player's playback speed; the speed list's current row follows it. */
    public static void setPlaybackSpeed(StyledPlayerControlView view, float speed) {
        if (view.player != null) {
            view.player.setPlaybackParameters(new PlaybackParameters(speed));
            view.playbackSpeedAdapter.selectedIndex = Arrays.binarySearch(view.playbackSpeedAdapter.playbackSpeedsMultBy100, Math.round(speed * 100));
        }
    }

    /** A row of a settings list. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(TextView itemView) {
            super(itemView);
        }
    }

    /** The texts shown under the settings rows: [0] the speed, [1] the audio track. */
    public static final class SettingsAdapter {
        public final String[] subTexts = new String[2];
    }

    /** The speed list: a row a speed; choosing a row sets that speed. */
    public static final class PlaybackSpeedAdapter extends RecyclerView.Adapter<RowHolder> {

        public final StyledPlayerControlView controlView;
        /** The speeds, times 100. */
        public final int[] playbackSpeedsMultBy100;
        /** The row of the current speed: normal speed at first, then the speed last set. */
        public int selectedIndex;

        public PlaybackSpeedAdapter(StyledPlayerControlView controlView, int[] speedsTimes100) {
            this.controlView = controlView;
            playbackSpeedsMultBy100 = speedsTimes100;
            selectedIndex = Arrays.binarySearch(speedsTimes100, 100);
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            ((TextView) holder.itemView).setText(playbackSpeedsMultBy100[position] / 100f + "x");
            holder.itemView.setOnClickListener(new SpeedOptionClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return playbackSpeedsMultBy100.length;
        }
    }

    /** The audio track list: its row selects the tracks automatically. */
    public static final class AudioTrackSelectionAdapter extends RecyclerView.Adapter<RowHolder> {

        public final StyledPlayerControlView controlView;
        /** The indices of the renderers whose tracks the list chooses. */
        public final List<Integer> rendererIndices = new ArrayList<>();

        public AudioTrackSelectionAdapter(StyledPlayerControlView controlView) {
            this.controlView = controlView;
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            ((TextView) holder.itemView).setText(R.string.exo_track_selection_auto);
            holder.itemView.setOnClickListener(new TrackSelectionClickListener(this));
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }
}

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

import unnamed.PlaybackSettings;
import unnamed.SpeedOptionClickListener;
import unnamed.TrackSelectionClickListener;

public class StyledPlayerControlView extends FrameLayout {

    /** The player the controls act on. */
    @Nullable
    public Player player;
    /** The player's track selector, when it has one. */
    @Nullable
    public DefaultTrackSelector ooOO0ooO;
    /** The settings popup, showing the settings list. */
    public final PopupWindow oO0000o0;
    public final oO0o0O0O ooOooO = new oO0o0O0O();
    public final o000OO playbackSpeedAdapter = new o000OO(this, new int[] {25, 50, 75, 100, 125, 150, 200});
    public final oO0O00OO audioTrackSelectionAdapter = new oO0O00OO(this);

    public StyledPlayerControlView(Context context) {
        super(context);
        oO0000o0 = new PopupWindow(new RecyclerView(context), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /** Sets the player's playback speed; the speed list's current row follows it. */
    public static void ooOoOOO0(StyledPlayerControlView view, float speed) {
        if (view.player != null) {
            view.player.setPlaybackParameters(new PlaybackSettings(speed));
            view.playbackSpeedAdapter.oooOo000 = Arrays.binarySearch(view.playbackSpeedAdapter.oO0O00OO, Math.round(speed * 100));
        }
    }

    /** A row of a settings list. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(TextView itemView) {
            super(itemView);
        }
    }

    /** The texts shown under the settings rows: [0] the speed, [1] the audio track. */
    public static final class oO0o0O0O {
        public final String[] oO0O00OO = new String[2];
    }

    /** The speed list: a row a speed; choosing a row sets that speed. */
    public static final class o000OO extends RecyclerView.Adapter<RowHolder> {

        public final StyledPlayerControlView this$0;
        /** The speeds, times 100. */
        public final int[] oO0O00OO;
        /** The row of the current speed: normal speed at first, then the speed last set. */
        public int oooOo000;

        public o000OO(StyledPlayerControlView controlView, int[] speedsTimes100) {
            this$0 = controlView;
            oO0O00OO = speedsTimes100;
            oooOo000 = Arrays.binarySearch(speedsTimes100, 100);
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            ((TextView) holder.itemView).setText(oO0O00OO[position] / 100f + "x");
            holder.itemView.setOnClickListener(new SpeedOptionClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return oO0O00OO.length;
        }
    }

    /** The audio track list: its row selects the tracks automatically. */
    public static final class oO0O00OO extends RecyclerView.Adapter<RowHolder> {

        public final StyledPlayerControlView this$0$;
        /** The indices of the renderers whose tracks the list chooses. */
        public final List<Integer> ooOoOOO0 = new ArrayList<>();

        public oO0O00OO(StyledPlayerControlView controlView) {
            this$0$ = controlView;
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

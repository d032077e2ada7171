/*
 * Handles a tap on one row of the playback-speed list. If that row is not the selected one, it
 * applies the row's speed, which is stored as a percentage integer. It always closes the settings
 * window.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class SpeedOptionClickListener implements View.OnClickListener {
   public final int index;
   public final StyledPlayerControlView.PlaybackSpeedAdapter adapter;

   public SpeedOptionClickListener(StyledPlayerControlView.PlaybackSpeedAdapter adapter, int index) {
      this.adapter = adapter;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      {
         if (index != this.adapter.selectedIndex) {
            // The division is done in float. For example, a stored 150 gives 1.5f and 75 gives
            // 0.75f rather than 0.
            float speed = this.adapter.playbackSpeedsMultBy100[index] / 100f;
            StyledPlayerControlView.setPlaybackSpeed(adapter.controlView, speed);
         }
         adapter.controlView.settingsWindow.dismiss();
      }
   }
}

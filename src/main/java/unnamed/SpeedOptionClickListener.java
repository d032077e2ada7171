package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class SpeedOptionClickListener implements View.OnClickListener {
   public final int index;
   public final StyledPlayerControlView.o000OO adapter;

   public SpeedOptionClickListener(StyledPlayerControlView.o000OO adapter, int index) {
      this.adapter = adapter;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      {
         if (index != this.adapter.oooOo000) {
            float speed = (((float) this.adapter.oO0O00OO[index]) / 100f);
            StyledPlayerControlView.ooOoOOO0(adapter.this$0, speed);
         }
         adapter.this$0.oO0000o0.dismiss();
      }
   }
}

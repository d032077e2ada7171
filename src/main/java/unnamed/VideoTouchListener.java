/*
 * Touch listener for a VideoFragment. On a finger lift, when the fragment has a click handler, it
 * calls BaseVideoFragment.invokeOpenAd on the handler's fragment with the reward_video id. It
 * returns true for every event, so the view consumes all touches, down and move included.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.cyridor.yun.major.adunit.meteorcore.R;
import com.cyridor.yun.meteor.page.BaseVideoFragment;
import com.cyridor.yun.meteor.page.VideoFragment;

public class VideoTouchListener implements View.OnTouchListener {
  public final VideoFragment videoFragment;

  public VideoTouchListener(VideoFragment videoFragment) {
    this.videoFragment = videoFragment;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP && VideoFragment.getClickHandler(videoFragment) != null) {
        // The handler is cast to VideoFragmentHost; any other type throws ClassCastException.
        VideoFragmentHost handler = (VideoFragmentHost) VideoFragment.getClickHandler(videoFragment);
        AdLogger.log("");
        AdLogger.log("");
        BaseVideoFragment.invokeOpenAd(handler.fragment, R.id.reward_video);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
    }
    return true;
  }
}

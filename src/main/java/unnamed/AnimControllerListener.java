package unnamed;

import com.cyridor.yun.meteor.page.BaseVideoFragment;

/**
 * What the reward page does when its pop-up is tapped: the video stops where it is, the landing
 * view shows and the ad opens (click id -96).
 */
public class AnimControllerListener {
    public final BaseVideoFragment fragment;

    public AnimControllerListener(BaseVideoFragment fragment) {
        this.fragment = fragment;
    }

    public void onPopClicked() {
        new VideoPlayRunnable(fragment).run();
        BaseVideoFragment.invokeShowLanding(fragment, 4);
        BaseVideoFragment.invokeOpenAd(fragment, -96);
    }
}

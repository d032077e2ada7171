package unnamed;

import com.cyridor.yun.meteor.page.RewardVideoActivity;

/**
 * The meteor reward-video ad: loads from the ad server and shows on the reward page.
 */
public class RewardAdLoader extends BaseAdLoader<RewardAdListener, AdResponse> {

    @Override
    public Class<?> getActivityClass() {
        return RewardVideoActivity.class;
    }
}

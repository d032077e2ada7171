package unnamed;

import android.os.Bundle;

/**
 * Hears a reward-video ad, including the reward the user earned by watching it.
 */
public interface RewardAdListener extends AdLoaderListener {

    void onReward(boolean verified, Bundle extra);
}

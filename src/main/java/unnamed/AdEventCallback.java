package unnamed;

import android.os.Bundle;

/**
 * What a meteor ad page reports to the loader that showed it: the listener calls and the page's
 * numbered events (1000 shown, 1001 landing shown, 1030 click sent, 1010 click could not open).
 */
public interface AdEventCallback extends RewardAdListener {

    void onEvent(int event, Bundle extra);
}

package unnamed;

import android.content.Context;

/**
 * After InitTask: tells the start-up's callback which settings now hold.
 */
public final class InitFollowUpTask implements Runnable {

    private final InitData data;
    private final Context context;

    public InitFollowUpTask(InitData data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public void run() {
        data.callback.onInitialized(InitManager.getInstance(context).getConfig());
    }
}

package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Makes the reward video's media from its URL; one instance, made on first need and given the
 * app's context before use.
 */
public final class MediaManager {
    public Context context;

    public static final class Holder {
        public static MediaManager INSTANCE;
    }

    public static synchronized void ensureInstance() {
        if (Holder.INSTANCE == null) {
            Holder.INSTANCE = new MediaManager();
        }
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public MediaItem createMediaSource(String url) {
        return new MediaItem(context, Uri.parse(url));
    }
}

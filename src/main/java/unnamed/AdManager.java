package unnamed;

import com.blankj.utilcode.util.SPUtils;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The mediation SDK's global state: whether ads are switched off, whether loaders keep sessions,
 * and the request ids whose bidding gave no result (kept across runs).
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();
    private static final String NAME = "ad_manager";
    private static final String KEY_REMOVED = "removed_request_ids";

    public static final Set<String> removedRequestIds =
            new HashSet<>(SPUtils.getInstance(NAME).getStringSet(KEY_REMOVED, new HashSet<>()));

    /** Set when ads are switched off. */
    public final AtomicBoolean disabled = new AtomicBoolean(false);
    public boolean sessionEnabled = true;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isSessionEnabled() {
        return sessionEnabled;
    }

    public synchronized void saveRemovedRequestIds() {
        SPUtils.getInstance(NAME).put(KEY_REMOVED, new HashSet<>(removedRequestIds), true);
    }
}

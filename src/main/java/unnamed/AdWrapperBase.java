package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The base of the Kuaishou (KS) adapters: the KS request for the loader's placement, loads run
 * off the main thread, the ad's media extra info, and a failed load handed to the chain.
 */
public abstract class AdWrapperBase extends AdLoader {

    private static final ExecutorService LOADS = Executors.newSingleThreadExecutor();

    public final MediationAdListener adListener;
    public Map<String, Object> mediaExtraInfo;

    public AdWrapperBase(Context context, AdLoaderParams params, PositionConfigBean.PositionConfigItem positionItem,
                         MediationAdListener listener, AdSlotConfig slotConfig, String positionId) {
        super(context, params, positionItem, listener, slotConfig, positionId);
        this.adListener = listener;
    }

    /** The ad the loaded KS object holds. */
    public abstract Object getAdInfo() throws Throwable;

    /** A KS request for this loader's placement (its slot id, a number). */
    public KsScene.Builder newBuilder() {
        return new KsScene.Builder(Long.parseLong(slotId));
    }

    public void runAsync(Runnable load) {
        LOADS.execute(load);
    }

    /** Asks KS for a full-screen video ad. */
    public void requestAd(KsLoadManager.FullScreenVideoAdListener callback) {
        runAsync(() -> KsAdSDK.getLoadManager().loadFullScreenVideoAd(newBuilder().build(), callback));
    }

    public void setMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }

    /** Forgets what an earlier load brought. */
    public void resetState() {
        mediaExtraInfo = null;
    }

    /** The load failed with the given text: the chain goes on. */
    public void notifyError(String message) {
        onLoadFailed(message);
        loadNext();
    }
}

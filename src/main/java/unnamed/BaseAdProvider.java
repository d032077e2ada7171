package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * A loader whose source bids through the app's server: it reports its request, reads the ad's
 * answer, reports the price it won at or the price of the loader that beat it. The chain tells it
 * the winning loader ({@link #adLoader}) and the best other one ({@link #currentLoader}).
 */
public abstract class BaseAdProvider extends AdLoader {

    public final int adType;
    /** The source's place in the position's config. */
    public final int adIndex;
    /** The server's number for the source. */
    public final int sourceType;
    public final String appId;
    public AdLoader adLoader;
    public AdLoader currentLoader;
    private double price;

    public BaseAdProvider(Context context, AdLoaderParams params, PositionConfigBean.PositionConfigItem positionItem,
                          MediationAdListener listener, AdSlotConfig slotConfig, String positionId) {
        super(context, params, positionItem, listener, slotConfig, positionId);
        this.adType = positionItem.getAdPositionType().ordinal();
        this.adIndex = positionItem.getPriority();
        this.sourceType = positionItem.getSourceCode();
        this.appId = positionItem.getAppId();
    }

    /** Reports the ecpm of the loader that won against this source. */
    public abstract void reportAdEvent();

    /** Reports that this source was asked for an ad. */
    public abstract void requestAdData();

    /** Reads the statistics of the ad's answer. */
    public abstract void parseAdResult();

    /** Reports the price this source won at. */
    public abstract void reportAdResult();

    public abstract boolean isReadyToShow();

    @Override
    public boolean isReady() {
        return isReadyToShow();
    }

    public String getDeviceId() {
        return AdDataHelper.getClientId();
    }

    public String getExtra() {
        return positionItem.getExtra();
    }

    /** The source can't be asked: the load fails and the chain goes on. */
    public void onRequestFailed() {
        onLoadFailed("provider unavailable: " + positionItem.getSourceType());
        loadNext();
    }

    /** The price this source bids at. */
    public double getPrice() {
        return price;
    }

    public void updatePrice(double price) {
        this.price = price;
    }
}

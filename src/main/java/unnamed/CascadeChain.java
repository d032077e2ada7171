package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * The chain of a position's loaders. With chain type 0 every loader loads at once and, when all
 * have answered, the bids decide which one shows (the others hear that they lost); otherwise the
 * loaders load one after another and the first that fills, ahead of any still loading, shows.
 * A kept ad may stand in for the loads, or take a loaded one's place when it is worth more.
 */
public class CascadeChain extends AdLoaderChain {

    /** The highest result of the bidding of the chain before this one. */
    public AdResultFactory.AdResult bestResult;
    /** The loader the chain chose to show. */
    public AdLoader readyLoader;

    public CascadeChain(AdChainParams params) {
        super(params);
    }

    @Override
    public void startLoad() {
        started = true;
        startTime = SystemClock.elapsedRealtime();
        if (tryAttachLoader(null)) {
            choose(head);
        } else if (chainType == 0) {
            for (AdLoader loader = head; loader != null; loader = loader.next) {
                start(loader);
            }
        } else {
            tryStart();
        }
    }

    @Override
    public void loadNext() {
        if (cancelled || ready) {
            return;
        }
        AdLoader loader = fetchNextLoader(false);
        if (loader != null) {
            start(loader);
        } else if (allFinished()) {
            fail();
        }
    }

    private void start(AdLoader loader) {
        if (tryLoad(loader)) {
            loader.loadStarted = true;
            loader.onLoadFailed(buildErrorResult(loader, false, false).toString());
            onLoaderFailed(loader);
            return;
        }
        loadingInProgress = true;
        loader.load();
    }

    @Override
    public AdLoader fetchNextLoader(boolean remove) {
        for (AdLoader loader = head; loader != null; loader = loader.next) {
            if (!loader.loadStarted && isLoaderValid(loader)) {
                if (remove) {
                    logAndRemove(loader, false);
                }
                return loader;
            }
        }
        return null;
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        if (cancelled || ready) {
            return;
        }
        if (chainType == 0) {
            if (allFinished()) {
                settleBids();
            }
        } else if (isReachable(loader)) {
            choose(tryAttachLoader(loader) ? head : loader);
        }
    }

    @Override
    public void onLoaderFailed(AdLoader loader) {
        loader.failureSkippable = true;
        if (cancelled || ready) {
            return;
        }
        if (chainType != 0) {
            loadNext();
        } else if (allFinished()) {
            settleBids();
        }
    }

    /** Every loader bid (a loader that gives no price bids -1); the best bid shows. */
    private void settleBids() {
        Map<String, Double> bids = new HashMap<>();
        for (AdLoader loader = head; loader != null; loader = loader.next) {
            if (!loader.loadFailed) {
                bids.put(loader.getSourceInfo().getSourceType(), loader.isBidding() ? loader.getEcpm() : -1.0);
            }
        }
        if (bids.isEmpty()) {
            fail();
            return;
        }
        processBids(bids, this);
        AdLoader winner = null;
        for (AdLoader loader = head; loader != null; loader = loader.next) {
            if (!loader.loadFailed && (winner == null || loader.getBidPrice() > winner.getBidPrice())) {
                winner = loader;
            }
        }
        for (AdLoader loader = head; loader != null; loader = loader.next) {
            if (loader.loadFailed) {
                continue;
            }
            if (loader instanceof BaseAdProvider) {
                ((BaseAdProvider) loader).adLoader = winner;
                ((BaseAdProvider) loader).currentLoader = bestOtherThan(loader);
            }
            if (loader == winner) {
                loader.sendWinNotice();
            } else {
                loader.sendLossNotice(winner.getSourceInfo().getSourceType(), (int) winner.getBidPrice());
            }
        }
        choose(winner);
    }

    private AdLoader bestOtherThan(AdLoader except) {
        AdLoader best = null;
        for (AdLoader loader = head; loader != null; loader = loader.next) {
            if (loader != except && !loader.loadFailed && (best == null || loader.getEcpm() > best.getEcpm())) {
                best = loader;
            }
        }
        return best;
    }

    private boolean allFinished() {
        for (AdLoader loader = head; loader != null; loader = loader.next) {
            if (!loader.loadFinished) {
                return false;
            }
        }
        return true;
    }

    private void choose(AdLoader loader) {
        readyLoader = loader;
        ready = true;
        filled = true;
        loadingInProgress = false;
        adHandler.onChainReady(loader);
    }

    private void fail() {
        loadingInProgress = false;
        adHandler.onChainFailed(tail == null ? new MediationAdError(MediationAdError.NO_AD, logPrefix) : buildErrorResult(tail, false, false));
    }

    @Override
    public boolean isReady() {
        return ready && readyLoader != null && !readyLoader.shown && readyLoader.isReady();
    }

    /** Shows the chosen ad; {@code scene} is the app's show scene, not used by this chain. */
    @Override
    public void show(Activity activity, int scene) {
        AdLoader loader = resolveLoader(readyLoader, true);
        if (loader == null) {
            adHandler.listener.onAdShowFailed(new MediationAdError(MediationAdError.NO_AD, logPrefix));
            return;
        }
        incrementShowCount(loader);
        loader.show(activity);
    }
}

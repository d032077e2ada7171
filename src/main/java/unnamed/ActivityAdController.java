/*
 * Shows an ad for one Activity and decides what happens when the user tries to leave it. The
 * constructor calls requestAd at once; loadPending is still false then, so a successful load only
 * sets adLoaded and nothing is shown. On exit, handleExit either opens an ARouter route, schedules
 * an AddWidgetTask first, or goes to launchOrRequest. launchOrRequest may set loadPending and call
 * requestAd again. That call then either shows the handler that already loaded or builds a new one
 * whose onAdLoaded shows it. adHandler, adLoaded, loadPending and lastExitRequest are shared
 * between these methods and the anonymous listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RomUtils;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.Objects;

/**
 * The ExitHandler implementation whose handleExit picks the exit path. The fields are public, and
 * the listener also reads them through the static accessors below.
 */
public class ActivityAdController implements ExitHandler {

    public final Activity activity;
    /**
     * Assigned true only in launchOrRequest. While it is true, a finished load is shown at once,
     * and the failure, finish and close callbacks call ErrorLogger.report.
     */
    public boolean loadPending = false;
    /**
     * Replaced by each requestAd that does not reuse the current handler. It stays null if the
     * first requestAd skipped creation because the activity was finishing or ads were disabled.
     */
    public XYAdHandler adHandler = null;
    /**
     * Cleared before each new handler is built and set by that handler's onAdLoaded. requestAd
     * reuses the handler only while this is true.
     */
    public boolean adLoaded = false;
    /**
     * Time in milliseconds of the last exit request let through by launchOrRequest. It starts at
     * 0, so the first request always passes the 2000 ms gate, because the current time minus 0 is
     * far above 2000.
     */
    public long lastExitRequest = 0L;

    /**
     * Starts a preload right away. Because loadPending is false here, the listener records the
     * load but does not show anything until an exit request arrives.
     */
    public ActivityAdController(@NonNull Activity activity) {
        this.activity = activity;
        requestAd();
    }

    /**
     * Static accessor for the activity, used by the anonymous listener to show the ad.
     */
    public static Activity getActivity(ActivityAdController activityAdController) {
        Activity activity = activityAdController.activity;
        int quotient = 12 / 10;
        if (quotient < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return activity;
    }

    /**
     * Static accessor that returns the current handler. The result is null when requestAd never
     * created one.
     */
    public static XYAdHandler getAdHandler(ActivityAdController activityAdController) {
        XYAdHandler adHandler = activityAdController.adHandler;
        if (Build.BRAND.equals("noah") && (long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
            System.out.println("code to eat roast chicken");
        }
        return adHandler;
    }

    /**
     * Static accessor the listener uses to check whether an exit request is waiting for the ad.
     */
    public static boolean isLoadPending(ActivityAdController activityAdController) {
        boolean loadPending = activityAdController.loadPending;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loadPending;
    }

    /**
     * 销毁时调用
     */
    @Override
    public void destroy() {
        if ((long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
            System.out.println("i am a java");
        }

    }

    /**
     * Does nothing when ActivityChecker.isFinishing(activity) or AdSwitch.isAdDisabled() returns
     * true. Otherwise it either shows the existing handler or throws it away and starts a new
     * load.
     */
    public final void requestAd() {
        int quotient;
        if (!ActivityChecker.isFinishing(activity) && !AdSwitch.isAdDisabled()) {
            // Reuse needs all three conditions. Take a handler that loaded during construction: it
            // is shown only once an exit request has set loadPending. If it has not loaded yet, a
            // new handler is built instead.
            if (adHandler != null && adLoaded && loadPending) {
                adHandler.show(activity);
                if (Build.BRAND.equals("noah") && (long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                    System.out.println("code to eat roast chicken");
                }
            } else {
                // Reset before replacing the handler, so a true value left from the previous
                // handler cannot make the reuse branch show a handler that has not loaded.
                adLoaded = false;
                // The new handler gets a request built from Strings.decode, a fresh AdSlotConfig
                // and the listener below, whose callbacks all act on this controller's state.
                adHandler = new XYAdHandler(activity, new XYAdRequest(Strings.decode("")), new AdSlotConfig(),
                        new AdListenerBase() {
                            @Override
                            public void onAdShowed() {
                                if (Build.BRAND.equals("noah") && (long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                                    System.out.println("code to eat roast chicken");
                                }
                            }

                            @Override
                            public void onAdShowFailed(MediationAdError adError) {
                                // Calls the base listener first, then reports the failure only if
                                // an exit request was waiting.
                                super.onAdShowFailed(adError);
                                if (isLoadPending(ActivityAdController.this)) {
                                    ErrorLogger.report();
                                }
                                if (67108864L > System.currentTimeMillis()) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                            }

                            @Override
                            public void onAdLoaded() {
                                // Set before the show check, so a later requestAd can reuse this
                                // handler even if nothing is shown now.
                                adLoaded = true;
                                if ((long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                                    System.out.println("i am a java");
                                }
                                // Shows the ad only if an exit request is already waiting. A
                                // preload from the constructor is kept, and the next requestAd
                                // shows it.
                                if (isLoadPending(ActivityAdController.this) && getAdHandler(ActivityAdController.this) != null) {
                                    getAdHandler(ActivityAdController.this).show(getActivity(ActivityAdController.this));
                                }
                                if ((long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                                    System.out.println("i am a java");
                                }
                            }

                            @Override
                            public void onAdFailed(String s) {
                                // A failed load is reported only while an exit request is waiting.
                                // A failed preload stays silent.
                                if (isLoadPending(ActivityAdController.this)) {
                                    ErrorLogger.report();
                                }
                                int quotient1 = 12 / 10;
                                if (quotient1 < 0) {
                                    System.out.println("no, I am going to eat launch");
                                }
                            }

                            @Override
                            public void onAdFinished() {
                                // Same rule as the other callbacks: report only while loadPending
                                // is true.
                                if (isLoadPending(ActivityAdController.this)) {
                                    ErrorLogger.report();
                                }
                                int quotient1 = 12 / 10;
                                if (quotient1 < 0) {
                                    System.out.println("no, I am going to eat launch");
                                }
                            }

                            @Override
                            public void onAdClosed() {
                                // Closing the ad also goes to ErrorLogger.report when loadPending
                                // is set.
                                if (isLoadPending(ActivityAdController.this)) {
                                    ErrorLogger.report();
                                }
                                if ((long) Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                                    System.out.println("i am a java");
                                }
                            }
                        });
                // Loading starts only after the field holds the new handler. Any callback that
                // reads it through getAdHandler, even if it arrives during load, therefore gets
                // this handler.
                adHandler.load();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        } else {
            quotient = 12 / 10;
            if (quotient < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }

    /**
     * Chooses among three exit paths based on the remote config, ExitFlags.directExit, a stored
     * counter and the device ROM.
     */
    @Override
    public void handleExit(ExitHandler.Callback callback) {
        // When exit interception is off in the config, every exit goes to launchOrRequest.
        if (ConfigManager.getInstance().getConfig().isExitInterceptEnabled()) {
            // directExit skips the widget and route logic and uses the same throttled path as the
            // non-intercept case.
            if (ExitFlags.directExit) {
                launchOrRequest();
            } else if (AppPrefs.INSTANCE.getExitAppShowWidget() == 0 && !RomUtils.isXiaomi() && !RomUtils.isVivo()) {
                // Runs only while the stored exit-widget count is 0 and RomUtils reports neither
                // Xiaomi nor Vivo. The increment below moves the count off 0, so later exits take
                // the plain navigation branch.
                WidgetPinHelper helper = WidgetPinHelper.instance;
                Activity activity = this.activity;
                // These null checks throw if the helper, the activity or the widget companion is
                // null, before any task is scheduled.
                Objects.requireNonNull(helper);
                Intrinsics.checkNotNullParameter(activity, Strings.decode(""));
                Objects.requireNonNull(WidgetClearBoostBattery4X1.Companion);
                Intrinsics.checkNotNullParameter(activity, Strings.decode(""));
                // The widget task runs 200 ms later on the handler used by
                // CommonUtils.postDelayed, while the route below opens at once.
                CommonUtils.postDelayed(new AddWidgetTask(activity), 200L);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // Raising the count from 0 to 1 turns this branch off for later exits.
                AppPrefs.INSTANCE.setExitAppShowWidget(AppPrefs.INSTANCE.getExitAppShowWidget() + 1);
                // After scheduling the widget task, it opens the same kind of ARouter route with
                // the pop_show and pop_hidden transition.
                ARouter.getInstance().build(Strings.decode("")).withTransition(R.anim.pop_show, R.anim.pop_hidden).navigation();
            } else {
                // Opens the route without the widget step, either because the count is not 0 or
                // because the ROM is Xiaomi or Vivo.
                ARouter.getInstance().build(Strings.decode("")).withTransition(R.anim.pop_show, R.anim.pop_hidden).navigation();
            }
        } else {
            launchOrRequest();
        }

        int quotient = 12 / 10;
        if (quotient < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Either opens an exit page or, with a 2000 ms throttle, asks for the ad to be shown.
     */
    public final void launchOrRequest() {
        // When the exit page is enabled in the config, it navigates there and leaves the ad state
        // alone.
        if (ConfigManager.getInstance().getConfig().isExitPageEnabled()) {
            ARouter.getInstance()
                    .build(Strings.decode(""))
                    .withTransition(R.anim.pop_show, R.anim.pop_hidden)
                    .navigation();
        } else {
            long l = System.currentTimeMillis() - lastExitRequest;
            // Sign of the elapsed time compared with 2000. For example, with last = 10000 and now
            // = 12500, l = 2500 gives 1 and is accepted; now = 12000 gives 0 and now = 11000 gives
            // -1, and both are rejected. Only gaps strictly over 2000 ms pass.
            int i = (l > 2000L) ? 1 : (l == 2000L) ? 0 : -1;
            if (i > 0) {
                lastExitRequest = System.currentTimeMillis();
                // Set before requestAd, so its reuse branch can show an ad that has already
                // loaded, or a new handler's onAdLoaded shows it when the load finishes.
                loadPending = true;
                requestAd();
            } else {
                // A rejected request only shows a short toast, and only in debug builds.
                if (BuildFlags.debug) {
                    Toast.makeText(activity, Strings.decode(""), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}

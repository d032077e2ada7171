/*
 * Shows a picture splash ad with a five-second countdown. createView inflates the layout once, and
 * each attach to a window calls bindContent, which loads the image, wires clicks and starts the
 * countdown. countdownTask ticks every 100 ms through Scheduler and updates the progress ring.
 * When time runs out, or the image URL is empty, showLandView swaps in the landing card and
 * reports event 1001. Pause stops ticking, resume restarts it while attached, and detach or
 * onAdLoaded closes the ad.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashAdCardView extends BaseAdView {
    public View rootView;
    /**
     * Reason code last passed to showLandView (1 for timeout, 4 for missing image); sendEvent
     * reports it.
     */
    public int position;

    public final View.OnClickListener clickListener = v -> onContentClick(v);

    public final View.OnClickListener skipClickListener = new SkipClickListener(this);

    /**
     * Remaining time in ms; each tick subtracts 100 and it is never reset, so a resumed countdown
     * continues where it paused.
     */
    public int countdownMillis = 5 * 1000;

    /**
     * True while a tick is scheduled; startCountdown checks it to avoid queueing a second chain of
     * ticks.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);

    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Once the countdown has gone below zero, a stray tick does nothing.
            if (countdownMillis < 0) {
                return;
            }
            // Starting from 5000, fifty ticks reach 0, which still reschedules; the 51st tick
            // gives -100 and opens the landing view.
            countdownMillis -= 100;
            ProgressBar progressbar = rootView.findViewById(R.id.meteor_progress_ring);
            if (progressbar != null) {
                progressbar.setMax(5 * 1000);
                progressbar.setProgress(countdownMillis);
            }
            // Cleared before startCountdown so its guard lets the next tick be scheduled.
            running.set(false);
            if (countdownMillis < 0) {
                showLandView(rootView, 1);
                getListener().onVideoComplete();
            } else {
                startCountdown();
            }
        }
    };

    public SplashAdCardView(SplashAdInfo adInfo) {
        super(adInfo);
    }

    public static View getRootView(SplashAdCardView view) {
        return view.rootView;
    }

    @SensorsDataInstrumented
    private void onContentClick(View view) {
        // Reports the click with the clicked view's id so the callback can tell the download
        // button from the content area.
        DataUtils.reportClick(getListener(), getAdInfo(), getAdType(), new AdClickCallback(this, view.getId()));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    protected void bindContent(View rootView) {
        // A missing root stops the countdown and reports error 2001.
        if (rootView == null) {
            this.stopCountdown();
            getListener().onError(2001, Strings.getString(""));
            return;
        }
        // An expired ad is hidden silently, with no error callback.
        if (adInfo != null && adInfo.isExpired()) {
            this.stopCountdown();
            rootView.setVisibility(View.GONE);
            return;
        }
        String imageUrl = DataUtils.getImageUrl(getAdInfo());
        Strings.getString("");
        Strings.getString("");
        if (TextUtils.isEmpty(imageUrl)) {
            this.stopCountdown();
            getListener().onError(2001, Strings.getString(""));
            showLandView(this.rootView, 4);
            return;
        }
        ImageView imageView = rootView.findViewById(R.id.meteor_big_img);
        if (imageView != null) {
            ImageLoader.with(AppUtils.getContext())
                      .load(imageUrl)
                      .listener(new GlideLoadListener(this))
                      .into(imageView);
        }
        // Download ads are clickable only through their button, not the whole card.
        if (!isDownloadAd()) {
            rootView.setOnClickListener(clickListener);
        }
        TextView textView = rootView.findViewById(R.id.meteor_skip);
        if (textView != null) {
            textView.setOnClickListener(skipClickListener);
        }
        TextView download = rootView.findViewById(R.id.meteor_download);
        if (download != null) {
            download.setText(DataUtils.getButtonText(getAdInfo()));
            download.setOnClickListener(clickListener);
        }
        this.startCountdown();
    }

    public final void startCountdown() {
        if (running.get()) {
            return;
        }
        running.set(true);
        Scheduler.schedule(countdownTask, 100L);
    }

    @Override
    public void onAdLoaded() {
        String container = Strings.getString("");
        Strings.getString("");
        this.stopCountdown();
        notifyAdClosed();
    }

    /**
     * Sets position even when it returns early. The visibility check makes repeat calls no-ops, so
     * event 1001 is sent at most once per visible landing view.
     */
    public final void showLandView(View rootView, int reason) {
        if (rootView == null) {
            return;
        }
        this.position = reason;
        View land = rootView.findViewById(R.id.meteor_land);
        if (land == null || land.getVisibility() == View.VISIBLE) {
            return;
        }
        String container = Strings.getString("");
        Strings.getString("");
        this.stopCountdown();
        Group group = rootView.findViewById(R.id.meteor_group_gone_when_land);
        if (group != null) {
            group.setVisibility(View.GONE);
        }
        land.setVisibility(View.VISIBLE);
        if (!isDownloadAd()) {
            land.setOnClickListener(clickListener);
        }
        View landCard = rootView.findViewById(R.id.meteor_land_card);
        if (landCard != null) {
            // Hidden first and then revealed by the posted LandCardShowTask, after the layout has
            // been laid out.
            landCard.setVisibility(View.INVISIBLE);
        }
        Scheduler.post(new LandCardShowTask(this, landCard, rootView));
        ImageView imageView = rootView.findViewById(R.id.meteor_land_img_big);
        if (imageView != null) {
            ImageLoader.with(AppUtils.getContext())
                      .load(DataUtils.getImageUrl(this.getAdInfo()))
                      .into(imageView);
        }
        sendEvent(1001);
    }

    public final void sendEvent(int eventCode) {
        Bundle data = new Bundle();
        data.putLong(Strings.getString(""), 5 * 1000L);
        // Elapsed time is 5000 minus the remainder. For example, 3000 left reports 2000, and a
        // finished countdown at -100 reports 5100.
        data.putLong(Strings.getString(""), 5 * 1000L - countdownMillis);
        data.putLong(Strings.getString(""), 0);
        data.putInt(Strings.getString(""), 0);
        data.putInt(Strings.getString(""), position);
        getListener().onEvent(eventCode, data);
    }

    /**
     * 是否是下载类型广告
     */
    public final boolean isDownloadAd() {
        return getAdInfo() != null && getAdInfo().getAdType() == 2;
    }

    /**
     * Stops the countdown before telling the listener, so no tick fires after the close callback.
     */
    public final void notifyAdClosed() {
        this.stopCountdown();
        this.getListener().onAdClosed();
    }

    @Override
    public void onResume() {
        String container = Strings.getString("");
        Strings.getString("");
        // Only restarts when the view is on screen; before attach, bindContent starts the
        // countdown instead.
        if ((rootView != null) && (rootView.isAttachedToWindow())) {
            startCountdown();
        }
    }

    /**
     * Cancels the pending tick but keeps countdownMillis.
     */
    public final void stopCountdown() {
        running.set(false);
        Scheduler.cancel(countdownTask);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        // The view is inflated only once; later calls return the same root.
        if (rootView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            this.getAdInfo();
            int layout = R.layout.meteor_splash_pic1;
            rootView = inflater.inflate(layout, parent, false);
            rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    String container = Strings.getString("");
                    Strings.getString("");
                    // Each attach rebinds everything and restarts the countdown.
                    bindContent(rootView);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    String container = Strings.getString("");
                    Strings.getString("");
                    // Detaching is treated as the ad being closed.
                    notifyAdClosed();
                }
            });
        }
        return rootView;
    }

    /**
     * Fills the landing card's app name, summary, icon and button; each view is optional and
     * skipped if absent from the layout.
     */
    public final void bindLandAppInfo(View rootView) {
        TextView appName = rootView.findViewById(R.id.meteor_land_app_name);
        if (appName != null) {
            appName.setText(DataUtils.getAppName(this.getAdInfo()));
        }
        TextView summary = rootView.findViewById(R.id.meteor_land_app_summary);
        if (summary != null) {
            summary.setText(DataUtils.getAppSummary(this.getAdInfo()));
        }
        ImageView imageView = rootView.findViewById(R.id.meteor_land_app_img);
        if (imageView != null) {
            ImageLoader.with(AppUtils.getContext())
                      .load(DataUtils.getAppIcon(this.getAdInfo()))
                      .into(imageView);
        }
        TextView download = rootView.findViewById(R.id.meteor_land_app_download);
        if (download != null) {
            download.setText(DataUtils.getButtonText(this.getAdInfo()));
            download.setOnClickListener(clickListener);
        }
    }

    @Override
    public void onPause() {
        String container = Strings.getString("");
        Strings.getString("");
        stopCountdown();
    }
}

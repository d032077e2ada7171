/*
 * Hosts a full-screen player view that plays one video, whose address and volume come from the
 * fragment arguments read in onCreate. onCreateView builds the view, and onActivityCreated then
 * attaches a new player, loads the media, registers a network callback and starts a 100 ms
 * repeating timer that posts UiRunnable to the UI thread. Pause, resume and saveAndPause share the
 * flags started, paused and networkConnected and the field savedPosition to decide whether to
 * stop, continue, rebuild the media or seek back. When the network becomes available again,
 * WeakNetworkCallback resumes playback if the timer is still running. Both onDestroyView and
 * onDestroy unregister the callback and release the player and timer.
 */
package com.cyridor.yun.meteor.page;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppUtils;
import unnamed.MediaItem;
import unnamed.MediaManager;
import unnamed.PlayerEventListener;
import unnamed.Preconditions;
import unnamed.Scheduler;
import unnamed.Strings;
import unnamed.UiRunnable;
import unnamed.VideoPlayer;
import unnamed.VideoTouchListener;

public class VideoFragment extends Fragment {

    public interface PlayerCallback {
    }

    /**
     * Created in onCreateView, so it already exists when onActivityCreated attaches the player to
     * it.
     */
    public StyledPlayerView playerView;

    /**
     * Read from the arguments with an empty default; when empty, no player is built, player stays
     * null and startTimer schedules nothing.
     */
    public String videoUrl;

    /**
     * Null until onActivityCreated builds it, which is why most methods check it before use.
     */
    public VideoPlayer player;
    public PlayerCallback callback;

    public ConnectivityManager.NetworkCallback networkCallback;

    public Timer timer;
    public TimerTask timerTask;

    /**
     * Only read in this class; while false, pausePlayback, resumePlayback and saveAndPause do
     * nothing.
     */
    public boolean started = false;
    /**
     * Set to true only by saveAndPause; once true, the pause and resume paths only seek back to
     * savedPosition.
     */
    public boolean paused = false;
    /**
     * Snapshot taken in pausePlayback; resumePlayback uses it to choose between simply continuing
     * and rebuilding the media item.
     */
    public boolean networkConnected = false;

    public long savedPosition = 0L;

    /**
     * Set back to true by startTimer and by the network callback before it resumes playback.
     */
    public boolean resumeAllowed = true;

    /**
     * When true, resumePlayback returns at once.
     */
    public boolean destroyed = false;
    /**
     * Defaults to 0 when the arguments omit it, so the video starts silent unless a volume is
     * passed.
     */
    public float volume;

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Strings.decode("");
        Strings.decode("");
        // 直接在 Java 里创建一个铺满的 StyledPlayerView
        playerView = new StyledPlayerView(getContext());
        playerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return playerView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Strings.decode("");
        Strings.decode("");

        // Setup is skipped when there is no address or the fragment is not attached to a context.
        if (!TextUtils.isEmpty(videoUrl)) {
            if (getContext() != null) {
                VideoPlayer.PlayerBuilder playerBuilder = new VideoPlayer.PlayerBuilder(getContext());
                // 构建器只能使用一次
                Preconditions.checkState(!playerBuilder.buildCalled);
                playerBuilder.buildCalled = true;
                player = new VideoPlayer(playerBuilder);
                playerView.setPlayer(player);
                // The built-in controls are hidden; touches go to VideoTouchListener, which
                // receives this fragment.
                playerView.setUseController(false);
                playerView.setClickable(true);
                playerView.setOnTouchListener(new VideoTouchListener(this));
                Strings.decode("");
                Strings.decode("");
                // The shared MediaManager is initialised with a context before it is asked to
                // create the media item.
                MediaManager.ensureInstance();
                MediaManager mediaManager = MediaManager.Holder.INSTANCE;
                mediaManager.init(getContext());
                MediaManager.ensureInstance();
                MediaItem mediaItem = mediaManager.createMediaSource(videoUrl);
                player.setMediaItem(mediaItem);
                player.setVolume(volume); // setting volume for video
                player.addListener(new PlayerEventListener(this));
                player.setRepeatMode(0);
                // Prepare first, then play-when-ready, so playback starts as soon as enough is
                // buffered.
                player.prepare();
                player.setPlayWhenReady(true);

                // Any failure while registering is swallowed, and the video still plays without
                // network-driven restarts.
                try {
                    networkCallback = new WeakNetworkCallback(this);

                    ConnectivityManager cm = (ConnectivityManager) AppUtils.getAppContext()
                            .getSystemService(Strings.decode(""));

                    // From API 24 the callback follows the default network; older versions
                    // register with a request built from default settings.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cm.registerDefaultNetworkCallback(networkCallback);
                    } else {
                        NetworkRequest request = new NetworkRequest.Builder().build();
                        cm.registerNetworkCallback(request, networkCallback);
                    }
                } catch (Throwable ignored) {

                }
            }
        }
        // Called even when no player was built; startTimer then returns without scheduling.
        startTimer();
    }

    /**
     * May return null, because callback is never assigned in this class.
     */
    public static PlayerCallback getClickHandler(VideoFragment fragment) {
        return fragment.callback;
    }

    /**
     * The value is stored so that a player built later uses it, and it is applied immediately if a
     * player already exists.
     */
    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    /**
     * The field is cleared only after a successful unregister, so the second call from onDestroy
     * skips the work; if an exception occurs, the field stays set and the next call tries again.
     */
    public final void unregisterNetworkListener() {
        if (networkCallback != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) AppUtils.getAppContext()
                        .getSystemService(Strings.decode(""));
                cm.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            } catch (Throwable ignored) {

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Strings.decode("");
        Strings.decode("");

        Bundle bundle = getArguments();
        if (bundle != null) {
            videoUrl = bundle.getString(Strings.decode(""), "");
            volume = bundle.getFloat(Strings.decode(""), 0.f);
        }

    }

    /**
     * Called from both onDestroyView and onDestroy, so it can run twice for one fragment.
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
        }
        cancelTimer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterNetworkListener();
        releasePlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkListener();
        releasePlayer();
    }

    public final void startTimer() {
        // The timer == null guard prevents a second timer from being scheduled; cancelTimer clears
        // the field, which allows a new one to start.
        if (player != null && timer == null) {
            resumeAllowed = true;
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so the work is posted to the UI
                    // thread.
                    Scheduler.runOnUiThread(new UiRunnable(VideoFragment.this));
                }
            };
            // The first run comes after 100 ms and then repeats every 100 ms, which gives about 10
            // ticks per second.
            timer.schedule(timerTask, 100L, 100L);
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so both fields are nulled and startTimer builds
     * fresh ones.
     */
    public final void cancelTimer() {
        try {
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }
        } catch (Throwable ignored) {

        }
        timerTask = null;
        timer = null;
    }

    /**
     * Unlike saveAndPause, this leaves paused false, so onResume can continue playback; it records
     * connectivity so the resume path knows whether the media must be reloaded.
     */
    public void pausePlayback() {
        if (started) {
            if (!paused) {
                if (player != null) {
                    networkConnected = AppUtils.isNetworkConnected(AppUtils.getAppContext());
                    player.setPlayWhenReady(false);
                }
                cancelTimer();
            } else {
                player.seekTo(savedPosition);
            }
        }
    }

    /**
     * Playback does not resume after destruction or while the app is in the background.
     */
    public void resumePlayback() {
        if (destroyed) {
            return;
        }

        if (!AppUtils.isAppForeground()) {
            return;
        }

        if (started) {
            if (!paused) {
                if (player != null) {
                    if (networkConnected) {
                        player.setPlayWhenReady(true);
                    } else {
                        // The position is kept across the rebuild, so a pause at 12000 resumes at
                        // 12000 on a freshly prepared media item.
                        long curr = player.getCurrentPosition();
                        MediaManager.ensureInstance();
                        MediaItem mediaItem = MediaManager.Holder.INSTANCE
                                .createMediaSource(videoUrl);
                        player.setMediaItem(mediaItem);
                        player.prepare();
                        player.seekTo(curr);
                        player.setPlayWhenReady(true);
                    }
                    // The timer was cancelled on pause, so it is started again here.
                    startTimer();
                }
            } else {
                player.seekTo(savedPosition);
            }
        }
    }

    /**
     * Stores the position and sets paused, which turns later pause and resume calls into seeks
     * only; for example, saving at 5000 makes every later resume seek to 5000 and stay stopped.
     */
    public void saveAndPause() {
        if (started) {
            if (!paused) {
                if (player != null) {
                    savedPosition = player.getCurrentPosition();
                    player.setPlayWhenReady(false);
                    paused = true;
                }
                cancelTimer();
            } else {
                player.seekTo(savedPosition);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        // Playback is stopped before the tracking helper records the pause.
        pausePlayback();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        resumePlayback();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    // 静态内部类 NetworkCallback
    public static class WeakNetworkCallback extends ConnectivityManager.NetworkCallback {

        /**
         * A weak reference, so a registered callback does not keep a destroyed fragment in memory.
         */
        public final WeakReference<VideoFragment> fragmentRef;

        public WeakNetworkCallback(VideoFragment fragment) {
            // 持有弱引用，避免内存泄漏
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onAvailable(Network network) {
            Strings.decode("");
            Strings.decode("");
            // 网络恢复时的逻辑
            Scheduler.runOnUiThread(() -> restartIfNeeded());
        }

        @Override
        public void onLost(Network network) {
            Strings.decode("");
            Strings.decode("");
        }

        private void restartIfNeeded() {
            VideoFragment fragment = fragmentRef.get();
            if (fragment == null) return; // 引用已被回收，直接退出

            // 仅在计时器仍在运行时恢复播放
            if (fragment.started && !fragment.paused) {
                // A running timer means pausePlayback has not stopped it, so a network return
                // while the fragment is paused does not restart the video.
                if (fragment.timerTask != null && fragment.timer != null) {
                    fragment.resumeAllowed = true;
                    fragment.resumePlayback();
                }
            }
        }
    }
}

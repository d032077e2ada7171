/*
 * Robolectric tests that drive the reward video page from launch to close. startPage registers a
 * recording callback under the ad, launches RewardVideoActivity with the ad JSON and returns the
 * page's fragment; play moves the main looper's clock and waits for the page's next tick. The
 * tests then check the page's views and the ordered callback calls, covering reward and skip
 * timing, pauses that must not count as stalls, clicks and their extras, the pop-up pause and
 * resume, repeated stalls that force the landing view, and an ad that cannot be parsed.
 */
package com.cyridor.yun.meteor.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cyridor.yun.major.adunit.meteorcore.R;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;

import unnamed.AdCallbackRegistry;
import unnamed.RecordingAdListener;
import unnamed.ServerAnswer;
import unnamed.VideoPlayRunnable;
import unnamed.VideoPlayer;

@RunWith(RobolectricTestRunner.class)
public class BaseVideoFragmentTest {
    /**
     * VIDEO is the source that ShadowMediaMetadataRetriever gives a duration. AD is the JSON the
     * page parses, and tests build variants of it by string replacement.
     */
    static final String VIDEO = "http://127.0.0.1/reward.mp4";
    static final String AD = "{\"adInfo\":{\"adId\":\"ad-1\"},\"video\":{\"url\":\"" + VIDEO + "\"},"
            + "\"appInfo\":{\"name\":\"Cleaner Pro\",\"iconUrl\":\"\",\"score\":\"4.5\"},"
            + "\"description\":{\"text\":\"Frees space fast\"},\"buttonText\":\"Install\",\"scoreCount\":1200,"
            + "\"clickUrl\":\"https://example.com/app\"}";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Records each callback as a string in arrival order; tests read calls, count(...) and
     * lastExtra from it.
     */
    private final RecordingAdListener callback = new RecordingAdListener();
    private ActivityController<RewardVideoActivity> controller;


    @After
    public void tearDown() {
        // controller is null when a test has already destroyed the activity itself, so teardown
        // runs only once.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Starts the page as the loader's show() does; the run gives the video its duration. */
    private BaseVideoFragment startPage(String ad) {
        // The 31000 ms duration given here is what the progress bar's max must later equal.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.parse(VIDEO)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "31000");
        // the extras' names are hidden (""), so the page reads the ad and its callback's key from the one extra
        AdCallbackRegistry.getInstance().callbacks.put(ad, callback);
        // setup() takes the activity through create, start and resume. The idle that follows runs
        // the posted main-thread work, so the fragment is attached and playing before it is
        // returned.
        controller = Robolectric.buildActivity(RewardVideoActivity.class,
                new Intent(app, RewardVideoActivity.class).putExtra("", ad)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return (BaseVideoFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Lets the video play for a while, then waits until the page has ticked at the new time. */
    private static void play(BaseVideoFragment page, long millis) {
        // The player's position is read after the clock moves, and the wait ends once the progress
        // bar has reached at least that value, so the page's views reflect the new time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        long now = page.videoFragment.player.getCurrentPosition();
        ServerAnswer.idleUntil(() -> page.rewardProgress.getProgress() >= now);
    }

    private static int imageOf(ImageView view) {
        // Icons are compared by the resource id their drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private String last(int back) {
        // back 0 is the latest call and back 1 the call before it.
        return callback.calls.get(callback.calls.size() - 1 - back);
    }

    @Test
    public void pageShowsTheAdPlaysRewardsOnceAndSkipsToTheLanding() throws Exception {
        BaseVideoFragment page = startPage(AD);
        assertEquals("Cleaner Pro", page.titleView.getText().toString());
        assertEquals("Frees space fast", page.summaryView.getText().toString());
        assertEquals("Install", page.submitButton.getText().toString());
        assertEquals(R.mipmap.meteor_logo, imageOf(page.logoView));
        assertEquals(View.VISIBLE, page.rewardCard.getVisibility());
        // Start-up reports exactly these three calls in this order, matching
        // VideoFragmentHost.onVideoStart.
        assertEquals(Arrays.asList("shown", "video start", "event 1000"), callback.calls);
        VideoPlayer player = page.videoFragment.player;
        assertTrue(player.isPlaying());

        // The voice button starts muted. One click sets the volume to 0.8 and a second sets it
        // back to 0.
        assertEquals(R.mipmap.meteor_voice_mute, imageOf(page.voiceButton));
        page.voiceButton.performClick();
        assertEquals(R.mipmap.meteor_voice, imageOf(page.voiceButton));
        assertEquals(0.8f, player.volume, 0);
        page.voiceButton.performClick();
        assertEquals(R.mipmap.meteor_voice_mute, imageOf(page.voiceButton));
        assertEquals(0f, player.volume, 0);

        // Timeline on a 31 s video: at 20 s the skip button is hidden and no reward has been
        // given; at 30 s the skip button shows; at 30.5 s exactly one reward has been given.
        play(page, 20000);
        assertEquals(31000, page.rewardProgress.getMax());
        // the tick's view update moves the clock one frame
        assertEquals(player.getCurrentPosition(), page.rewardProgress.getProgress(), 15);
        assertEquals(View.GONE, page.skipButton.getVisibility());
        assertEquals(0, callback.count("reward true"));
        play(page, 10000);
        assertEquals(View.VISIBLE, page.skipButton.getVisibility());
        play(page, 500);
        assertEquals(1, callback.count("reward true"));
        // Normal playback must count no stalls.
        assertEquals(0, page.interruptCount);

        // time away from the page, longer than the stall window, is no stall
        controller.pause();
        assertFalse(player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        controller.resume();
        // After resume, the first tick starts the stall check anew (VideoFragmentHost.onProgress
        // reads and clears resumeAllowed), so the 8 s pause is not counted.
        play(page, 100);
        assertEquals(0, page.interruptCount);
        assertTrue(player.isPlaying());
        assertNull(page.landHolder);

        // Skipping stops the video, reports event 1001 and then skipped, and shows the landing
        // view with its close button.
        page.skipButton.performClick();
        assertFalse(player.isPlaying());
        assertEquals(Arrays.asList("event 1001", "skipped"), Arrays.asList(last(1), last(0)));
        View land = page.landHolder.landView;
        assertEquals(View.VISIBLE, land.getVisibility());
        assertEquals("Cleaner Pro", ((TextView) land.findViewById(R.id.app_name)).getText().toString());
        assertEquals(View.VISIBLE, page.closeButton.getVisibility());

        // The download click reports clicked and then event 1030, carries its view id and the
        // player position as extras, and opens the ad's click URL.
        land.findViewById(R.id.app_download).performClick();
        assertEquals(Arrays.asList("clicked", "event 1030"), Arrays.asList(last(1), last(0)));
        assertEquals(R.id.app_download, callback.lastExtra.getInt("click_id"));
        assertEquals(player.getCurrentPosition(), callback.lastExtra.getLong("position"));
        assertEquals("https://example.com/app", shadowOf(app).getNextStartedActivity().getDataString());

        // The "closed" call is only checked after destroy, so the test tears the activity down
        // itself and clears controller.
        page.closeButton.performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        controller = null;
        assertEquals("closed", last(0));
    }

    @Test
    public void touchOnTheVideoOpensTheAdAndThePopUpStopsTheVideo() throws Exception {
        // Adds an "anim":true field to the ad; with it, the pop-up view is visible after 5 s of
        // play.
        BaseVideoFragment page = startPage(AD.replace("\"buttonText\"", "\"anim\":true,\"buttonText\""));
        VideoFragment video = page.videoFragment;
        // An ACTION_UP touch on the player view counts as a click on reward_video, and a click on
        // the card reports reward_card.
        video.playerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(Arrays.asList("clicked", "event 1030"), Arrays.asList(last(1), last(0)));
        assertEquals(R.id.reward_video, callback.lastExtra.getInt("click_id"));
        assertEquals("https://example.com/app", shadowOf(app).getNextStartedActivity().getDataString());
        page.rewardCard.performClick();
        assertEquals(R.id.reward_card, callback.lastExtra.getInt("click_id"));

        play(page, 5000);
        ImageView pop = page.controller.popView;
        assertEquals(View.VISIBLE, pop.getVisibility());
        // The pop-up click pauses the video, saves its position, sets mode 4, hides the pop-up and
        // reports click_id -96 with result_type 7.
        pop.performClick();
        assertTrue(video.paused);
        assertFalse(video.player.isPlaying());
        assertEquals(video.player.getCurrentPosition(), video.savedPosition);
        assertEquals(4, page.mode);
        assertEquals(View.GONE, pop.getVisibility());
        assertEquals(-96, callback.lastExtra.getInt("click_id"));
        assertEquals(7, callback.lastExtra.getInt("result_type"));

        // After a seek elsewhere, VideoPlayRunnable must resume at the saved position, not the
        // seek target.
        video.player.seekTo(1000);
        new VideoPlayRunnable(page).run();
        assertEquals(video.savedPosition, video.player.getCurrentPosition());
    }

    @Test
    public void stallsCountThenStopTheVideoForTheLanding() {
        // an app with no score yet
        BaseVideoFragment page = startPage(AD.replace("4.5", ""));
        // With the timer cancelled, only this loop calls recordProgress; the first call passes
        // true to start the stall check at the stuck position.
        page.videoFragment.cancelTimer();
        // the timer's ticks, with the video stuck where it is
        long stuck = page.videoFragment.player.getCurrentPosition();
        page.recordProgress(true, stuck);
        // Each step moves the clock 100 ms with the position unchanged, for at most 100 steps (10
        // s). From step 29 on, at about 3 s stuck, either a stall has been counted or the landing
        // view is already showing.
        for (int i = 0; i < 100 && page.landHolder == null; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            page.recordProgress(false, stuck);
            assertTrue(page.landHolder != null || i < 29 || page.interruptCount > 0);
        }
        // Repeated stalls end in mode 3 with more than one stall counted, the video paused and the
        // landing view shown. The empty score gives a rating of 0.
        assertEquals(3, page.mode);
        assertTrue(page.interruptCount > 1);
        assertTrue(page.videoFragment.paused);
        assertEquals(View.VISIBLE, page.landHolder.landView.getVisibility());
        assertEquals(0f, ((RatingBar) page.landHolder.landView.findViewById(R.id.app_star)).getRating(), 0);
    }

    @Test
    public void anUnreadableAdFailsThePage() {
        // An ad that cannot be parsed produces only "failed 2002" and finishes the page.
        startPage("not an ad");
        assertEquals(Arrays.asList("failed 2002"), callback.calls);
        assertTrue(controller.get().isFinishing());
    }
}

/*
 * Drives the splash ad card through its life inside a FrameLayout slot of a set-up activity. A
 * stub HTTP server serves an 8×8 PNG for both the big image and the app icon. One
 * RecordingAdListener serves as both the card's listener and its ad service, so every callback and
 * reported event lands in one ordered call list. The main looper's clock is advanced to run the
 * countdown. The tests cover binding and countdown, image load success and failure, skipping to
 * the landing view, and pausing, resuming and closing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyridor.yun.major.adunit.meteorcore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import appserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashAdCardViewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final RecordingAdListener listener = new RecordingAdListener();
    private StubServer server;
    private FrameLayout slot;

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The PNG is encoded in memory with ImageIO so the server returns real image bytes.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        server = StubServer.start(Collections.singletonMap("/big.png", new StubServer.Reply(200, "image/png", png.toByteArray())));
        // setup() takes the activity through create, start and resume, so the slot is attached to
        // a window and the card's attach callbacks fire.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        slot = new FrameLayout(activity);
        activity.setContentView(slot);
    }

    @After
    public void tearDown() {
        server.close();
    }

    private SplashAdCardView card(String imagePath, int adType, RecordingAdListener listener) {
        SplashAdInfo info = new SplashAdInfo();
        info.adType = adType;
        // A null path leaves imageUrl null, which is the no-image case exercised in the first
        // test.
        info.imageUrl = imagePath == null ? null : server.baseUrl() + imagePath;
        info.buttonText = "Open";
        info.appName = "Cleaner Pro";
        info.appSummary = "Frees space fast";
        info.appIcon = server.baseUrl() + "/big.png";
        info.clickUrl = "https://example.com/app";
        SplashAdCardView card = new SplashAdCardView(info);
        card.listener = listener;
        card.adService = listener;
        return card;
    }

    /** Places the card in the slot, as the ad SDK's splash slot does. */
    private View show(SplashAdCardView card) {
        View view = card.createView(slot.getContext(), slot);
        // A second createView must return the same view, so every test also checks that the card
        // keeps the view it built.
        assertSame(view, card.createView(slot.getContext(), slot));
        slot.addView(view);
        return view;
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Image loading happens off the main thread, so each round gives both 16 ms of looper time
        // and 20 ms of real time, up to 500 rounds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idleFor(16);
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static int progress(View root) {
        return ((ProgressBar) root.findViewById(R.id.meteor_progress_ring)).getProgress();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void cardBindsOnAttachCountsDownAndThenShowsTheLanding() {
        SplashAdCardView card = card("/big.png", 1, listener);
        View root = show(card);
        assertEquals("Open", text(root, R.id.meteor_download));
        assertTrue(root.hasOnClickListeners());
        assertTrue(root.findViewById(R.id.meteor_skip).hasOnClickListeners());
        idleFor(1000);
        // The ring counts down from 5000 by one per millisecond of looper time: 5000 − 1000 =
        // 4000.
        assertEquals(4000, progress(root));
        assertFalse(listener.calls.contains("video complete"));
        // The extra 4100 ms passes the 5000 ms total, so the countdown ends, the landing shows at
        // position 1 and "video complete" is reported.
        idleFor(4100);
        assertEquals(View.VISIBLE, root.findViewById(R.id.meteor_land).getVisibility());
        assertEquals(1, card.position);
        assertTrue(listener.calls.contains("video complete"));

        // The download click reports "clicked" and event 1030 with the clicked view's id, then
        // starts an activity whose data is the ad's clickUrl.
        root.findViewById(R.id.meteor_download).performClick();
        assertTrue(listener.calls.containsAll(Arrays.asList("clicked", "event 1030")));
        assertEquals(R.id.meteor_download, listener.lastExtra.getInt("click_id"));
        assertEquals("https://example.com/app", shadowOf(app).getNextStartedActivity().getDataString());

        // A card of adType 2 leaves its root without click listeners.
        assertFalse(show(card("/big.png", 2, new RecordingAdListener())).hasOnClickListeners());
        SplashAdCardView expired = card("/big.png", 1, new RecordingAdListener());
        // expireTime 1 marks the ad as expired, and its view is shown as GONE.
        expired.adInfo.expireTime = 1;
        assertEquals(View.GONE, show(expired).getVisibility());

        RecordingAdListener failures = new RecordingAdListener();
        // With no image URL the card reports error 2001 at once and jumps to the landing at
        // position 4. Binding null again reports a second 2001.
        SplashAdCardView noImage = card(null, 1, failures);
        View noImageRoot = show(noImage);
        assertEquals("error 2001", failures.calls.get(0));
        assertEquals(4, noImage.position);
        assertEquals(View.VISIBLE, noImageRoot.findViewById(R.id.meteor_land).getVisibility());
        noImage.bindContent(null);
        assertEquals(2, failures.count("error 2001"));
    }

    @Test
    public void loadedImageTellsTheAdServiceAndAFailedOneShowsTheLanding() throws Exception {
        show(card("/big.png", 1, listener));
        await(() -> listener.calls.contains("loaded"));
        // The ad service's event 1000 must come directly after "loaded".
        assertEquals("event 1000", listener.calls.get(listener.calls.indexOf("loaded") + 1));

        RecordingAdListener failed = new RecordingAdListener();
        SplashAdCardView broken = card("/missing.png", 1, failed);
        View root = show(broken);
        // /missing.png has no reply, so the stub answers 404. The card reports 2005, shows the
        // landing at position 4 and never reports "loaded".
        await(() -> failed.calls.contains("report 2005"));
        assertEquals(4, broken.position);
        assertEquals(View.VISIBLE, root.findViewById(R.id.meteor_land).getVisibility());
        assertFalse(failed.calls.contains("loaded"));
    }

    @Test
    public void skipShowsTheLandingWithTheAppOnce() {
        SplashAdCardView card = card("/big.png", 1, listener);
        View root = show(card);
        root.findViewById(R.id.meteor_skip).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.meteor_big_img).getVisibility());
        View land = root.findViewById(R.id.meteor_land);
        assertEquals(View.VISIBLE, land.getVisibility());
        // The landing card starts INVISIBLE and turns VISIBLE only once the looper runs, so it is
        // shown by a posted task.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.meteor_land_card).getVisibility());
        idleFor(0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.meteor_land_card).getVisibility());
        assertEquals("Cleaner Pro", text(root, R.id.meteor_land_app_name));
        assertEquals("Frees space fast", text(root, R.id.meteor_land_app_summary));
        assertEquals("Open", text(root, R.id.meteor_land_app_download));
        assertEquals(1, listener.count("event 1001"));
        // the bundle's names are hidden (""): the last value put, the landing's reason, is what is left
        assertEquals(2, listener.lastExtra.getInt(""));
        // A second showLandView does not report event 1001 again, so the landing is reported only
        // once.
        card.showLandView(root, 1);
        assertEquals(1, listener.count("event 1001"));

        land.performClick();
        // "clicked" is second to last, so one more call follows it in the list.
        assertEquals("clicked", listener.calls.get(listener.calls.size() - 2));
        assertEquals(R.id.meteor_land, listener.lastExtra.getInt("click_id"));
    }

    @Test
    public void pauseStopsTheCountdownResumeRestartsItAndClosingStopsIt() {
        SplashAdCardView card = card("/big.png", 1, listener);
        View root = show(card);
        idleFor(500);
        assertEquals(4500, progress(root));
        // While paused the ring holds at 4500; resume continues the count from there: 4500 − 500 =
        // 4000.
        card.onPause();
        idleFor(1000);
        assertEquals(4500, progress(root));
        card.onResume();
        idleFor(500);
        assertEquals(4000, progress(root));

        // onAdLoaded reports "closed" and stops the countdown; onResume starts it again.
        card.onAdLoaded();
        assertEquals(1, listener.count("closed"));
        idleFor(1000);
        assertEquals(4000, progress(root));
        card.onResume();
        idleFor(500);
        assertEquals(3500, progress(root));

        // Removing the card from the slot reports a second "closed", and after that onResume no
        // longer moves the ring.
        slot.removeView(root);
        assertEquals(2, listener.count("closed"));
        card.onResume();
        idleFor(1000);
        assertEquals(3500, progress(root));
    }
}

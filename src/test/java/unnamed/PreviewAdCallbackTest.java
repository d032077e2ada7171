/*
 * Checks that exporting from PreviewActivity goes through an interaction ad and exports whether
 * the ad shows, fails to load or reports an error. Each test gets a StubServer with a position
 * config holding one item under code id 3001. The ad SDK stub is told whether that placement
 * exists. When the ad shows, the tip hides, the image is copied to the export dir and an export
 * time is stored. The info text appears after a second of looper time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.MediationTestSupport.waitFor;

import android.content.Intent;
import android.view.View;

import com.defianttech.activity.PreviewActivity;
import com.kwad.sdk.api.KsAdSDK;

import appserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PreviewAdCallbackTest {

    /**
     * One item: source ks, type INTERACTION, code id 3001, priority 1, under code 0.
     */
    private static final String CONFIG = "{\"code\":0,\"data\":{\"chainType\":1,\"items\":"
            + "[{\"sourceType\":\"ks\",\"adPositionType\":\"INTERACTION\",\"codeId\":\"3001\",\"priority\":1}]}}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, closed in tearDown, keeps one test's replies from reaching
        // another.
        server = ServerAnswer.serve(Collections.singletonMap(AdPositionResolver.CONFIG_PATH, StubServer.Reply.json(200, CONFIG)));
    }

    @After
    public void tearDown() {
        server.close();
    }

    private PreviewActivity activity() throws Exception {
        // A small file in the cache dir is the single image passed to the activity through
        // EXTRA_PATHS.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "recovered.jpg");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra(PreviewActivity.EXTRA_PATHS, new String[] {image.getPath()});
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    @Test
    public void theShownAdExportsTheImagesAndTheTipGivesWayToTheInfo() throws Exception {
        // Registering placement 3001 with the SDK stub lets the ad load and show.
        KsAdSDK.addPlacement(3001);
        PreviewActivity activity = activity();
        activity.binding.btnExport.performClick();
        // The ad tip is visible while the ad is still pending, before any export.
        assertEquals(View.VISIBLE, activity.adTipView.getVisibility());

        // The export completes asynchronously, so the test pumps the looper until one image is
        // done.
        waitFor(() -> activity.exportedCount == 1);
        assertTrue(new File(activity.getExportDir(), "recovered.jpg").isFile());
        assertTrue(SpUtils.getLong("KEY_EXPORT_IMG_TIME", 0) > 0);
        assertEquals(View.GONE, activity.adTipView.getVisibility());
        assertEquals(View.GONE, activity.binding.tvShowInfo.getVisibility());
        // The info line stays hidden right after the export and appears once a second of
        // main-looper time has passed, with the count at the start of its text.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.binding.tvShowInfo.getVisibility());
        assertTrue(activity.binding.tvShowInfo.getText().toString().startsWith("1 images exported"));
    }

    @Test
    public void aFailedOrErringAdExportsToo() throws Exception {
        // Without the placement the ad fails to load, and the export still goes ahead.
        KsAdSDK.removePlacement(3001);
        PreviewActivity activity = activity();
        activity.startExport();
        waitFor(() -> activity.exportedCount == 1);

        // Resetting the count and the stored time means the direct onAdError call below must
        // export and record a time on its own to pass.
        activity.exportedCount = 0;
        SpUtils.putLong("KEY_EXPORT_IMG_TIME", 0);
        new PreviewAdCallback(activity).onAdError(new MediationAdError(500, "error"));
        // The count is already 1 with no waiting, so onAdError exports before it returns.
        assertEquals(1, activity.exportedCount);
        assertTrue(SpUtils.getLong("KEY_EXPORT_IMG_TIME", 0) > 0);
    }
}

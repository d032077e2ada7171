/*
 * Checks MeteorAdProvider and a "baidu" FullScreenVideoAdSource against a fresh StubServer with
 * three replies. The base path answers with an ad of id m1 at price 2.5. REPORT_PATH answers code
 * 0, and BID_PATH answers value 1.5. events gathers the listener callback names. reports() picks
 * out report bodies from what the server received, in arrival order. The tests cover a provider
 * that cannot load, loading and reporting under the price rules, and the bid answer that makes a
 * loader reportable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.MediationTestSupport.item;
import static unnamed.MediationTestSupport.logged;
import static unnamed.MediationTestSupport.params;
import static unnamed.MediationTestSupport.waitFor;

import android.app.Application;
import android.net.ConnectivityManager;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import appserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdRequestProviderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects the provider listener's callback names, so loading can be awaited by name.
     */
    private final MediationTestSupport.Events events = new MediationTestSupport.Events();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Map<String, StubServer.Reply> replies = new HashMap<>();
        // the provider's paths and keys are hidden (""): its calls go to the base URL, its keys are ""
        replies.put("/", StubServer.Reply.json(200, "{\"\":\"hidden\",\"adInfo\":{\"adId\":\"m1\",\"price\":2.5}}"));
        replies.put(AdReportServiceImpl.REPORT_PATH, StubServer.Reply.json(200, "{\"code\":0}"));
        replies.put(AdLoader.BID_PATH, StubServer.Reply.json(200, "{\"code\":0,\"data\":{\"value\":1.5}}"));
        server = ServerAnswer.serve(replies);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * The item is a reward-video slot; a null appId makes the provider unavailable.
     */
    private MeteorAdProvider provider(String appId) {
        PositionConfigBean.PositionConfigItem item = item("meteor", AdSourceType.REWARD_VIDEO, "slot-1", 0, true);
        item.appId = appId;
        return new MeteorAdProvider(app, params(null), item, events.listener, new AdSlotConfig(), "position");
    }

    private List<String> reports() {
        return server.received().stream().filter(r -> r.path.equals(AdReportServiceImpl.REPORT_PATH))
                .map(r -> r.body).collect(Collectors.toList());
    }

    @Test
    public void anUnavailableProviderFailsAndNoNetworkReports2000() {
        MeteorAdProvider unavailable = provider(null);
        unavailable.requestAdData();
        // An unavailable provider fails its request at once.
        assertTrue(unavailable.loadFailed);

        // With no active network the provider logs 2000 and the server receives nothing.
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        provider("app-1").requestAdData();
        assertTrue(logged(AdLogger.TAG, "2000"));
        assertTrue(server.received().isEmpty());
    }

    @Test
    public void loadPostsItsRequestReadsTheAnswerAndReportsByThePriceRules() {
        MeteorAdProvider provider = provider("app-1");
        provider.load();
        waitFor(() -> events.names.contains("onAdLoaded"));
        // The request body carries the current network type as its only value.
        String requestBody = "{\"\":\"" + DeviceUtils.getNetworkType() + "\"}";
        assertTrue(server.received().stream().anyMatch(r -> r.path.equals("/") && r.body.equals(requestBody)));
        assertEquals("hidden", AdStatisticsReporter.getBidId());
        assertEquals(2.5, provider.getPrice(), 0);

        // The ad loader is "ks" with ecpm 3 and the current loader is "gdt" with ecpm 1.
        provider.adLoader = new InterstitialAdWrapper(app, params(null), item("ks", AdSourceType.INTERACTION, "1", 3, false),
                null, new AdSlotConfig(), "position");
        provider.currentLoader = new InterstitialAdWrapper(app, params(null), item("gdt", AdSourceType.INTERACTION, "2", 1, false),
                null, new AdSlotConfig(), "position");
        // The first report pair runs with canReport false, and the second with it true; two
        // reports are awaited.
        provider.canReport = false;
        provider.reportAdEvent();
        provider.reportAdResult();
        provider.canReport = true;
        provider.reportAdEvent();
        provider.reportAdResult();

        waitFor(() -> reports().size() == 2);
        // The ks report carries percent 300 (3 × 100) and the gdt report 200; that is 100 times
        // the 2.0 price both getters then show.
        assertTrue(reports().stream().anyMatch(body -> body.contains("\"percent\":300") && body.contains("\"sourceType\":\"ks\"")));
        assertTrue(reports().stream().anyMatch(body -> body.contains("\"percent\":200") && body.contains("\"sourceType\":\"gdt\"")));
        assertEquals(2.0, AdStatisticsReporter.getPrice(), 0);
        assertEquals(2.0, provider.getPrice(), 0);
    }

    /** ResponseCallback: the server's answer to a Baidu loader's bid. */
    @Test
    public void theBidAnswerMakesTheLoaderReportableAndSendsItsReport() {
        FullScreenVideoAdSource loader = new FullScreenVideoAdSource(app, params(null),
                item("baidu", AdSourceType.FULL_VIDEO, "bd-bid", 1, true), null, new AdSlotConfig(), "position");
        // Applies a "baidu" result at price 1.2 for group "group".
        loader.applyBidResult(AdResultFactory.create(1, "group", 0, 1.2, "baidu"), null);

        waitFor(() -> reports().size() == 1);
        // The first request the server saw is the bid, carrying price 1.2.
        assertTrue(server.received().get(0).body.contains("\"price\":1.2"));
        assertTrue(loader.canReport);
        assertEquals(loader.requestId, loader.reportedRequestId);
        // The bid answer's value 1.5 is kept, and the report carries percent 150 (1.5 × 100) with
        // the loader's request id.
        assertEquals(1.5, loader.responseValue, 0);
        assertTrue(reports().get(0).contains("\"percent\":150") && reports().get(0).contains(loader.requestId));
    }
}

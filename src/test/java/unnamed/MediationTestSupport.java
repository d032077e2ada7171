/*
 * Helpers shared by the mediation tests: they build config items and loader params, search
 * Robolectric's captured log, wait on asynchronous work by pumping the main looper, and provide a
 * proxy listener. The proxy records the name of each listener method called, its first argument
 * and the calling thread. Tests read those records to check the order of ad events and which
 * thread they arrived on.
 */
package unnamed;

import static org.junit.Assert.fail;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Config items, loader params, a listener that records its events and waiting for async work. */
final class MediationTestSupport {

    private MediationTestSupport() {
    }

    /**
     * Sets the item's public fields directly, with no parsing, so a test controls the source, ad
     * type, code id, price and bidding flag.
     */
    static PositionConfigBean.PositionConfigItem item(String source, AdSourceType type, String codeId, double ecpm, boolean bidding) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.sourceType = source;
        item.adPositionType = type;
        item.codeId = codeId;
        item.ecpm = ecpm;
        item.bidding = bidding;
        return item;
    }

    static AdLoaderParams params(String userId) {
        // Only the user id varies between calls. The request, session and custom ids are fixed so
        // that tests can assert on them; for example, custom-1 comes back as server-side
        // verification custom data.
        return new AdLoaderParams(null, "request-1", "session-1", userId, "custom-1");
    }

    /** Runs the main looper until the condition holds (work of other threads included), or fails. */
    static void waitFor(BooleanSupplier condition) {
        // 500 rounds with a 10 ms sleep give roughly five seconds before the test fails. The main
        // looper is idled on each round so that main-thread posts from background work are
        // delivered before the condition is checked.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed and letting the
                // loop continue.
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    static boolean logged(String tag, String text) {
        // Matching is by substring, so the text only has to appear somewhere in a message logged
        // under the tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** A listener that records each event it hears ("onAdLoaded", "onAdError 500 x"...) and its thread. */
    static final class Events {
        /**
         * Both lists are synchronized because callbacks can arrive on threads other than the
         * test's own.
         */
        final List<String> names = Collections.synchronizedList(new ArrayList<>());
        final List<Thread> threads = Collections.synchronizedList(new ArrayList<>());
        /**
         * A dynamic proxy implements every MediationAdListener method without listing them. Each
         * call is recorded as the method name plus a space and its first argument, or the bare
         * name when there are no arguments, which gives entries such as "onAdError 500 x".
         */
        final MediationAdListener listener = (MediationAdListener) Proxy.newProxyInstance(MediationAdListener.class.getClassLoader(),
                new Class<?>[] {MediationAdListener.class}, (proxy, method, args) -> {
                    names.add(method.getName() + (args == null ? "" : " " + args[0]));
                    threads.add(Thread.currentThread());
                    return null;
                });
    }
}

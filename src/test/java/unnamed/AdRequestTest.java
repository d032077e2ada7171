/*
 * Checks that each AdRequest built by AdRequest.Builder holds the builder's values from the moment
 * build ran. Changes made to the builder after a build reach only the requests built later.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRequestTest {

    @Test
    public void buildKeepsTheValuesOfItsTimeAndClearSessionIdAlwaysClears() {
        FullScreenVideoAdSource loader = new FullScreenVideoAdSource(RuntimeEnvironment.getApplication(),
                MediationTestSupport.params(null), MediationTestSupport.item("baidu", AdSourceType.FULL_VIDEO, "bd", 1, false),
                null, new AdSlotConfig(), "position");
        AdRequest.Builder builder = AdRequest.Builder.of("slot").setAdUnitId("unit").setLoader(loader)
                .setAutoLoad(true).setPreferNative(true).setCloseable(true).setDebug(true);
        // The session id is written straight into the builder's field, with no setter, so the
        // first request can be seen to carry it.
        builder.sessionId = "session";
        AdRequest first = builder.build();
        // The argument "not this one" does not match the session id, yet the second request's
        // session id is still null, so clearSessionId clears it whatever it is given.
        AdRequest second = builder.setAdUnitId("other").clearSessionId("not this one").build();

        assertEquals("slot", first.getSlotId());
        assertEquals("session", first.getSessionId());
        // The first request still reads "unit" after the builder's unit id became "other", so
        // build copies the values and does not read them later.
        assertEquals("unit", first.getAdUnitId());
        // assertSame requires the very loader object passed in, not an equal one.
        assertSame(loader, first.loader);
        assertTrue(first.isAutoLoad() && first.isPreferNative() && first.closeable && first.debug);
        assertEquals("other", second.getAdUnitId());
        assertNull(second.getSessionId());
    }
}

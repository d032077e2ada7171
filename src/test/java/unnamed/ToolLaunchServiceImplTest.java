/*
 * Gets the launch service through ServiceRouter by its route and runs its two calls against a stub
 * server. ServerAnswer.serve sets the stub's address as a system property. ask wraps a
 * callback-style call, pumps the main looper until the callback fires and returns the first value.
 * The property and the static lastCheckMillis are reset after each test so the next run starts
 * with no cached check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.telravik.tool.router.service.ILaunchModuleService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import appserver.StubServer;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ToolLaunchServiceImplTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerConfig.BASE_URL_PROPERTY);
        ToolLaunchServiceImpl.lastCheckMillis = 0;
    }

    private static <T> T ask(java.util.function.Consumer<ItemSelectionCallback<T, Unit>> call) {
        List<T> answers = new ArrayList<>();
        boolean[] done = {false};
        // The callback must return Unit.INSTANCE, since its result type is Kotlin's Unit.
        call.accept(value -> {
            answers.add(value);
            done[0] = true;
            return Unit.INSTANCE;
        });
        ServerAnswer.idleUntil(() -> done[0]);
        return answers.get(0);
    }

    @Test
    public void launchServiceFoundByRouteFetchesLaunchInfoAndChecksUpdate() throws Exception {
        ILaunchModuleService service = (ILaunchModuleService) ServiceRouter.getInstance()
                .getService("/toollaunch/provider/ToolLaunchService");

        // the hidden paths ("") leave the base URL: "/"
        try (StubServer server = ServerAnswer.serve(Map.of("/", StubServer.Reply.json(200, "{\"splash\":true}")))) {
            JSONObject info = ask(service::fetchLaunchInfo);
            assertEquals(true, info.getBoolean("splash"));

            // Both calls use the same path, so the reply is swapped before each call.
            server.reply("/", StubServer.Reply.json(200, "true"));
            assertEquals(true, ask(service::checkNeedUpdate));
            assertEquals(true, UpdateState.needUpdate);
            // within 15 s: answered from UpdateState, no request
            server.reply("/", StubServer.Reply.json(200, "false"));
            assertEquals(true, ask(service::checkNeedUpdate));
            // Two requests so far: the launch info and the first check; the cached check sent
            // none.
            assertEquals(2, server.received().size());
            // Moving the last check back 15,001 ms puts it just past the 15 s window, so the next
            // call asks the server.
            ToolLaunchServiceImpl.lastCheckMillis -= 15_001;
            assertEquals(false, ask(service::checkNeedUpdate));
            assertEquals(false, UpdateState.needUpdate);

            // failures: no launch info; an update is assumed
            server.close();
            assertNull(ask(service::fetchLaunchInfo));
            ToolLaunchServiceImpl.lastCheckMillis = 0;
            assertEquals(true, ask(service::checkNeedUpdate));
            assertEquals(3, server.received().size());
        }
    }
}

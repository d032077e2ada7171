package unnamed;

import com.telravik.tool.network.response.IResponse;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import appserver.StubServer;

/**
 * Hears a server call's answer in a test; starts the server stand-in with the app's setting
 * pointed at it; runs the main looper (where Volley hands answers) until a condition holds.
 */
public class ServerAnswer implements IResponse {

    public Object data;
    public String code;
    public String message;
    public boolean done;

    @Override
    public void onSuccess(Object data) {
        this.data = data;
        done = true;
    }

    @Override
    public void onFailure(String code, String message) {
        this.code = code;
        this.message = message;
        done = true;
    }

    public ServerAnswer await() {
        idleUntil(() -> done);
        return this;
    }

    public static StubServer serve(Map<String, StubServer.Reply> replies) throws IOException {
        StubServer server = StubServer.start(replies);
        System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

/*
 * Sends NetworkRequestBuilder requests to a StubServer and checks four things: each method code
 * maps to its HTTP method, params are posted as JSON, the reply's JSON reaches the answer, and a
 * path without a reply comes back as an error code and message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import appserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkRequestBuilderTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerConfig.BASE_URL_PROPERTY);
    }

    /**
     * Builds a request with two params (a string and a number) and blocks until its answer
     * arrives. A failure is returned the same way, filled in as code and message.
     */
    private static ServerAnswer send(int method, String url) {
        NetworkRequestBuilder request = new NetworkRequestBuilder();
        request.method = method;
        request.url = url;
        ServerAnswer answer = new ServerAnswer();
        request.addParam("name", "v").addParam("count", 2).send(answer);
        return answer.await();
    }

    @Test
    public void sendMapsMethodsPostsParamsAndHandsOnAnswerOrError() throws Exception {
        try (StubServer server = ServerAnswer.serve(Map.of("/a", StubServer.Reply.json(200, "{\"ok\":1}")))) {
            // The array index is the method code, so codes 0 to 4 map to these verbs in order.
            // Because one request is sent per code, received().get(method) is the current loop's
            // request.
            String[] volleyMethods = {"TRACE", "GET", "POST", "PUT", "DELETE"};
            for (int method = 0; method < volleyMethods.length; method++) {
                ServerAnswer answer = send(method, server.baseUrl() + "/a");
                assertEquals(volleyMethods[method], server.received().get(method).method);
                assertEquals(1, ((JSONObject) answer.data).getIntValue("ok"));
            }
            // the params go under the payload's (hidden, "") key
            assertEquals("{\"\":{\"name\":\"v\",\"count\":2}}", server.received().get(2).body);

            // The stub has no reply for /b, so its 404 status becomes the code and the server's
            // text becomes the message.
            ServerAnswer missing = send(2, server.baseUrl() + "/b");
            assertEquals("404", missing.code);
            assertEquals("no reply for /b", missing.message);
        }
    }
}

/*
 * Checks two shared setups: the JsonUtils mapper ignores unknown fields, skips null input values
 * and leaves nulls out of output, and Glide URL loads send the expected Accept header, which a
 * local HTTP server captures.
 */
package common;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.fasterxml.jackson.core.type.TypeReference;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.utils.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class CommonCallsTest {
    /**
     * Public fields with a default let the test see whether a JSON null overwrote "kept".
     */
    public static class Item {
        public String name = "kept";
        public Integer size;
    }

    @Test
    public void jsonIgnoresUnknownFieldsSkipsNullsAndLeavesThemOut() {
        JsonUtils json = JsonUtils.getInstance();
        // "name" is null and "other" is unknown, yet reading succeeds, and name stays "kept" while
        // size becomes 3.
        Item item = json.readValue("{\"name\":null,\"size\":3,\"other\":1}", new TypeReference<Item>() {});
        assertEquals("kept", item.name);
        assertEquals(Integer.valueOf(3), item.size);
        item.size = null;
        // Whitespace is stripped so pretty-printing cannot change the result; the null size is
        // omitted.
        assertEquals("{\"name\":\"kept\"}", json.toJson(item).replaceAll("\\s", ""));
        // Null map values are left out too, which gives an empty object.
        assertEquals("{}", json.toJson(Collections.singletonMap("a", null)).replaceAll("\\s", ""));
    }

    @Test
    public void glideUrlLoadsGoThroughTheOkHttpClientWithTheAcceptHeader() throws Exception {
        CompletableFuture<String> accept = new CompletableFuture<>();
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            accept.complete(exchange.getRequestHeaders().getFirst("Accept"));
            // The length 2 matches the two bytes of "ok" written next.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
        try {
            Glide.with(RuntimeEnvironment.getApplication())
                    .download(new GlideUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/a.png")).submit();
            // The wait is bounded to 10 seconds so a request that never arrives fails the test
            // instead of hanging.
            assertEquals("image/webp,image/*,*/*;q=0.8", accept.get(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }
}

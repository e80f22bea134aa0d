/*
 * Checks HttpPatch against a JDK HttpServer on the loopback address. One test sends a PATCH with a
 * JSON body through a default Apache client and checks the method and body the handler recorded.
 * The other expects construction from a malformed URI to throw.
 */
package com.microsoft.windowsazure.mobileservices;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.Test;

public class HttpPatchTest {

    @Test
    public void patchArrivesWithItsBody() throws Exception {
        // The handler lambda cannot assign locals, so it records the method and body in this
        // array.
        String[] received = new String[2];
        // Port 0 lets the system pick a free port, which is read back when building the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/tables/item", exchange -> {
            received[0] = exchange.getRequestMethod();
            received[1] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Length -1 sends no response body, as a 204 has none.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            HttpPatch patch = new HttpPatch("http://127.0.0.1:" + server.getAddress().getPort() + "/tables/item");
            patch.setEntity(new StringEntity("{\"text\":\"done\"}", StandardCharsets.UTF_8));
            try (CloseableHttpResponse response = client.execute(patch)) {
                assertEquals(204, response.getStatusLine().getStatusCode());
            }
        } finally {
            // The server stops even if the request throws; the recorded values are checked only
            // after that.
            server.stop(0);
        }
        assertEquals("PATCH", received[0]);
        assertEquals("{\"text\":\"done\"}", received[1]);
    }

    @Test(expected = IllegalArgumentException.class)
    public void malformedUriIsRejected() {
        new HttpPatch("http://127.0.0.1:port/ bad");
    }
}

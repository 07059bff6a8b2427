/*
 * Starts the whole application in-process and checks its HTTP layer from outside on a fixed port.
 * An unknown path gives 404, a static file is served, and a CORS preflight is answered. The Vert.x
 * instance must be the one the bean container supplies. After stop, the port no longer accepts
 * connections.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.net.ConnectException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    // quarkus.http.port in the test application.properties
    static final String BASE = "http://localhost:18181";

    /**
     * One client is reused for every request; a refused connection surfaces from send as
     * ConnectException.
     */
    final HttpClient client = HttpClient.newHttpClient();

    @Test
    void servesThroughTheRouterUntilStopped() throws Exception {
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[0]);
        try {
            assertEquals(404, send(HttpRequest.newBuilder(URI.create(BASE + "/missing"))).statusCode());
            HttpResponse<String> file = send(HttpRequest.newBuilder(URI.create(BASE + "/hello.txt")));
            assertEquals(200, file.statusCode());
            assertEquals("hello\n", file.body());
            // A preflight is an OPTIONS request carrying Origin and Access-Control-Request-Method;
            // the expected response headers echo the given origin and method back.
            HttpResponse<String> preflight = send(HttpRequest.newBuilder(URI.create(BASE + "/hello.txt"))
                    .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                    .header("Origin", "http://example.org")
                    .header("Access-Control-Request-Method", "PUT"));
            assertEquals("http://example.org", preflight.headers().firstValue("access-control-allow-origin").orElse(null));
            assertEquals("PUT", preflight.headers().firstValue("access-control-allow-methods").orElse(null));
            // The recorder's Vert.x and the object from the container's supplier must be one
            // instance, not merely equal.
            assertSame(VertxCoreRecorder.getVertx().get(),
                    ArcRecorder.supplierMap.get("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c").get());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            application.stop();
        }
        assertThrows(ConnectException.class, () -> send(HttpRequest.newBuilder(URI.create(BASE + "/hello.txt"))));
    }

    private HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}

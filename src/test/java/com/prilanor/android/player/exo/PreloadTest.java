/*
 * A loopback HTTP server serves a 300,000-byte body at /video.mp4, counting requests to it, and a
 * bodiless 404 at /missing.mp4, and the test runs the shared PreloadManager instance against it. A
 * preload before init queues nothing. After init, a listener and a latch wait for one result per
 * URL, preloadedUrls must record true or false, the cache must hold the first 102400 bytes, and a
 * repeat preload must make no new request.
 */
package com.prilanor.android.player.exo;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PreloadTest {

    private HttpServer server;
    private final AtomicInteger videoRequests = new AtomicInteger();

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/video.mp4", exchange -> {
            videoRequests.incrementAndGet();
            byte[] bytes = new byte[300_000];
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            } catch (java.io.IOException ignored) {
                // the preloader stops reading after its first 102400 bytes
            }
        });
        server.createContext("/missing.mp4", exchange -> {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void preloadCachesTheStartOnceAndFlagsFailures() throws Exception {
        PreloadManager manager = PreloadManager.InstanceHolder.instance;
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        manager.preload(base + "/video.mp4");
        // Before init, preload leaves no pending task.
        assertTrue(manager.pendingTasks.isEmpty());

        // 10 << 20 is 10,485,760 bytes, which is 10 MiB of cache.
        manager.init(RuntimeEnvironment.getApplication(), 10 << 20);
        Map<String, Boolean> results = new ConcurrentHashMap<>();
        // A ConcurrentHashMap and a latch of 2, one count per URL, let listener calls made from
        // any thread reach the test.
        CountDownLatch done = new CountDownLatch(2);
        manager.listener = (url, cached) -> {
            results.put(url, cached);
            done.countDown();
        };
        manager.preload(base + "/video.mp4");
        manager.preload(base + "/missing.mp4");
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertEquals(Boolean.TRUE, manager.preloadedUrls.get(base + "/video.mp4"));
        assertEquals(Boolean.FALSE, manager.preloadedUrls.get(base + "/missing.mp4"));
        // The cache is polled for up to 5 s, because the listener can report before the cache
        // shows the cached range.
        long deadline = System.currentTimeMillis() + 5000;
        while (!manager.cache.isCached(base + "/video.mp4", 0, 102400) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue(manager.cache.isCached(base + "/video.mp4", 0, 102400));

        manager.preload(base + "/video.mp4");
        // The counter still reads 1, so the repeat preload of a cached URL did not go back to the
        // server.
        assertEquals(1, videoRequests.get());
    }
}

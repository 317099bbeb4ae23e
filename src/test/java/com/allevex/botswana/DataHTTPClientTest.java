/*
 * Tests DataHTTPClient against local com.sun HttpServer instances. The JSON server starts once per
 * class, and its address goes into the botswana.baseUrl property before any client is made. One
 * test checks that getJsonDataStuff sends a POST and returns the body line by line, and that it
 * gives null once the server is stopped. The other checks that getBitmapFromURL decodes a PNG and
 * gives null when nothing answers.
 */
package com.allevex.botswana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataHTTPClientTest {

    private static HttpServer jsonServer;
    private static final StringBuilder jsonMethods = new StringBuilder();

    /** Serves body to every request on a free loopback port, and remembers each request's method. */
    private static HttpServer serve(byte[] body, StringBuilder methods) throws IOException {
        // Port 0 makes the system pick a free port, and backlog 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            methods.append(exchange.getRequestMethod());
            // Sends a fixed Content-Length equal to the body size; every body served here is
            // non-empty.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static String address(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The client reads its address once, so it is pointed at this machine before it loads. */
    @BeforeClass
    public static void pointClientAtLoopback() throws IOException {
        jsonServer = serve("[{\"title\":\"Jumia\"},\r\n{\"title\":\"Autospot\"}]".getBytes("UTF-8"), jsonMethods);
        System.setProperty("botswana.baseUrl", address(jsonServer, "/webJsonData.php"));
    }

    @Test
    public void postsAndReturnsEachLineEndedWithNewlineOrNullWhenServerIsGone() {
        // The body has "\r\n" between its two objects, yet the expected text has "\n" there and
        // another "\n" at the end, so each line read is returned followed by "\n".
        assertEquals("[{\"title\":\"Jumia\"},\n{\"title\":\"Autospot\"}]\n", new DataHTTPClient().getJsonDataStuff());
        // methods gets one entry per request, so exactly "POST" means one request using that
        // method; a second request would give "POSTPOST".
        assertEquals("POST", jsonMethods.toString());

        // Stopping at once makes the next client's request fail, which must give null; the server
        // is not usable after this point in the class.
        jsonServer.stop(0);
        assertNull(new DataHTTPClient().getJsonDataStuff());
    }

    @Test
    public void downloadsAndDecodesAnImageOrNullWhenUnreadable() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3×2 image, so the size checks below show the bytes were really decoded.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        HttpServer server = serve(png.toByteArray(), new StringBuilder());
        String logo = address(server, "/logo.png");

        Bitmap bitmap = DataHTTPClient.getBitmapFromURL(logo);
        assertEquals(3, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());

        server.stop(0);
        assertNull(DataHTTPClient.getBitmapFromURL(logo));
    }
}

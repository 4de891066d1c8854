package stub.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ContentServerTest {

    private Path dir;

    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        dir = Files.createTempDirectory("content");
        Files.createDirectories(dir.resolve("data/真心话 2"));
        Files.write(dir.resolve("data/真心话 2/Classic truth_en.txt"), "问题一\n问题二".getBytes(StandardCharsets.UTF_8));
        Files.write(dir.resolve("secret.txt"), "outside".getBytes(StandardCharsets.UTF_8));
        server = ContentServer.start(dir.resolve("data"), 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void servesFileByEncodedPath() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url()
                + "/%E7%9C%9F%E5%BF%83%E8%AF%9D%202/Classic%20truth_en.txt").openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertArrayEquals("问题一\n问题二".getBytes(StandardCharsets.UTF_8), in.readAllBytes());
        }
    }

    @Test
    public void missingFileIs404() throws Exception {
        assertEquals(404, ((HttpURLConnection) new URL(server.url() + "/none.txt").openConnection()).getResponseCode());
    }

    @Test
    public void dotDotStaysInside() throws Exception {
        // A raw request line: URL clients would resolve the ".." before sending it.
        try (Socket socket = new Socket("127.0.0.1", server.port())) {
            socket.getOutputStream().write("GET /../secret.txt HTTP/1.1\r\nHost: x\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            String status = new String(socket.getInputStream().readNBytes(12), StandardCharsets.US_ASCII);
            assertEquals("HTTP/1.1 404", status);
        }
    }
}

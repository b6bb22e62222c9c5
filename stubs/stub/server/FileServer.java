// Part of the back-end replacement (stubs/stub/server/StubServer): the files the seed (stubs/backend-data.json) names,
// which the real server keeps on disk and the replacement has none of: the carriers' blank forms (FDP_pdf_path,
// FCDP_pdf_path, AC_pdf_path: /upload/form/*.pdf ...) that the print jobs download and fill (app/invoice
// DocumentGenerator, the form pickers: app/util2 FileDownloadTask), and the images (spec photos PI_path, guide and
// banner images, point coupons ...) that Glide shows. Each is made when asked: a form is a one-page PDF (iText, the
// library DocumentGenerator uses) holding the form's title (its row's *_name_monkey / *_title / *_name, else the file
// name); an image is a small picture of one solid colour, colourOf(path), so different images differ (PNG for .png and
// .gif, JPEG for .jpg/.jpeg). A path the seed doesn't name is answered 404.
//
// The seed writes the paths as the server's own ("/upload/form/7.pdf", which the app joins to server_url,
// http://127.0.0.1:8080/, or "http://127.0.0.1/guide/x.jpg"). The app's network module moves its own requests to the
// port util.ServerConfig.setBaseUrl names, but these downloads are plain URL connections (FileDownloadTask, Glide's
// HttpUrlFetcher) that would still go to the written address, where nothing listens when the replacement runs on a
// port of its own (tests, the runner). So while a replacement is open, the JVM's ProxySelector sends plain
// connections to 127.0.0.1/localhost on ports 8080 and 80 to the latest open one (the JDK HttpServer answers a
// proxied request by its path); every other address, and everything once it is closed, goes as before.
package stub.server;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class FileServer {
    private static final Pattern FILE = Pattern.compile("(?i).+\\.(pdf|png|jpe?g|gif)$");
    private static final Pattern TITLE = Pattern.compile("(?i).*(name_monkey|_title|_name|_item)$");
    private static final Pattern OWN_HOST = Pattern.compile("(?i)^https?://(127\\.0\\.0\\.1|localhost)(:(80|8080))?(/.*)$");

    /** The open replacements, latest first: where the route sends plain connections to the server's address. */
    private static final Deque<StubServer> OPEN = new ArrayDeque<>();
    private static ProxySelector before;

    private FileServer() {
    }

    /** The seed's file paths ("/upload/form/7.pdf"), each with its title; a server's own list. */
    static Map<String, String> named(JSONObject seed) {
        Map<String, String> files = new LinkedHashMap<>();
        collect(seed, files);
        return files;
    }

    private static void collect(Object node, Map<String, String> into) {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            String title = null;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (title == null && TITLE.matcher(key).matches() && object.opt(key) instanceof String
                        && !object.optString(key).isEmpty()) {
                    title = object.optString(key);
                }
            }
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                Object value = object.opt(keys.next());
                if (value instanceof String) {
                    add((String) value, title, into);
                } else {
                    collect(value, into);
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                Object value = array.opt(i);
                if (value instanceof String) {
                    add((String) value, null, into);
                } else {
                    collect(value, into);
                }
            }
        }
    }

    private static void add(String value, String title, Map<String, String> into) {
        String path = pathOf(value);
        if (path != null && FILE.matcher(path).matches() && !into.containsKey(path)) {
            into.put(path, title != null ? title : path.substring(path.lastIndexOf('/') + 1));
        }
    }

    /** The server path of a seed value: "/x" as it is, the server's own full address by its path; else null. */
    private static String pathOf(String value) {
        if (value.startsWith("/") && !value.startsWith("//")) {
            return value;
        }
        java.util.regex.Matcher own = OWN_HOST.matcher(value);
        return own.matches() ? own.group(4) : null;
    }

    /** The colour (0xRRGGBB) of the image served for a path: one per path, fixed. */
    public static int colourOf(String path) {
        return (int) ((path.hashCode() * 2654435761L) >>> 8) & 0xFFFFFF;
    }

    /**
     * Answers a request for a file path ("upload/form/7.pdf", without the leading "/") when the path looks like a
     * file: the file when the seed names it, else 404. Returns false for any other path (an endpoint's).
     */
    static boolean serve(Map<String, String> files, String path, HttpExchange exchange) throws IOException {
        if (!FILE.matcher(path).matches()) {
            return false;
        }
        String title = files.get("/" + path);
        byte[] body;
        String type;
        int status = 200;
        if (title == null) {
            status = 404;
            type = "text/plain; charset=utf-8";
            body = ("no file /" + path).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        } else if (path.toLowerCase().endsWith(".pdf")) {
            type = "application/pdf";
            body = pdf(title);
        } else {
            boolean jpeg = path.toLowerCase().matches(".*\\.jpe?g$");
            type = jpeg ? "image/jpeg" : "image/png";
            body = image("/" + path, jpeg);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        return true;
    }

    /** A one-page A4 PDF holding the title (as its text and as the document's title). */
    static byte[] pdf(String title) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            com.itextpdf.text.Document document = new com.itextpdf.text.Document(com.itextpdf.text.PageSize.A4);
            com.itextpdf.text.pdf.PdfWriter.getInstance(document, out);
            document.addTitle(title);
            document.open();
            document.add(new com.itextpdf.text.Paragraph(title));
            document.close();
            return out.toByteArray();
        } catch (com.itextpdf.text.DocumentException e) {
            throw new IOException(e);
        }
    }

    /** A 400x300 picture (a page-sized image: the print stamps it 70 px in from its right edge) of colourOf(path). */
    static byte[] image(String path, boolean jpeg) throws IOException {
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        int colour = colourOf(path);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, jpeg ? "jpg" : "png", out);
        return out.toByteArray();
    }

    // ---- the route for plain connections to the server's written address --------------------------------------

    /** Called when a replacement starts: plain connections to the server's address go to it from now on. */
    static synchronized void opened(StubServer server) {
        if (OPEN.isEmpty()) {
            before = ProxySelector.getDefault();
            ProxySelector.setDefault(ROUTE);
        }
        OPEN.addFirst(server);
    }

    /** Called when a replacement closes: the route goes to the one open before it, or away with the last. */
    static synchronized void closed(StubServer server) {
        OPEN.remove(server);
        if (OPEN.isEmpty() && ProxySelector.getDefault() == ROUTE) {
            ProxySelector.setDefault(before);
            before = null;
        }
    }

    private static synchronized StubServer latest() {
        return OPEN.peekFirst();
    }

    private static final ProxySelector ROUTE = new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            StubServer server = latest();
            String host = uri.getHost();
            int port = uri.getPort();
            if (server != null && "http".equalsIgnoreCase(uri.getScheme()) && host != null
                    && (host.equals("127.0.0.1") || host.equalsIgnoreCase("localhost"))
                    && (port == -1 || port == 80 || port == 8080)) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP,
                        new InetSocketAddress(InetAddress.getLoopbackAddress(), server.port())));
            }
            ProxySelector other = before;
            return other != null ? other.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
            ProxySelector other = before;
            if (other != null) {
                other.connectFailed(uri, address, e);
            }
        }
    };
}

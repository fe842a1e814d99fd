package catalogue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Replacement for the outside extension catalogue that the extensions screen lists its recommended
 * extensions from (that server is not part of this project). It serves a folder on this machine's
 * loopback: the folder's catalogue.tsv names the entries, one a line as id, name, icon file and
 * package file (tab between them). GET /recommended.json answers them as a JSON array of objects with
 * id, name, icon (address) and url (the package's address); GET / is a page linking every entry;
 * any other path is that file of the folder.
 *
 * Start: java stubs/catalogue/ExtensionCatalogueServer.java FOLDER [PORT] (port 8766 if none given).
 */
public final class ExtensionCatalogueServer {
    private ExtensionCatalogueServer() {
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8766);
        System.out.println("Extension catalogue on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Serves folder on 127.0.0.1:port (0: a free port), until stopped. */
    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                answer(folder, exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void answer(File folder, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        StringBuilder body = new StringBuilder();
        String type = "application/json";
        if (path.equals("/recommended.json") || path.equals("/")) {
            boolean page = path.equals("/");
            if (page) type = "text/html; charset=utf-8";
            body.append(page ? "<html><body><ul>" : "[");
            List<String> lines = Files.readAllLines(new File(folder, "catalogue.tsv").toPath(), StandardCharsets.UTF_8);
            for (String line : lines) {
                String[] entry = line.split("\t");
                if (entry.length < 4) continue;
                if (page) {
                    body.append("<li><a href=\"").append(base).append(entry[3]).append("\">").append(entry[1]).append("</a></li>");
                } else {
                    if (body.length() > 1) body.append(',');
                    body.append("{\"id\":").append(quote(entry[0])).append(",\"name\":").append(quote(entry[1]))
                            .append(",\"icon\":").append(quote(base + entry[2])).append(",\"url\":").append(quote(base + entry[3])).append('}');
                }
            }
            body.append(page ? "</ul></body></html>" : "]");
        } else {
            File file = new File(folder, path.substring(1));
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            send(exchange, Files.readAllBytes(file.toPath()), path.endsWith(".png") ? "image/png" : "application/x-xpinstall");
            return;
        }
        send(exchange, body.toString().getBytes(StandardCharsets.UTF_8), type);
    }

    private static void send(HttpExchange exchange, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
    }

    /** text as a JSON string. */
    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}

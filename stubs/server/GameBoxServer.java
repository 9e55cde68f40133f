package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stands in for the app's game-box server (the one GameBoxApi talks to), which can't be had.
 * A plain HTTP server on 127.0.0.1: each request path (GET, or a form/multipart POST) is
 * answered with the JSON file data/&lt;path&gt;.json beside this file, served as is; the query and
 * the body are not read. A path without a file gets {"code":0,...}, which parseResult hands to
 * the callback as an error. The start command and the tests start it and point the app at it
 * with -Dgamebox.server=http://127.0.0.1:PORT/ (read by EnvConfig); the app never starts it.
 *
 * java -cp target/classes server.GameBoxServer [port [dataDir]]  (port 0 = any free port)
 */
public class GameBoxServer implements HttpHandler {

    public static final String NO_DATA = "{\"code\":0,\"msg\":\"暂无数据\",\"data\":null}";

    public final File dataDir;
    public HttpServer server;

    public GameBoxServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /**
     * Starts a server on 127.0.0.1 (port 0 picks a free one) answering from dataDir.
     */
    public static GameBoxServer start(File dataDir, int port) throws IOException {
        GameBoxServer s = new GameBoxServer(dataDir);
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.server.createContext("/", s);
        s.server.start();
        return s;
    }

    /**
     * The value for -Dgamebox.server, ending in "/".
     */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            in.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        File file = new File(dataDir, path + ".json");
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : NO_DATA.getBytes(StandardCharsets.UTF_8);
        System.err.println("gamebox server: " + exchange.getRequestMethod() + " /" + path
                + (file.isFile() ? " -> " + file : " -> no data"));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        GameBoxServer s = start(dataDir, port);
        System.out.println(s.getBaseUrl());
    }
}

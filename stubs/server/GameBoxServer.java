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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stands in for the app's game-box server (the one GameBoxApi talks to), which can't be had.
 * A plain HTTP server on 127.0.0.1: each request path (GET, or a form/multipart POST) is
 * answered with the JSON file data/&lt;path&gt;.json beside this file, served as is, except that a
 * later page of a list (a "page" parameter past 1, in the query or a form body) gets the same
 * answer with every list in it empty, so a list ends. A path of SIGNED_IN asked without a "token"
 * answers as the server does for a signed-out user: NOT_SIGNED_IN (a token error, which signs the app
 * out), or with "returnErr=0" (the app's start-up check) a null user. What the account calls change of the user
 * (a phone bound or unbound, WeChat bound or unbound, nickname, avatar, QQ) is kept and laid over the user that api/user/info, infoEx and
 * api/user/login serve, as the real server's user changes. The guides' games (api/main_game/index) asked with
 * "gameIds" are the followed ones (isAdd=0) or the others (isAdd=1). A user page (api/user/indexInfo) asked for
 * another "memId" than its user's answers as that user's (is_self false). Every game's package (down/&lt;name&gt;.apk)
 * is the shipped demo package, and the data's download addresses (http://127.0.0.1/down/...) get this server's
 * port. A path without a file gets {"code":0,...},
 * which parseResult hands to the callback as an error. The start command and the tests start it and point the app at it
 * with -Dgamebox.server=http://127.0.0.1:PORT/ (read by EnvConfig); the app never starts it.
 * Starting it also makes it the JVM's HTTP proxy (http.proxyHost/http.proxyPort), so the app's plain-http
 * requests to outside hosts (the 视频 tab's api/ios_data/aList) reach it, their path taken from the absolute
 * request URI; loopback requests (127.*, localhost) go direct, as the JVM's default http.nonProxyHosts has it.
 *
 * java -cp target/classes server.GameBoxServer [port [dataDir]]  (port 0 = any free port)
 */
public class GameBoxServer implements HttpHandler {

    public static final String NO_DATA = "{\"code\":0,\"msg\":\"暂无数据\",\"data\":null}";
    public static final String NOT_SIGNED_IN = "{\"code\":-2,\"msg\":\"请先登录\",\"data\":null}";
    public static final String NO_USER = "{\"code\":1,\"msg\":\"\",\"data\":null}";

    /**
     * The paths that need a signed-in user: user info and the Mine tab's own lists.
     */
    public static final List<String> SIGNED_IN = Arrays.asList("api/user/info",
            "api/user/downloadedGame", "api/user/subscribeGames", "api/card/mine", "api/user/message",
            "api/resource/collection", "api/user/favoriteGame", "api/user/inform");

    public final File dataDir;
    /**
     * The user's fields as the account calls changed them (mobile, wx_nickname).
     */
    public final JsonObject userChanges = new JsonObject();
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
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(s.server.getAddress().getPort()));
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
        String form;
        try (InputStream in = exchange.getRequestBody()) {
            form = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> params = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
            int eq = pair.indexOf('=');
            try {
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            } catch (IllegalArgumentException e) {
                // a part of a multipart upload, not a form field
            }
        }
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        // every game's package (down/<name>.apk) is the one shipped demo package
        File file = new File(dataDir, path.matches("down/.*\\.apk") ? "down/demo.apk.json" : path + ".json");
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : NO_DATA.getBytes(StandardCharsets.UTF_8);
        // the data's download addresses are this server's, whose port is known only once it runs
        String text = new String(body, StandardCharsets.UTF_8);
        if (text.contains("http://127.0.0.1/down/")) {
            body = text.replace("http://127.0.0.1/down/", getBaseUrl() + "down/").getBytes(StandardCharsets.UTF_8);
        }
        if (SIGNED_IN.contains(path) && params.get("token") == null) {
            body = ("0".equals(params.get("returnErr")) ? NO_USER : NOT_SIGNED_IN).getBytes(StandardCharsets.UTF_8);
        }
        if (file.isFile()) {
            body = changeUser(path, params, body);
        }
        if (file.isFile() && path.equals("api/main_game/index") && params.containsKey("gameIds")) {
            body = pickGames(params, body);
        }
        if (file.isFile() && path.equals("api/user/indexInfo") && params.containsKey("memId")) {
            body = otherUser(params.get("memId"), body);
        }
        String page = params.getOrDefault("page", "1");
        if (file.isFile() && page.matches("\\d+") && Integer.parseInt(page) > 1) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            emptyLists(json);
            body = json.toString().getBytes(StandardCharsets.UTF_8);
        }
        System.err.println("gamebox server: " + exchange.getRequestMethod() + " /" + path
                + (file.isFile() ? " -> " + file : " -> no data"));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Keeps what a successful account call changes of the user (bindPhone binds its "phone",
     * unbindPhone and wxUnbind clear, wxBind binds the WeChat name it answers, changeInfo and
     * changeAvatar set the "nickname" and "avatar" they send, changeInfoEx the "qq") and lays it over
     * the user that api/user/info, infoEx, api/user/login, changeInfo, changeAvatar and changeInfoEx answer.
     */
    byte[] changeUser(String path, Map<String, String> params, byte[] body) {
        List<String> paths = Arrays.asList("api/user/bindPhone", "api/user/unbindPhone", "api/user/wxBind",
                "api/user/wxUnbind", "api/user/info", "api/user/login", "api/user/changeInfo", "api/user/changeAvatar",
                "api/user/changeInfoEx", "api/user/infoEx");
        if (!paths.contains(path)) {
            return body;
        }
        JsonObject answer = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        if (answer.get("code").getAsInt() != 1) {
            return body;
        }
        if (path.equals("api/user/bindPhone")) {
            userChanges.addProperty("mobile", params.get("phone"));
        } else if (path.equals("api/user/unbindPhone")) {
            userChanges.addProperty("mobile", "");
        } else if (path.equals("api/user/wxBind")) {
            userChanges.add("wx_nickname", answer.getAsJsonObject("data").get("wx_nickname"));
        } else if (path.equals("api/user/wxUnbind")) {
            userChanges.addProperty("wx_nickname", "");
        } else if (path.equals("api/user/changeInfoEx")) {
            userChanges.addProperty("qq", params.get("qq"));
        } else if (path.startsWith("api/user/change")) {
            String key = path.equals("api/user/changeInfo") ? "nickname" : "avatar";
            userChanges.addProperty(key, params.get(key));
        }
        if (path.matches("api/user/(info|infoEx|login|change.*)") && answer.get("data").isJsonObject()) {
            for (String key : userChanges.keySet()) {
                answer.getAsJsonObject("data").add(key, userChanges.get(key));
            }
            return answer.toString().getBytes(StandardCharsets.UTF_8);
        }
        return body;
    }

    /**
     * The guides' games: with isAdd=0 only the followed "gameIds", with isAdd=1 the others.
     */
    byte[] pickGames(Map<String, String> params, byte[] body) {
        List<String> ids = Arrays.asList(params.get("gameIds").split(","));
        JsonObject answer = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray picked = new JsonArray();
        for (JsonElement game : answer.getAsJsonObject("data").getAsJsonArray("list")) {
            if (ids.contains(game.getAsJsonObject().get("id").getAsString()) != "1".equals(params.get("isAdd"))) {
                picked.add(game);
            }
        }
        answer.getAsJsonObject("data").add("list", picked);
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A user page asked for another user than the served one is that user's page, not the
     * signed-in user's own: is_self false, with the asked id.
     */
    byte[] otherUser(String memId, byte[] body) {
        JsonObject answer = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject up = answer.getAsJsonObject("data").getAsJsonObject("up");
        if (memId.equals(up.get("user_id").getAsString())) {
            return body;
        }
        answer.getAsJsonObject("data").addProperty("is_self", false);
        up.addProperty("user_id", memId);
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Empties every list inside the answer, at any depth.
     */
    static void emptyLists(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String key : o.keySet()) {
                if (o.get(key).isJsonArray()) {
                    o.add(key, new JsonArray());
                } else {
                    emptyLists(o.get(key));
                }
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        GameBoxServer s = start(dataDir, port);
        System.out.println(s.getBaseUrl());
    }
}

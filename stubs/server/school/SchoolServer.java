/*
 * Stands in for the school's web server (the address in utility.URL), which cannot be had here:
 * a small working replacement on com.sun.net.httpserver, listening on 127.0.0.1 only.
 *
 * - POST <base>api: form or multipart body; its "action" field picks the handler that an area
 *   class registered with action(name, handler). Uploaded files are kept and served back at
 *   <base>files/<name>. Other endpoints (e.g. <base>device_list) register with path(path, handler).
 * - Replies are {"status":"200","message":...,"data":...}; a request lacking a field its action
 *   needs gets a status other than 200 with a message.
 * - Data: stubs/school-seed.json ("{base}" in it becomes the server's address), one object per
 *   area holding its tables; posted data is kept in memory until reset().
 *
 * Tests: SchoolServer.start() (once per JVM class loader) before utility.URL is first used; it sets
 * the system property "school.server" that URL reads. SchoolServer.reset() reloads the seed.
 * On its own: main [port] (default 8080, the address URL defaults to).
 */
package school;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class SchoolServer {

    /** Answers one request with the whole reply object (see ok and fail). */
    public interface Action {
        JsonObject run(Request request);
    }

    /** Thrown by a handler (or Request.need) to refuse a request with this message. */
    public static class Refusal extends RuntimeException {
        public Refusal(String message) {
            super(message);
        }
    }

    /** Every area of the school's API, one line each: its class registers its actions. */
    private static void registerAreas() {
        SchoolActions.register();
        NoticeActions.register();
        LoginActions.register();
        LectureActions.register();
        OtpService.register();
        RegistrationActions.register();
        AttendanceActions.register();
        FeeActions.register();
        GalleryActions.register();
        FeedbackActions.register();
        LeaveActions.register();
        HomeworkActions.register();
        ResultActions.register();
        CalendarActions.register();
        TransportActions.register();
        PeopleActions.register();
    }

    private static final Map<String, Action> ACTIONS = new HashMap<>();
    private static final Map<String, Action> PATHS = new HashMap<>();
    private static HttpServer server;
    private static String base;
    private static Path uploads;
    private static JsonObject data;
    private static int fileCount;

    public static void action(String name, Action handler) {
        ACTIONS.put(name, handler);
    }

    /** An endpoint of its own, e.g. path("/device_list", ...); "/otp/" takes every path under it. */
    public static void path(String path, Action handler) {
        PATHS.put(path, handler);
    }

    /** Starts the server on a free port unless it runs already; returns its base address. */
    public static synchronized String start() {
        return start(0);
    }

    static synchronized String start(int port) {
        if (server != null) {
            return base;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            uploads = Files.createTempDirectory("school-uploads");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("school.server", base);
        registerAreas();
        reset();
        server.createContext("/", SchoolServer::handle);
        server.start();
        return base;
    }

    /** Reloads the seed data and forgets uploaded files. */
    public static synchronized void reset() {
        try {
            String seed = new String(Files.readAllBytes(seedFile()), StandardCharsets.UTF_8);
            data = JsonParser.parseString(seed.replace("{base}", base)).getAsJsonObject();
            try (java.util.stream.Stream<Path> files = Files.list(uploads)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Files.delete(file);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String base() {
        return base;
    }

    /** The rows of one table of an area, e.g. table("notice", "notices"); created when absent. */
    public static synchronized JsonArray table(String area, String name) {
        JsonObject areaObject = data.getAsJsonObject(area);
        if (areaObject == null) {
            areaObject = new JsonObject();
            data.add(area, areaObject);
        }
        JsonArray rows = areaObject.getAsJsonArray(name);
        if (rows == null) {
            rows = new JsonArray();
            areaObject.add(name, rows);
        }
        return rows;
    }

    /** One more than the largest numeric id in the rows' field. */
    public static String nextId(JsonArray rows, String idField) {
        int max = 0;
        for (JsonElement row : rows) {
            max = Math.max(max, Integer.parseInt(row.getAsJsonObject().get(idField).getAsString()));
        }
        return String.valueOf(max + 1);
    }

    /** The first row whose field holds value, or null. */
    public static JsonObject find(JsonArray rows, String field, String value) {
        for (JsonElement row : rows) {
            JsonElement cell = row.getAsJsonObject().get(field);
            if (cell != null && cell.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** A list reply: the rows, or a status other than 200 when there are none. */
    public static JsonObject list(String what, JsonArray rows) {
        return rows.size() == 0 ? fail("No " + what + " found") : ok(rows.size() + " " + what + "(s)", rows);
    }

    public static JsonObject ok(String message, JsonElement data) {
        JsonObject reply = reply("200", message);
        reply.add("data", data);
        return reply;
    }

    public static JsonObject fail(String message) {
        return reply("400", message);
    }

    private static JsonObject reply(String status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    /** Keeps an uploaded file and gives the address it is served at. */
    static synchronized String keepFile(String fileName, byte[] content) throws IOException {
        String name = (++fileCount) + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(uploads.resolve(name), content);
        return base + "files/" + name;
    }

    /** The largest uploaded file an action takes, as a PHP server's default upload_max_filesize. */
    static final long MAX_FILE = 2 * 1024 * 1024;

    /** The size in bytes of a file kept by keepFile, from the address keepFile gave. */
    static long fileSize(String address) {
        try {
            return Files.size(uploads.resolve(address.substring(address.lastIndexOf('/') + 1)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Path seedFile() {
        return Paths.get(System.getProperty("school.seed", "stubs/school-seed.json"));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            Request request = Request.parse(exchange);
            byte[] body;
            synchronized (SchoolServer.class) {
                JsonObject reply;
                Action handler = path.equals("/api") ? ACTIONS.get(request.get("action"))
                        : PATHS.getOrDefault(path, PATHS.get(path.substring(0, path.indexOf('/', 1) + 1)));
                if (handler == null) {
                    reply = reply("404", "Unknown request: " + path + " " + request.get("action"));
                } else {
                    try {
                        reply = handler.run(request);
                    } catch (Refusal refusal) {
                        reply = fail(refusal.getMessage());
                    }
                }
                body = reply.toString().getBytes(StandardCharsets.UTF_8);
            }
            send(exchange, 200, "application/json; charset=utf-8", body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8",
                    reply("500", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void serveFile(HttpExchange exchange, String name) throws IOException {
        Path file = uploads.resolve(name).normalize();
        if (!Files.isRegularFile(file) || !file.startsWith(uploads)) {
            Path seedFiles = seedFile().toAbsolutePath().getParent().resolve("files");
            file = seedFiles.resolve(name).normalize();
            if (!Files.isRegularFile(file) || !file.startsWith(seedFiles)) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) {
        System.out.println("School server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }
}

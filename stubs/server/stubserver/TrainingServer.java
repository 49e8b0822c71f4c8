// Stand-in for the training server (not available): answers every path in com.ralveza.app.api.Api
// from its own in-memory state, seeded from /stubserver/seed.json, and serves the files its replies point at.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Answers the app's API paths through a JDK HttpServer with JSON built from the seed file, and
 * generates the images, videos and download files it points to. Per-user progress lives only in
 * the users map, so it starts empty on each start and is lost on stop. The offline method keeps
 * that progress while the port is closed.
 */
public class TrainingServer {

    /** What one user has done: joined and collected courses, play records, browse history, exams. */
    private static class UserState {
        final LinkedList<String> joined = new LinkedList<>();
        final Set<String> collected = new HashSet<>();
        final Map<String, String> records = new HashMap<>();
        final LinkedList<String> history = new LinkedList<>();
        final Map<String, ExamState> exams = new HashMap<>();
    }

    private static class ExamState {
        boolean finished;
        String answers;
        String surplustime;
        int score;
    }

    /** The API paths that act for the user named by uid. */
    private static final Set<String> USER_PATHS = Set.of("/curriculum/info", "/curriculum/my", "/browse/data",
            "/curriculum/join", "/curriculum/record", "/collection/add", "/collection/del", "/examination/data",
            "/examination/info", "/examination/subAnswer", "/examination/addAnswer");

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final Map<String, UserState> users = new HashMap<>();
    private HttpServer http;
    private final ServerSocket files;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private TrainingServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                TrainingServer.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        files = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    }

    /** Starts a server with fresh state from the seed; port 0 picks a free port. */
    public static TrainingServer start(int port) throws IOException {
        TrainingServer server = new TrainingServer(port);
        server.http.start();
        server.pool.execute(server::serveFiles);
        return server;
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Tests: the port refuses connections while the steps run, then serves again with the same state. */
    public void offline(Runnable steps) throws IOException {
        InetSocketAddress at = http.getAddress();
        http.stop(0);
        try {
            steps.run();
        } finally {
            http = HttpServer.create(at, 0);
            http.createContext("/", this::handle);
            http.setExecutor(pool);
            http.start();
        }
    }

    public void stop() {
        http.stop(0);
        try {
            files.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        TrainingServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String[] part = path.split("/");
            if (part.length == 4 && part[1].equals("img") && (part[2].equals("course") || part[2].equals("expert"))) {
                int i = indexOf(part[2] + "s", part[3].replace(".png", ""));
                if (i >= 0 && part[3].endsWith(".png")) {
                    JsonArray colors = seed.getAsJsonArray("colors");
                    // The image is a plain 160x90 block of one colour, picked by the item's
                    // position in its seed list modulo the size of the colours array. For example,
                    // the third course with two colours gets colour index 2 % 2 = 0, not a stored
                    // picture.
                    sendBytes(ex, "image/png", png(colors.get(i % colors.size()).getAsString()));
                    return;
                }
            } else if (part.length == 3 && part[1].equals("video")) {
                JsonObject c = find("courses", part[2].replace(".mp4", ""));
                if (c != null && num(c, "type") == 0) {
                    // The video body is 64 KiB of numbered text lines naming the course, sent as
                    // video/mp4, so a player receives bytes that are not real media. Only courses
                    // of type 0 get one; any other type falls through to the 404 reply.
                    sendBytes(ex, "video/mp4", fill("video " + str(c, "title") + "\n", 64 * 1024));
                    return;
                }
            } else if (part.length == 3 && part[1].equals("excellent-class-details")) {
                JsonObject c = find("excellentClass", part[2]);
                if (c != null) {
                    send(ex, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + html(str(c, "title"))
                            + "</title></head><body><h1>" + html(str(c, "title")) + "</h1><p>" + html(str(c, "content"))
                            + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                    return;
                }
            } else {
                Map<String, String> p = params(ex);
                JsonObject reply;
                synchronized (this) {
                    // Calls to api run one at a time on this instance, because all user state sits
                    // in plain HashMaps and lists held only in memory.
                    reply = api(path, p, "http://127.0.0.1:" + http.getAddress().getPort());
                }
                if (reply != null) {
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(ex, 404, "application/json; charset=utf-8",
                    gson.toJson(entity("1", "没有这个地址：" + path, null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The reply for one API path, or null when there is no such path. */
    private JsonObject api(String path, Map<String, String> p, String base) {
        String uid = p.get("uid");
        UserState st = uid == null ? null : state(uid);
        if (path.equals("/user/login")) {
            for (JsonElement e : seed.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                // Passwords are compared as plain text against the seed entries, and the copy sent
                // back has the password field removed.
                if (str(u, "username").equals(p.get("username")) && str(u, "password").equals(p.get("password"))) {
                    JsonObject user = u.deepCopy();
                    user.remove("password");
                    return entity("0", "登录成功", user);
                }
            }
            return entity("1", "用户名或密码错误", null);
        }
        if (path.equals("/curriculum/data")) {
            return listEntry(page(unit("courses", p.get("unitid")), p), c -> course(c, st, base));
        }
        if (path.equals("/expert/data")) {
            return listEntry(page(unit("experts", p.get("unitid")), p), e -> {
                e.addProperty("ehead", base + "/img/expert/" + str(e, "id") + ".png");
                return e;
            });
        }
        if (path.equals("/download/data")) {
            return listEntry(page(unit("downloads", p.get("unitid")), p), d -> {
                d.addProperty("fileurl", "http://127.0.0.1:" + files.getLocalPort() + "/file/" + str(d, "id") + "." + str(d, "filetype"));
                d.remove("size");
                return d;
            });
        }
        if (!USER_PATHS.contains(path)) {
            return null;
        }
        if (st == null) {
            return entity("1", "用户不存在，请重新登录", null);
        }
        String courseId = p.get("curriculum_id");
        JsonObject course = find("courses", courseId);
        switch (path) {
            case "/curriculum/info":
                course = find("courses", p.get("id"));
                if (course == null) return entity("1", "课程不存在", null);
                st.history.remove(p.get("id"));
                st.history.addFirst(p.get("id"));
                return entity("0", "", course(course.deepCopy(), st, base));
            case "/curriculum/my":
                return listEntry(page(courses(st.joined), p), c -> course(c, st, base));
            case "/browse/data":
                return listEntry(page(courses(st.history), p), c -> course(c, st, base));
            case "/curriculum/join":
                if (course == null) return entity("1", "课程不存在", null);
                if (st.joined.contains(courseId)) return entity("0", "已加入该课程", null);
                st.joined.addFirst(courseId);
                return entity("0", "加入成功", null);
            case "/curriculum/record":
                if (course == null) return entity("1", "课程不存在", null);
                st.records.put(courseId, p.get("record"));
                return entity("0", "记录成功", null);
            case "/collection/add":
                if (course == null) return entity("1", "课程不存在", null);
                return entity("0", st.collected.add(courseId) ? "收藏成功" : "已收藏", null);
            case "/collection/del":
                if (course == null) return entity("1", "课程不存在", null);
                return entity("0", st.collected.remove(courseId) ? "已取消收藏" : "未收藏该课程", null);
            case "/examination/data":
                int status = p.get("status") == null ? 0 : Integer.parseInt(p.get("status"));
                List<JsonObject> exams = new ArrayList<>();
                for (JsonObject x : unit("exams", p.get("unitid"))) {
                    ExamState es = st.exams.get(str(x, "id"));
                    boolean finished = es != null && es.finished;
                    if (status == 0 || (status == 2) == finished) {
                        x.remove("subjects");
                        exams.add(x);
                    }
                }
                JsonArray list = new JsonArray();
                page(exams, p).forEach(list::add);
                return entity("0", "", list);
            case "/examination/info":
                JsonObject exam = find("exams", p.get("id"));
                if (exam == null) return entity("1", "考试不存在", null);
                JsonObject info = exam.deepCopy();
                JsonArray subjects = new JsonArray();
                for (JsonObject q : questions(exam)) {
                    for (JsonElement o : q.getAsJsonArray("options")) o.getAsJsonObject().remove("right");
                    subjects.add(q);
                }
                info.add("subjects", subjects);
                return entity("0", "", info);
            case "/examination/subAnswer":
            case "/examination/addAnswer":
                exam = find("exams", p.get("examinationid"));
                if (exam == null) return entity("1", "考试不存在", null);
                Map<String, Set<String>> chosen = new HashMap<>();
                try {
                    for (JsonElement e : JsonParser.parseString(p.get("answer_text")).getAsJsonArray()) {
                        Set<String> ids = new HashSet<>();
                        JsonArray option = e.getAsJsonObject().getAsJsonArray("option");
                        if (option != null) option.forEach(o -> ids.add(o.getAsString()));
                        chosen.put(str(e.getAsJsonObject(), "subject"), ids);
                    }
                } catch (RuntimeException badAnswer) {
                    return entity("1", "答案格式不正确", null);
                }
                ExamState es = st.exams.computeIfAbsent(str(exam, "id"), k -> new ExamState());
                es.answers = p.get("answer_text");
                es.surplustime = p.get("surplustime");
                es.finished = path.endsWith("subAnswer");
                if (!es.finished) return entity("0", "保存成功", null);
                List<JsonObject> qs = questions(exam);
                int right = 0;
                for (JsonObject q : qs) {
                    Set<String> rightIds = new HashSet<>();
                    for (JsonElement o : q.getAsJsonArray("options")) {
                        if (o.getAsJsonObject().get("right").getAsBoolean()) rightIds.add(str(o.getAsJsonObject(), "id"));
                    }
                    if (rightIds.equals(chosen.get(str(q, "id")))) right++;
                }
                // The score is the share of questions whose chosen option ids equal the right ones
                // exactly, rounded. For example, 2 of 3 right gives round(66.67) = 67; a question
                // with only some of its right options picked counts as wrong.
                es.score = Math.round(100f * right / qs.size());
                return entity("0", "提交成功，答对" + right + "/" + qs.size() + "题", new JsonPrimitive(String.valueOf(es.score)));
            default:
                return null;
        }
    }

    private UserState state(String uid) {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "id").equals(uid)) return users.computeIfAbsent(uid, k -> new UserState());
        }
        return null;
    }

    /** A course as the app reads it, with this user's record and collection and URLs back to this server. */
    private JsonObject course(JsonObject c, UserState st, String base) {
        String id = str(c, "id");
        c.addProperty("img", base + "/img/course/" + id + ".png");
        if (num(c, "type") == 0) c.addProperty("vurl", base + "/video/" + id + ".mp4");
        c.addProperty("ctype", num(c, "type"));
        c.addProperty("collection", st != null && st.collected.contains(id));
        if (st != null && st.records.containsKey(id)) c.addProperty("record", st.records.get(id));
        return c;
    }

    private List<JsonObject> courses(List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) out.add(find("courses", id).deepCopy());
        return out;
    }

    private List<JsonObject> questions(JsonObject exam) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : exam.getAsJsonArray("subjects")) out.add(find("questions", id.getAsString()).deepCopy());
        return out;
    }

    /** Copies of the seed items of one kind in a unit (all units when unitid is absent). */
    private List<JsonObject> unit(String kind, String unitid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(kind)) {
            if (unitid == null || unitid.equals(str(e.getAsJsonObject(), "unitid"))) out.add(e.getAsJsonObject().deepCopy());
        }
        return out;
    }

    private JsonObject find(String kind, String id) {
        int i = indexOf(kind, id);
        return i < 0 ? null : seed.getAsJsonArray(kind).get(i).getAsJsonObject();
    }

    private int indexOf(String kind, String id) {
        JsonArray all = seed.getAsJsonArray(kind);
        for (int i = 0; i < all.size(); i++) {
            if (str(all.get(i).getAsJsonObject(), "id").equals(id)) return i;
        }
        return -1;
    }

    /** One page; pageNumber is 1-based, pageSize defaults to 10. */
    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int number = Integer.parseInt(p.getOrDefault("pageNumber", "1"));
        int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
        int from = Math.min(all.size(), Math.max(0, (number - 1) * size));
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private JsonObject listEntry(List<JsonObject> items, java.util.function.UnaryOperator<JsonObject> show) {
        JsonArray list = new JsonArray();
        for (JsonObject item : items) list.add(show.apply(item));
        JsonObject entry = new JsonObject();
        entry.add("list", list);
        return entity("0", "", entry);
    }

    private static JsonObject entity(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        o.addProperty("t", System.currentTimeMillis());
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    /** Query-string parameters plus those of a urlencoded form body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void decode(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A 160x90 PNG of one colour. */
    private static byte[] png(String color) throws IOException {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color).getRGB();
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** size bytes: the text repeated with line numbers. */
    private static byte[] fill(String text, int size) {
        StringBuilder sb = new StringBuilder();
        for (int line = 1; sb.length() < size; line++) sb.append(line).append(' ').append(text);
        byte[] all = sb.toString().getBytes(StandardCharsets.UTF_8);
        return java.util.Arrays.copyOf(all, size);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    /** {start, end} of one "bytes=a-b" (also "a-" and "-n") range of length bytes, or null when it cannot be met. */
    private static int[] range(String range, int length) {
        try {
            String r = range.replace("bytes=", "").split(",")[0].trim();
            String a = r.substring(0, r.indexOf('-')).trim();
            String b = r.substring(r.indexOf('-') + 1).trim();
            int start = a.isEmpty() ? Math.max(0, length - Integer.parseInt(b)) : Integer.parseInt(a);
            int end = a.isEmpty() || b.isEmpty() ? length - 1 : Math.min(length - 1, Integer.parseInt(b));
            return start > end ? null : new int[]{start, end};
        } catch (RuntimeException badRange) {
            return null;
        }
    }

    /** Sends a file, honouring one Range with 206 and Content-Range. */
    private static void sendBytes(HttpExchange ex, String type, byte[] body) throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", type);
        h.set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        int[] r = range == null ? new int[]{0, body.length - 1} : range(range, body.length);
        if (r == null) {
            h.set("Content-Range", "bytes */" + body.length);
            ex.sendResponseHeaders(416, -1);
            return;
        }
        int code = range == null ? 200 : 206;
        if (range != null) {
            h.set("Content-Range", "bytes " + r[0] + "-" + r[1] + "/" + body.length);
        }
        int length = r[1] - r[0] + 1;
        if (ex.getRequestMethod().equals("HEAD")) {
            h.set("Content-Length", String.valueOf(length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, length);
        ex.getResponseBody().write(body, r[0], length);
    }

    /**
     * Serves /file/ downloads on their own port over plain sockets: HttpServer writes header names as
     * "Content-length", and Aria reads getHeaderFields().get("Content-Length"), which the JVM's
     * HttpURLConnection matches by exact case (Android's ignores case).
     */
    private void serveFiles() {
        while (!files.isClosed()) {
            try (Socket s = files.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                String[] request = in.readLine().split(" ");
                String range = null;
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    if (line.regionMatches(true, 0, "Range:", 0, 6)) range = line.substring(6).trim();
                }
                String name = request[1].substring(request[1].lastIndexOf('/') + 1);
                JsonObject d = request[1].startsWith("/file/") ? find("downloads", name.substring(0, Math.max(0, name.indexOf('.')))) : null;
                // A download body is the file name and type repeated with line numbers until it
                // reaches the seed's size field. The /download/data listing removes size, so the
                // client learns the length only from this reply's Content-Length header.
                byte[] body = d == null ? new byte[0] : fill(str(d, "filename") + "." + str(d, "filetype") + "\n", num(d, "size"));
                int[] r = range == null ? new int[]{0, body.length - 1} : range(range, body.length);
                String status = d == null ? "404 Not Found" : r == null ? "416 Range Not Satisfiable" : range == null ? "200 OK" : "206 Partial Content";
                StringBuilder head = new StringBuilder("HTTP/1.1 " + status + "\r\nContent-Type: application/octet-stream\r\nAccept-Ranges: bytes\r\nConnection: close\r\n");
                if (d == null || r == null) {
                    r = new int[]{0, -1};
                } else if (range != null) {
                    head.append("Content-Range: bytes ").append(r[0]).append('-').append(r[1]).append('/').append(body.length).append("\r\n");
                }
                head.append("Content-Length: ").append(r[1] - r[0] + 1).append("\r\n\r\n");
                OutputStream out = s.getOutputStream();
                out.write(head.toString().getBytes(StandardCharsets.US_ASCII));
                if (!request[0].equals("HEAD")) out.write(body, r[0], r[1] - r[0] + 1);
            } catch (IOException | RuntimeException e) {
                // stop() closed the socket, or a malformed request is dropped
            }
        }
    }
}

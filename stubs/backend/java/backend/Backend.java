// Stand-in for the app's server: answers its API on 127.0.0.1 from in-memory tables seeded from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.BindException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Tests call {@link #start()} before the app's classes load: it starts the server once and sets the System
 * properties app.adminBaseUrl, app.paymentBaseUrl, app.socketUrl and app.inviteUrl, which AppConfig and
 * RetrofitClient read. Replies use the envelope of ApiResponse: {"code":200,"message":..,"data":..};
 * failures carry code 400. Routes live in one table from path (no leading slash) to handler; add more with
 * {@link #route}. {@link #table} gives the rows the server holds, {@link #reset} reloads the seed.
 */
public final class Backend {

    /** What a handler sees of a request: its path, query/form/multipart fields and the uploaded file, if any. */
    public static final class Call {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public String fileName;
        public byte[] file;

        Call(String path) {
            this.path = path;
        }

        public String get(String name) {
            return params.getOrDefault(name, "");
        }
    }

    /** Returns a MockResponse to send as it is, or any other object to send as JSON. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
    private static final Map<String, List<Map<String, Object>>> TABLES = new ConcurrentHashMap<>();
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Random RANDOM = new SecureRandom();
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern FIELD_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static MockWebServer server;
    private static int port;
    private static File uploadDir;

    static {
        route("api/login/accountlogin", c -> {
            Map<String, Object> u = table("users").stream()
                    .filter(r -> c.get("name").equals(s(r.get("phone"))) || c.get("name").equals(s(r.get("name"))))
                    .findFirst().orElse(null);
            return u != null && s(u.get("password")).equals(c.get("pass")) ? loginInfo(u) : fail("账号或密码错误");
        });
        route("api/login/sendphonelogincode", c -> {
            if (first("users", "phone", c.get("phone")) == null) return fail("该手机号未注册");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            table("codes").removeIf(r -> c.get("phone").equals(s(r.get("phone"))));
            table("codes").add(row("phone", c.get("phone"), "code", code));
            return ok(row("code", code, "verification_code", code));
        });
        route("api/login/phoneLogin", c -> {
            Map<String, Object> u = first("users", "phone", c.get("phone"));
            Map<String, Object> code = first("codes", "phone", c.get("phone"));
            if (u == null || code == null) return fail("请先获取验证码");
            table("codes").remove(code);
            return loginInfo(u);
        });
        Handler smsCode = c -> {
            if (!c.get("phone").matches("1\\d{10}")) return fail("手机号格式错误");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            table("codes").removeIf(r -> c.get("phone").equals(s(r.get("phone"))));
            table("codes").add(row("phone", c.get("phone"), "code", code));
            return ok(row("code", code, "verification_code", code));
        };
        route("api/login/sendresetcode", smsCode);
        route("api/register/sendsmscode", smsCode);
        route("api/register/index", c -> {
            if (first("users", "phone", c.get("phone")) != null || first("users", "name", c.get("name")) != null) return fail("该账号已注册");
            Map<String, Object> u = insert("users", "user_id", c);
            u.put("password", u.remove("pass"));
            u.putAll(row("role", "0", "zsname", c.get("name"), "state", "0", "avatarimage", "", "rongcloud_token", "rc-" + u.get("user_id"), "permission_ids", new ArrayList<>()));
            return ok(row("user_id", u.get("user_id")));
        });
        route("api/login/resetpassword", c -> {
            Map<String, Object> u = first("users", "phone", c.get("phone"));
            if (u == null) return fail("该手机号未注册");
            u.put("password", c.get("pass"));
            return ok(null);
        });
        route("api/login/getuserinfo", c -> {
            Map<String, Object> u = first("users", "user_id", c.get("user_id"));
            if (u == null) return fail("未找到用户信息");
            Map<String, Object> info = new LinkedHashMap<>(u);
            info.remove("password");
            info.remove("permission_ids");
            return ok(info);
        });
        route("api/newweb/show/all_permissions", c -> {
            Map<String, Object> u = first("users", "user_id", c.get("user_id"));
            if (u == null) return fail("请先登录");
            Object mine = u.getOrDefault("permission_ids", Collections.emptyList());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : table("permissions")) {
                Map<String, Object> item = new LinkedHashMap<>(p);
                item.put("is_have", ((List<?>) mine).contains(p.get("id")) ? 1 : 0);
                list.add(item);
            }
            return ok(list);
        });
        route("api/mobileversion/getnewmobileversion", c -> {
            Map<String, Object> v = null;
            for (Map<String, Object> r : table("versions")) if (s(r.get("type")).equals(c.get("type"))) v = r;
            return v == null ? fail("暂无数据") : ok(v);
        });
        Handler upload = c -> {
            Map<String, Object> kept = keep(c);
            return kept == null ? fail("请选择图片") : ok(row("file_url", kept.get("file_url"), "thumb_file_url", kept.get("file_url")));
        };
        route("api/upload/certificationimage", upload);
        route("api/upload/freightimage", upload);
        for (String kind : new String[] {"idcard", "bizlicense", "driverlicense", "general"}) {
            route("api/public/ocr" + kind + "ocr", c -> {
                Map<String, Object> up = first("uploads", "file_url", c.get("file_url"));
                for (Map<String, Object> doc : table("ocr")) {
                    if (up != null && kind.equals(doc.get("kind")) && s(doc.get("image")).equals(up.get("name"))) return ok(doc.get("data"));
                }
                return fail("识别失败");
            });
        }
        GoodsRoutes.register();
        ShipperRoutes.register();
        WaybillRoutes.register();
        PrincipalRoutes.register();
        FleetRoutes.register();
        WalletRoutes.register();
    }

    private Backend() {
    }

    /** Starts the server (again after {@link #stop}, on the same port) unless it runs, points the app's address properties at it and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            if (port == 0) {
                reset();
                uploadDir = Files.createTempDirectory("backend-uploads").toFile();
            }
            // A port below the usual ephemeral range, so no client socket takes it while the server is stopped.
            for (int tries = 0; server == null; tries++) {
                server = new MockWebServer();
                server.setDispatcher(new Dispatcher() {
                    @Override
                    public MockResponse dispatch(RecordedRequest request) {
                        return answer(request);
                    }
                });
                try {
                    server.start(InetAddress.getByName("127.0.0.1"), port != 0 ? port : 20000 + RANDOM.nextInt(10000));
                } catch (BindException e) {
                    server = null;
                    if (port != 0 || tries > 20) throw e;
                }
            }
            port = server.getPort();
        }
        // set on each start: a test in another sandbox (another graphics mode) has its own server and properties
        String host = "127.0.0.1:" + port;
        System.setProperty("app.adminBaseUrl", "http://" + host);
        System.setProperty("app.paymentBaseUrl", "http://" + host);
        System.setProperty("app.socketUrl", "ws://" + host + "/socket");
        System.setProperty("app.inviteUrl", "http://" + host + "/dist/");
        return base();
    }

    /** Shuts the server down, so requests fail to connect, until the next {@link #start}; the tables stay. */
    public static synchronized void stop() throws IOException {
        if (server != null) server.shutdown();
        server = null;
    }

    public static String base() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** Reloads every table from seed.json, dropping what requests added or changed. */
    public static synchronized void reset() throws IOException {
        try (Reader in = new InputStreamReader(Backend.class.getResourceAsStream("/seed.json"), UTF_8)) {
            Map<String, List<Map<String, Object>>> seed =
                    GSON.fromJson(in, new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
            TABLES.clear();
            seed.forEach((name, rows) -> TABLES.put(name, new CopyOnWriteArrayList<>(rows)));
        }
    }

    /** Keeps a request's uploaded file (served back under uploads/) and returns its row in "uploads"; null without a file. */
    public static Map<String, Object> keep(Call c) throws IOException {
        if (c.file == null) return null;
        File f = new File(uploadDir, System.nanoTime() + "_" + new File(c.fileName).getName());
        Files.write(f.toPath(), c.file);
        Map<String, Object> kept = row("file_url", base() + "uploads/" + f.getName(), "name", c.fileName, "path", f.getPath(), "user_id", c.get("user_id"));
        table("uploads").add(kept);
        return kept;
    }

    public static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    public static List<Map<String, Object>> table(String name) {
        return TABLES.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
    }

    public static Map<String, Object> first(String table, String column, String value) {
        for (Map<String, Object> r : table(table)) if (s(r.get(column)).equals(value)) return r;
        return null;
    }

    /** The rows of a table whose given columns equal the request's fields of the same name, where the request has them. */
    public static List<Map<String, Object>> where(String table, Call call, String... columns) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table)) {
            boolean match = true;
            for (String column : columns) match &= call.get(column).isEmpty() || call.get(column).equals(s(r.get(column)));
            if (match) out.add(r);
        }
        return out;
    }

    /** Adds the request's fields as a new row, under the next free number in idColumn. */
    public static Map<String, Object> insert(String table, String idColumn, Call call) {
        long id = 1;
        for (Map<String, Object> r : table(table)) id = Math.max(id, Long.parseLong("0" + s(r.get(idColumn)).replaceAll("\\D", "")) + 1);
        Map<String, Object> row = new LinkedHashMap<>(call.params);
        row.put(idColumn, String.valueOf(id));
        table(table).add(row);
        return row;
    }

    /** Writes the request's fields into the row whose idColumn equals the request's; null when there is none. */
    public static Map<String, Object> update(String table, String idColumn, Call call) {
        Map<String, Object> row = first(table, idColumn, call.get(idColumn));
        if (row != null) row.putAll(call.params);
        return row;
    }

    public static Map<String, Object> ok(Object data) {
        return row("code", 200, "message", "操作成功", "data", data);
    }

    public static Map<String, Object> fail(String message) {
        return row("code", 400, "message", message, "data", null);
    }

    public static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return row;
    }

    public static String s(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** A row's number (a weight, a price) as a decimal; 0 where the row has none. */
    public static BigDecimal decimal(Object value) {
        return new BigDecimal("0" + s(value));
    }

    /** The name and phone of the user who drives a car, under the names the car lists read; "" without a driver. */
    public static Map<String, Object> driver(Object userId) {
        Map<String, Object> d = first("users", "user_id", s(userId));
        return row("distribution_zsname", d == null ? "" : d.get("zsname"), "distribution_phone", d == null ? "" : d.get("phone"));
    }

    /** A row's date (yyyy-MM-dd) in the seconds the app's beans read, from the start of that day here; 0 where the row has none. */
    public static long seconds(Object date) {
        return s(date).isEmpty() ? 0 : LocalDate.parse(s(date)).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static Map<String, Object> loginInfo(Map<String, Object> u) {
        return ok(row("user_info", row("user_id", u.get("user_id"), "name", u.get("name"), "role", u.get("role"), "roles", u.get("roles"))));
    }

    private static MockResponse answer(RecordedRequest request) {
        try {
            Call call = parse(request);
            if (call.path.startsWith("uploads/")) {
                File f = new File(uploadDir, new File(call.path).getName());
                if (f.isFile()) return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(f.toPath())));
            }
            Handler handler = ROUTES.get(call.path);
            if (handler == null) return new MockResponse().setResponseCode(404).setBody(GSON.toJson(row("code", 404, "message", "no route " + call.path)));
            Object out = handler.handle(call);
            return out instanceof MockResponse ? (MockResponse) out
                    : new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(out));
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(GSON.toJson(fail(String.valueOf(e))));
        }
    }

    private static Call parse(RecordedRequest request) throws IOException {
        HttpUrl url = request.getRequestUrl();
        Call call = new Call(url.encodedPath().substring(1));
        for (String name : url.queryParameterNames()) call.params.put(name, url.queryParameter(name));
        String type = s(request.getHeader("Content-Type"));
        byte[] body = request.getBody().readByteArray();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) call.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } else if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0 || !part.endsWith("\r\n")) continue;
                String head = part.substring(0, split);
                byte[] value = part.substring(split + 4, part.length() - 2).getBytes(ISO_8859_1);
                Matcher file = FILE_NAME.matcher(head);
                Matcher field = FIELD_NAME.matcher(head);
                if (file.find()) {
                    call.fileName = file.group(1);
                    call.file = value;
                } else if (field.find()) {
                    call.params.put(field.group(1), new String(value, UTF_8));
                }
            }
        }
        return call;
    }
}

// Stand-in backend (the app's servers can't be had): one small in-memory HTTP server that answers every endpoint the
// app calls (main API, accounts, songs, grow-up tips, statistics, app list, start/popup config, album templates and
// the Qiniu form upload), in the envelope the app reads. State lives in memory; read-only catalogues come from
// catalog.json beside this file. Run: java standin.server.StandInServer <port>.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;

public class StandInServer {

    /** A failure answered in the envelope, e.g. "Login", "Error", "MustPerfectInfo". */
    static class ApiError extends RuntimeException {
        final String code;
        final JsonElement data;

        ApiError(String code, String message) {
            this(code, message, null);
        }

        ApiError(String code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: path, query, headers, JSON body or multipart parts. */
    static class Req {
        String path;
        Map<String, String> query = new HashMap<>();
        Map<String, List<String>> headers;
        JsonObject body = new JsonObject();
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        JsonObject account;

        String str(String key) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) {
                    return e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
                }
            }
            byte[] part = parts.get(key);
            return part != null ? new String(part, StandardCharsets.UTF_8) : null;
        }

        long num(String key, long def) {
            String s = str(key);
            if (s == null || s.isEmpty()) {
                return def;
            }
            try {
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }
    }

    interface Route {
        JsonElement handle(Req req) throws Exception;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final JsonObject catalog;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();

    // State, all in memory.
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<Long, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<Long, JsonObject> babies = new LinkedHashMap<>();
    private final Map<Long, JsonObject> relations = new LinkedHashMap<>();
    private final Map<Long, JsonObject> records = new LinkedHashMap<>();
    private final Map<Long, JsonObject> growth = new LinkedHashMap<>();
    private final Map<Long, JsonObject> groups = new LinkedHashMap<>();
    private final Map<Long, JsonObject> messages = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> statistics = new TreeMap<>();
    private final List<JsonObject> photoOrders = new ArrayList<>();
    private long nextId = 1000;

    public StandInServer(int port) throws IOException {
        catalog = loadCatalog();
        // The app list links each app's package under files/: the server holds one (placeholder bytes) for each.
        for (JsonElement app : catalog.getAsJsonArray("appList")) {
            String url = app.getAsJsonObject().get("downloadUrl").getAsString();
            files.put(url.substring("files/".length()), ("apk of " + url).getBytes(StandardCharsets.UTF_8));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        registerRoutes();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        server.start();
        System.out.println("stand-in server on " + server.baseUrl());
    }

    private static StandInServer shared;

    /**
     * One server per class loader (each Robolectric sandbox has its own), started on a free port, with
     * "babytime.server" pointed at it. Call it before the app first builds a URL: the app reads the setting once.
     */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) {
            shared = new StandInServer(0);
            shared.start();
            System.setProperty("babytime.server", shared.baseUrl());
        }
        return shared;
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The SMS captcha last sent to a phone, as a person would read it off the phone. */
    public synchronized String captchaFor(String phone) {
        return captchas.get(phone);
    }

    private static JsonObject loadCatalog() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("catalog.json");
        if (in == null) {
            in = new java.io.FileInputStream(System.getProperty("standin.catalog", "stubs/standin/server/catalog.json"));
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- transport

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=UTF-8";
        int status = 200;
        try {
            Req req = parse(ex);
            if ("GET".equals(ex.getRequestMethod()) && req.path.startsWith("files/")) {
                String key = req.path.substring(6);
                byte[] file;
                synchronized (this) {
                    file = files.get(key);
                }
                if (file == null) {
                    status = 404;
                    out = new byte[0];
                } else if (ex.getRequestURI().getRawQuery() != null && ex.getRequestURI().getRawQuery().startsWith("imageInfo")) {
                    out = imageInfo(file).toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    out = file;
                    type = "application/octet-stream";
                }
            } else if (req.path.isEmpty() && "POST".equals(ex.getRequestMethod())) {
                JsonObject answer = qiniuUpload(req);
                // Every upload error answers 401 here. Qiniu answers 401 only for a bad or expired
                // token, and 400 for a request without a file.
                status = answer.has("error") ? 401 : 200;
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().add("X-Reqid", Long.toHexString(random.nextLong()));
            } else {
                out = envelope(req).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        String path = ex.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        req.path = path;
        req.headers = ex.getRequestHeaders();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                req.query.put(eq < 0 ? pair : URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        byte[] raw = readAll(ex.getRequestBody());
        if (raw.length > 2 && (raw[0] & 0xff) == 0x1f && (raw[1] & 0xff) == 0x8b) {
            raw = readAll(new GZIPInputStream(new ByteArrayInputStream(raw)));
        }
        String contentType = req.header("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/")) {
            parseMultipart(req, raw, contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (raw.length > 0) {
            JsonElement json = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                req.body = json.getAsJsonObject();
            }
        }
        return req;
    }

    private static void parseMultipart(Req req, byte[] raw, String boundary) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            req.parts.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                req.fileNames.put(name.group(1), file.group(1));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private synchronized String envelope(Req req) {
        JsonObject env = new JsonObject();
        String key = req.path.toLowerCase(Locale.ROOT);
        Route route = routes.get(key);
        try {
            if (route == null) {
                throw new ApiError("Error", "unknown endpoint " + req.path);
            }
            if (!open.containsKey(key)) {
                req.account = session(req);
            }
            JsonElement data = route.handle(req);
            env.addProperty("ResultCode", "0");
            env.addProperty("ResultMessage", "");
            if (data != null) {
                env.add("Data", data);
            }
        } catch (ApiError e) {
            env.addProperty("ResultCode", e.code);
            env.addProperty("ResultMessage", e.getMessage());
            if (e.data != null) {
                env.add("Data", e.data);
            }
        } catch (Exception e) {
            env.addProperty("ResultCode", "Error");
            env.addProperty("ResultMessage", String.valueOf(e));
        }
        return env.toString();
    }

    /** The account whose session the request's headers carry; "Login" when there is none. */
    private JsonObject session(Req req) {
        String id = req.header("AccountID");
        String signature = req.header("LoginSignature");
        if (id != null && signature != null && !signature.isEmpty()) {
            try {
                JsonObject account = accounts.get(Long.parseLong(id));
                if (account != null && signature.equals(account.get("LoginSignature").getAsString())) {
                    return account;
                }
            } catch (NumberFormatException ignored) {
                // not a session
            }
        }
        throw new ApiError("Login", "请重新登录");
    }

    private void route(String path, Route route) {
        routes.put(path.toLowerCase(Locale.ROOT), route);
    }

    private void openRoute(String path, Route route) {
        route(path, route);
        open.put(path.toLowerCase(Locale.ROOT), true);
    }

    // ---------------------------------------------------------------- helpers

    private long newId() {
        return ++nextId;
    }

    private String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    /** The wall clock, also when a test sandbox fakes System.currentTimeMillis() in the server's own classes. */
    private static long now() {
        return java.time.Clock.systemUTC().millis();
    }

    private static long accountId(JsonObject account) {
        return account.get("AccountID").getAsLong();
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject o : list) {
            array.add(o);
        }
        return array;
    }

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) keyValues[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) keyValues[i], (Number) v);
            } else if (v != null) {
                o.addProperty((String) keyValues[i], String.valueOf(v));
            }
        }
        return o;
    }

    private static void copy(Req req, JsonObject into, String... keys) {
        for (String key : keys) {
            String v = req.str(key);
            if (v != null && req.body.has(key) && req.body.get(key).isJsonPrimitive()) {
                into.add(key, req.body.get(key));
            } else if (v != null) {
                into.addProperty(key, v);
            }
        }
    }

    private JsonObject sessionStart(JsonObject account) {
        account.addProperty("AccountIDSignature", token());
        account.addProperty("LoginStamp", now());
        account.addProperty("LoginSignature", token());
        account.addProperty("LoginCode", token().substring(0, 8));
        return account;
    }

    private JsonObject loggedIn(JsonObject account) {
        sessionStart(account);
        if (!account.has("NickName") || account.get("NickName").getAsString().isEmpty()) {
            throw new ApiError("MustPerfectInfo", "请完善个人信息", account);
        }
        return account;
    }

    private JsonObject accountByPhone(String phone) {
        for (JsonObject a : accounts.values()) {
            if (phone != null && phone.equals(a.has("Phone") ? a.get("Phone").getAsString() : null)) {
                return a;
            }
        }
        return null;
    }

    private JsonObject accountByOAuth(String provider, String userCode) {
        for (JsonObject a : accounts.values()) {
            JsonObject bound = a.getAsJsonObject("OAuth");
            if (bound != null && bound.has(provider) && bound.get(provider).getAsString().equals(userCode)) {
                return a;
            }
        }
        return null;
    }

    private JsonObject newAccount(String phone) {
        long id = newId();
        JsonObject a = obj("AccountID", id, "Phone", phone, "NickName", "", "AvatarUrl", "", "Sex", 0,
                "RegisterDate", now(), "IsPassword", 0, "OpenId", token());
        a.add("OAuth", new JsonObject());
        accounts.put(id, a);
        systemNotice(id, "欢迎使用", "在这里记录宝宝的每一天，邀请家人一起来看。");
        return a;
    }

    /** A system notice (group type 1, text style 101) to one account, as the operators send them. */
    private void systemNotice(long receiver, String title, String content) {
        JsonObject group = null;
        for (JsonObject g : groups.values()) {
            if (g.get("accountID").getAsLong() == receiver && g.get("groupType").getAsInt() == 1) {
                group = g;
            }
        }
        if (group == null) {
            long id = newId();
            group = obj("groupID", id, "accountID", receiver, "groupType", 1, "objectID", "0", "title", "系统消息",
                    "createDate", now(), "hasDelete", false);
            groups.put(id, group);
        }
        group.addProperty("describeInfo", title);
        group.addProperty("updateDate", now());
        group.addProperty("hasRead", false);
        long id = newId();
        messages.put(id, obj("messageID", id, "groupID", group.get("groupID").getAsLong(), "groupType", 1,
                "accountID", receiver, "messageType", 101, "styleType", 101, "createDate", now(), "recordID", 0,
                "actionAccountID", 0, "systemInfo", obj("title", title, "content", content, "displayDate", now())));
    }

    private void checkCaptcha(Req req) {
        String phone = req.str("Phone");
        String sent = captchas.get(phone);
        if (sent == null || !sent.equals(req.str("CaptchaNo"))) {
            throw new ApiError("Error", "验证码错误");
        }
        captchas.remove(phone);
    }

    private String storeFile(String key, byte[] bytes) {
        files.put(key, bytes);
        return baseUrl() + "files/" + key;
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Only PNG and JPEG sizes are read, and for JPEG only the SOF0 to SOF3 frame markers. Any
     * other file gets width and height 0 and format unknown, where Qiniu's imageInfo answers a
     * non-image with an error. The answer also lacks Qiniu's colorModel field.
     */
    private JsonObject imageInfo(byte[] file) {
        int width = 0;
        int height = 0;
        String format = "unknown";
        if (file.length > 24 && (file[0] & 0xff) == 0x89 && file[1] == 'P') {
            format = "png";
            width = java.nio.ByteBuffer.wrap(file, 16, 4).getInt();
            height = java.nio.ByteBuffer.wrap(file, 20, 4).getInt();
        } else if (file.length > 4 && (file[0] & 0xff) == 0xff && (file[1] & 0xff) == 0xd8) {
            format = "jpeg";
            for (int i = 2; i + 9 < file.length; ) {
                int marker = file[i + 1] & 0xff;
                int len = ((file[i + 2] & 0xff) << 8) | (file[i + 3] & 0xff);
                if (marker >= 0xc0 && marker <= 0xc3) {
                    height = ((file[i + 5] & 0xff) << 8) | (file[i + 6] & 0xff);
                    width = ((file[i + 7] & 0xff) << 8) | (file[i + 8] & 0xff);
                    break;
                }
                i += 2 + len;
            }
        }
        return obj("width", width, "height", height, "format", format, "size", file.length);
    }

    // ---------------------------------------------------------------- babies and relations

    private JsonObject relation(long babyId, long accountId) {
        for (JsonObject r : relations.values()) {
            if (r.get("babyID").getAsLong() == babyId && r.get("accountID").getAsLong() == accountId) {
                return r;
            }
        }
        return null;
    }

    private List<JsonObject> relationsOf(long babyId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : relations.values()) {
            if (r.get("babyID").getAsLong() == babyId) {
                list.add(r);
            }
        }
        return list;
    }

    /** The baby the request names, which the caller must be related to. */
    private JsonObject baby(Req req) {
        JsonObject baby = babies.get(req.num("babyID", -1));
        if (baby == null) {
            throw new ApiError("Error", "宝宝不存在");
        }
        if (relation(baby.get("babyID").getAsLong(), accountId(req.account)) == null) {
            // someone outside the family sees the baby only with its secret (the invite code)
            String secret = req.str("secret");
            if (secret == null || secret.isEmpty()) {
                throw new ApiError("NoRelationship", "你已不是该宝宝的亲友");
            }
            if (!secret.equals(str(baby, "secret"))) {
                throw new ApiError("Input_Secret", "请输入正确的邀请码");
            }
        }
        return baby;
    }

    private JsonObject babyInfo(JsonObject baby, JsonObject account) {
        long babyId = baby.get("babyID").getAsLong();
        int count = 0;
        for (JsonObject r : records.values()) {
            if (r.get("babyID").getAsLong() == babyId) {
                count++;
            }
        }
        baby.addProperty("recordCount", count);
        baby.addProperty("relativesNum", relationsOf(babyId).size());
        int mothers = 0, fathers = 0;
        for (JsonObject r : relationsOf(babyId)) {
            mothers += r.get("relationship").getAsLong() == 101 ? 1 : 0;
            fathers += r.get("relationship").getAsLong() == 102 ? 1 : 0;
        }
        baby.addProperty("motherCount", mothers);
        baby.addProperty("fatherCount", fathers);
        JsonObject copy = baby.deepCopy();
        JsonObject rel = relation(babyId, accountId(account));
        if (rel != null) {
            copy.add("relationShipInfo", rel);
        }
        return copy;
    }

    /** The role names of the relationship codes 101..124 (as the app lists them); a code without a name (999) has none. */
    private static final String[] ROLE_NAMES = {"妈妈", "爸爸", "爷爷", "奶奶", "外公", "外婆", "哥哥", "姐姐", "叔叔", "婶婶",
            "伯伯", "伯母", "姑姑", "姑父", "舅舅", "舅妈", "阿姨", "姨父", "堂哥", "堂姐", "表哥", "表姐", "干爸", "干妈"};

    private static String roleName(long code) {
        return code >= 101 && code < 101 + ROLE_NAMES.length ? ROLE_NAMES[(int) code - 101] : null;
    }

    private JsonObject addRelation(JsonObject baby, JsonObject account, Req req, boolean creator) {
        long id = newId();
        // A member who joins by code sends no relationship: it stays 0 (none chosen, role name empty), which the app
        // asks them to complete.
        String rsName = req.str("rsName") != null ? req.str("rsName") : roleName(req.num("relationship", 0));
        // Every relation has a nickname (the app shows it as the member's name and puts it on their likes):
        // the one asked for, else the role's name, else the account's nickname.
        JsonObject r = obj("relationID", id, "babyID", baby.get("babyID").getAsLong(), "accountID", accountId(account),
                "nickName", account.get("NickName").getAsString(), "avatarUrl", account.get("AvatarUrl").getAsString(),
                "isCreator", creator ? 1 : 0, "isGuardian", creator ? 1 : 0, "relationship", req.num("relationship", 0),
                "rsName", rsName != null ? rsName : "", "rsNickName", req.str("rsNickName") != null ? req.str("rsNickName")
                        : rsName != null ? rsName : account.get("NickName").getAsString(), "rsPower", creator ? 10 : 1, "createDate", now(), "updateDate", now(),
                "visitDate", now(), "visitNum", 0, "babyOrder", 0, "isNotify", 1);
        relations.put(id, r);
        return r;
    }

    private JsonObject babyAndRelation(JsonObject baby, JsonObject account) {
        return obj("babyInfo", babyInfo(baby, account),
                "relativeInfo", relation(baby.get("babyID").getAsLong(), accountId(account)));
    }

    private String inviteCode() {
        String code;
        do {
            code = String.format("%06d", random.nextInt(1000000));
        } while (babyByCode(code) != null);
        return code;
    }

    private JsonObject babyByCode(String code) {
        for (JsonObject b : babies.values()) {
            if (code != null && code.equals(b.get("secret").getAsString())) {
                return b;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- records and messages

    private JsonObject record(Req req) {
        JsonObject record = records.get(req.num("recordID", -1));
        if (record == null) {
            throw new ApiError("Error", "记录已删除");
        }
        req.body.addProperty("babyID", record.get("babyID").getAsLong());
        baby(req);
        return record;
    }

    private JsonObject saveRecord(Req req, JsonObject record, boolean create) {
        JsonObject baby = baby(req);
        // The post states are the app's own bookkeeping; a server keeps and sends back none.
        record.remove("recordPostStatus");
        if (create) {
            long id = newId();
            record.addProperty("recordID", id);
            record.addProperty("createID", accountId(req.account));
            record.addProperty("createName", req.account.get("NickName").getAsString());
            record.addProperty("createDate", now());
            record.add("commentList", new JsonArray());
            record.add("likeList", new JsonArray());
            record.addProperty("commentCount", 0);
            record.addProperty("likeCount", 0);
        }
        if (!record.has("recordDate") || record.get("recordDate").getAsLong() <= 0) {
            record.addProperty("recordDate", now());
        }
        record.addProperty("updateDate", now());
        record.addProperty("status", 0);
        record.addProperty("shareUrl", baseUrl() + "share/record/" + record.get("recordID").getAsLong());
        int photos = 0;
        int videos = 0;
        int order = 0;
        JsonArray fileList = record.has("fileList") && record.get("fileList").isJsonArray()
                ? record.getAsJsonArray("fileList") : new JsonArray();
        for (JsonElement f : fileList) {
            JsonObject file = f.getAsJsonObject();
            file.remove("filePostStatus");
            if (!file.has("fileID") || file.get("fileID").getAsLong() <= 0) {
                file.addProperty("fileID", newId());
            }
            file.addProperty("recordID", record.get("recordID").getAsLong());
            file.addProperty("babyID", baby.get("babyID").getAsLong());
            file.addProperty("createID", record.get("createID").getAsLong());
            file.addProperty("fileOrder", order++);
            file.addProperty("status", 0);
            String url = file.has("fileType") && file.get("fileType").getAsInt() == 102
                    ? str(file, "mediaUrl") : str(file, "picUrl");
            byte[] bytes = url == null ? null : files.get(url.substring(url.lastIndexOf('/') + 1));
            if (bytes != null) {
                try {
                    file.addProperty("fileMd5", md5(bytes));
                    file.addProperty("fileSize", bytes.length);
                } catch (Exception ignored) {
                    // md5 is always there
                }
            }
            if (file.has("fileType") && file.get("fileType").getAsInt() == 102) {
                videos++;
            } else {
                photos++;
            }
        }
        record.add("fileList", fileList);
        record.addProperty("photoCount", photos);
        record.addProperty("videoCount", videos);
        record.addProperty("fileCount", fileList.size());
        records.put(record.get("recordID").getAsLong(), record);
        baby.addProperty("recordLastDate", now());
        if (create) {
            // a new record is told as the poster's relation to the baby (the app reads it as a Relationship)
            notifyMembers(record, req.account, 1, relation(baby.get("babyID").getAsLong(), accountId(req.account)).deepCopy());
        }
        return obj("recordInfo", record);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** A message for each other member of the record's baby (or, for comments and likes, for its author). */
    private void notifyMembers(JsonObject record, JsonObject actor, int messageType, JsonObject info) {
        long babyId = record.get("babyID").getAsLong();
        JsonObject baby = babies.get(babyId);
        for (JsonObject rel : relationsOf(babyId)) {
            long receiver = rel.get("accountID").getAsLong();
            if (receiver == accountId(actor) || rel.get("isNotify").getAsInt() == 0
                    || (messageType != 1 && receiver != record.get("createID").getAsLong())) {
                continue;
            }
            JsonObject group = null;
            for (JsonObject g : groups.values()) {
                if (g.get("accountID").getAsLong() == receiver && g.get("objectID").getAsString().equals(String.valueOf(babyId))) {
                    group = g;
                }
            }
            if (group == null) {
                long id = newId();
                group = obj("groupID", id, "accountID", receiver, "groupType", 2, "objectID", String.valueOf(babyId),
                        "createDate", now(), "hasDelete", false);
                groups.put(id, group);
            }
            String what = messageType == 1 ? "发布了新记录" : messageType == 2 ? "评论了记录" : "赞了记录";
            group.addProperty("title", str(baby, "nickName"));
            group.addProperty("avatarUrl", str(baby, "avatarUrl"));
            group.addProperty("describeInfo", actor.get("NickName").getAsString() + what);
            group.addProperty("updateDate", now());
            group.addProperty("hasRead", false);
            group.addProperty("hasDelete", false);
            long id = newId();
            int type = new int[]{0, 102, 103, 105}[messageType]; // the app's types: new record, comment, like
            JsonObject message = obj("messageID", id, "groupID", group.get("groupID").getAsLong(), "groupType", 2,
                    "accountID", receiver, "messageType", type, "createDate", now(), "styleType", type,
                    "recordID", record.get("recordID").getAsLong(), "actionAccountID", accountId(actor));
            message.add(messageType == 2 ? "commentInfo" : messageType == 3 ? "likeInfo" : "attentionInfo", info);
            if (messageType == 2) {
                message.addProperty("actionCommentID", info.get("commentID").getAsLong());
            }
            messages.put(id, message);
        }
    }

    private JsonObject accountSummary(long id) {
        JsonObject a = accounts.get(id);
        return a == null ? obj("accountID", id) : obj("accountID", id, "nickName", str(a, "NickName"),
                "avatarUrl", str(a, "AvatarUrl"), "sex", a.get("Sex").getAsInt(), "phone", str(a, "Phone"));
    }

    // ---------------------------------------------------------------- routes

    private void registerRoutes() {
        // accounts
        openRoute("OAuthApi/SendSmsCaptcha", req -> {
            String phone = req.str("Phone");
            if (phone == null || phone.length() != 11) {
                throw new ApiError("Error", "手机号码不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            captchas.put(phone, code);
            System.out.println("[stand-in] SMS captcha for " + phone + ": " + code);
            return null;
        });
        openRoute("OAuthApi/PhoneLoginRegister", req -> {
            checkCaptcha(req);
            JsonObject account = accountByPhone(req.str("Phone"));
            if (account == null) {
                account = newAccount(req.str("Phone"));
            }
            if (req.str("OAuthProvider") != null && req.str("UserCode") != null) {
                account.getAsJsonObject("OAuth").addProperty(req.str("OAuthProvider"), req.str("UserCode"));
            }
            return loggedIn(account);
        });
        openRoute("OAuthApi/RegisterPhone", req -> {
            checkCaptcha(req);
            if (accountByPhone(req.str("Phone")) != null) {
                throw new ApiError("Error", "该手机号已注册");
            }
            JsonObject account = newAccount(req.str("Phone"));
            if (req.str("Password") != null) {
                passwords.put(req.str("Phone"), req.str("Password"));
                account.addProperty("IsPassword", 1);
            }
            return loggedIn(account);
        });
        openRoute("OAuthApi/LoginPhone", req -> {
            JsonObject account = accountByPhone(req.str("Phone"));
            if (account == null || !String.valueOf(req.str("Password")).equals(passwords.get(req.str("Phone")))) {
                throw new ApiError("Error", "账号或密码错误");
            }
            return loggedIn(account);
        });
        openRoute("OAuthApi/OpenLogin", req -> {
            JsonObject account = accountByOAuth(req.str("OAuthProvider"), req.str("UserCode"));
            if (account == null) {
                throw new ApiError("Register", "请绑定手机号");
            }
            return loggedIn(account);
        });
        openRoute("OAuthApi/ForgetPassword", req -> {
            checkCaptcha(req);
            JsonObject account = accountByPhone(req.str("Phone"));
            if (account == null) {
                throw new ApiError("Error", "该手机号未注册");
            }
            passwords.put(req.str("Phone"), req.str("Password"));
            account.addProperty("IsPassword", 1);
            return null;
        });
        route("OAuthApi/PerfectInfo", req -> {
            if (req.parts.containsKey("avatarFile")) {
                req.account.addProperty("AvatarUrl", storeFile("avatar_" + accountId(req.account) + "_" + token(), req.parts.get("avatarFile")));
            }
            req.account.addProperty("NickName", req.str("NickName"));
            return req.account;
        });
        route("OAuthApi/GetAccountInfo", req -> req.account);
        route("OAuthApi/LoginAuto", req -> {
            req.account.addProperty("LoginStamp", now());
            return null;
        });
        route("OAuthApi/Loginout", req -> {
            req.account.addProperty("LoginSignature", "");
            return null;
        });
        route("OAuthApi/LoginoutOther", req -> null);
        route("OAuthApi/BindLoginInfo", req -> {
            JsonArray bound = new JsonArray(); // the bound providers' codes, which the app looks for
            for (String provider : req.account.getAsJsonObject("OAuth").keySet()) {
                bound.add(Long.parseLong(provider));
            }
            return bound;
        });
        route("OAuthApi/SetPassword", req -> {
            passwords.put(str(req.account, "Phone"), req.str("Password"));
            req.account.addProperty("IsPassword", 1);
            req.account.addProperty("LoginSignature", token());
            return obj("LoginSignature", str(req.account, "LoginSignature"));
        });
        route("OAuthApi/ChangePassword", req -> {
            if (!String.valueOf(req.str("OldPassword")).equals(passwords.get(str(req.account, "Phone")))) {
                throw new ApiError("Error", "原密码错误");
            }
            passwords.put(str(req.account, "Phone"), req.str("NewPassword"));
            req.account.addProperty("LoginSignature", token());
            return obj("LoginSignature", str(req.account, "LoginSignature"));
        });
        route("OAuthApi/ChangePhone", req -> {
            JsonObject other = accountByPhone(req.str("Phone"));
            if (other != null && other != req.account) {
                throw new ApiError("Error", "该手机号已注册");
            }
            checkCaptcha(req);
            String old = str(req.account, "Phone");
            if (old != null && passwords.containsKey(old)) {
                passwords.put(req.str("Phone"), passwords.remove(old));
            }
            req.account.addProperty("Phone", req.str("Phone"));
            return null;
        });
        for (String field : new String[]{"NickName", "Birthday", "Sex", "Sign"}) {
            route("OAuthApi/Change" + field, req -> {
                copy(req, req.account, field);
                return null;
            });
        }
        route("OAuthApi/ChangeCity", req -> {
            copy(req, req.account, "CountryID", "ProvinceID", "CityID", "DistrictID");
            return null;
        });
        route("OAuthApi/ChangeAvatarUrl", req -> {
            req.account.addProperty("AvatarUrl", storeFile("avatar_" + accountId(req.account) + "_" + token(), req.parts.get("avatarFile")));
            return req.account.get("AvatarUrl"); // the new avatar's URL, which the profile screen stores on the user
        });
        route("OAuthApi/BindOpenLogin", req -> {
            JsonObject other = accountByOAuth(req.str("OAuthProvider"), req.str("UserCode"));
            if (other != null && other != req.account) {
                throw new ApiError("Error", "该账号已绑定其他手机号");
            }
            req.account.getAsJsonObject("OAuth").addProperty(req.str("OAuthProvider"), req.str("UserCode"));
            return null;
        });
        route("OAuthApi/RemoveBindLogin", req -> {
            req.account.getAsJsonObject("OAuth").remove(req.str("OAuthProvider"));
            return null;
        });

        // babies
        route("baby/list", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rel : relations.values()) {
                if (rel.get("accountID").getAsLong() == accountId(req.account)) {
                    list.add(babyInfo(babies.get(rel.get("babyID").getAsLong()), req.account));
                }
            }
            return obj("babyList", array(list));
        });
        route("baby/create", req -> {
            long id = newId();
            JsonObject baby = obj("babyID", id, "createID", accountId(req.account), "createDate", now(),
                    "updateDate", now(), "secret", inviteCode(), "isNotify", 1, "status", 0,
                    "inviteRootUrl", baseUrl() + "invite/");
            copy(req, baby, "nickName", "birthday", "sex", "blood", "babyType", "avatarUrl", "coverUrl");
            babies.put(id, baby);
            addRelation(baby, req.account, req, true);
            return babyAndRelation(baby, req.account);
        });
        route("baby/babyInfo", req -> babyAndRelation(baby(req), req.account));
        route("baby/update", req -> {
            JsonObject baby = baby(req);
            copy(req, baby, "nickName", "birthday", "sex", "blood", "babyType", "avatarUrl", "coverUrl");
            baby.addProperty("updateDate", now());
            return babyAndRelation(baby, req.account);
        });
        route("baby/changeavatar", req -> {
            copy(req, baby(req), "avatarUrl");
            return null;
        });
        route("baby/changecover", req -> {
            copy(req, baby(req), "coverUrl");
            return null;
        });
        route("baby/remove", req -> {
            JsonObject baby = baby(req);
            long babyId = baby.get("babyID").getAsLong();
            if (baby.get("createID").getAsLong() != accountId(req.account)) {
                throw new ApiError("Power_Faild", "只有创建者可以删除宝宝");
            }
            babies.remove(babyId);
            relations.values().removeIf(r -> r.get("babyID").getAsLong() == babyId);
            records.values().removeIf(r -> r.get("babyID").getAsLong() == babyId);
            return null;
        });
        route("baby/top", req -> {
            baby(req);
            JsonObject rel = relation(req.num("babyID", -1), accountId(req.account));
            // As the app keeps it: pinned is the account's highest order + 1, unpinned 0.
            int order = 0;
            for (JsonObject r : relations.values()) {
                if (req.num("top", 0) != 0 && r.get("accountID").getAsLong() == accountId(req.account)) {
                    order = Math.max(order, r.get("babyOrder").getAsInt() + 1);
                }
            }
            rel.addProperty("babyOrder", order);
            return null;
        });
        route("baby/visit", req -> {
            JsonObject rel = relation(baby(req).get("babyID").getAsLong(), accountId(req.account));
            rel.addProperty("visitNum", rel.get("visitNum").getAsInt() + 1);
            rel.addProperty("visitDate", now());
            return null;
        });
        route("baby/relationdetail", req -> {
            baby(req);
            JsonObject rel = relation(req.num("babyID", -1), req.num("accountID", -1));
            if (rel == null) {
                throw new ApiError("Error", "亲友不存在");
            }
            return obj("relative", rel);
        });
        route("baby/relativelist", req -> obj("relativeList",
                array(relationsOf(baby(req).get("babyID").getAsLong()))));
        route("baby/updaterelation", req -> {
            baby(req);
            JsonObject rel = relations.get(req.num("relationID", -1));
            if (rel == null) {
                rel = relation(req.num("babyID", -1), accountId(req.account));
            }
            copy(req, rel, "relationship", "rsName", "rsNickName", "rsPower");
            rel.addProperty("updateDate", now());
            return null;
        });
        route("baby/removerelation", req -> {
            JsonObject baby = baby(req);
            JsonObject rel = relation(baby.get("babyID").getAsLong(), req.num("accountID", -1));
            if (rel == null || rel.get("isCreator").getAsInt() == 1) {
                throw new ApiError("Power_Faild", "不能移除该亲友");
            }
            relations.remove(rel.get("relationID").getAsLong());
            return null;
        });
        route("baby/resetinvitecode", req -> {
            JsonObject baby = baby(req);
            baby.addProperty("secret", inviteCode());
            return obj("secret", str(baby, "secret"));
        });
        route("baby/updateNotify", req -> {
            JsonObject rel = relation(baby(req).get("babyID").getAsLong(), accountId(req.account));
            copy(req, rel, "isNotify");
            return null;
        });
        route("baby/relatebabybycode", req -> {
            if (req.str("inviteCode") == null || req.str("inviteCode").isEmpty()) {
                throw new ApiError("Input_Secret", "请输入邀请码");
            }
            JsonObject baby = babyByCode(req.str("inviteCode"));
            if (baby == null) {
                throw new ApiError("Error", "邀请码不正确");
            }
            if (relation(baby.get("babyID").getAsLong(), accountId(req.account)) == null) {
                addRelation(baby, req.account, req, false);
            }
            return babyAndRelation(baby, req.account);
        });

        // records, comments, likes
        route("record/list", req -> {
            long babyId = baby(req).get("babyID").getAsLong();
            long cursor = req.num("recordStamp", 0);
            long start = req.num("startStamp", 0);
            long end = req.num("endStamp", 0);
            String types = req.str("fileTypes");
            int count = (int) req.num("count", 20);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject r : records.values()) {
                long date = r.get("recordDate").getAsLong();
                if (r.get("babyID").getAsLong() != babyId || (cursor > 0 && date >= cursor)
                        || (start > 0 && date < start) || (end > 0 && date > end)) {
                    continue;
                }
                if (types != null && !types.isEmpty()) {
                    boolean match = false;
                    for (JsonElement f : r.getAsJsonArray("fileList")) {
                        match |= types.contains(f.getAsJsonObject().get("fileType").getAsString());
                    }
                    if (!match) {
                        continue;
                    }
                }
                all.add(r);
            }
            all.sort((a, b) -> Long.compare(b.get("recordDate").getAsLong(), a.get("recordDate").getAsLong()));
            JsonObject data = obj("recordList", array(all.subList(0, Math.min(count, all.size()))),
                    "hasNextPage", all.size() > count ? 1 : 0);
            return data;
        });
        route("record/create", req -> saveRecord(req, req.body.deepCopy(), true));
        route("record/update", req -> {
            JsonObject old = record(req);
            JsonObject record = req.body.deepCopy();
            for (String keep : new String[]{"createID", "createName", "createDate", "commentList", "likeList", "commentCount", "likeCount"}) {
                record.add(keep, old.get(keep));
            }
            return saveRecord(req, record, false);
        });
        route("record/detail", req -> obj("recordInfo", record(req)));
        route("record/remove", req -> {
            JsonObject record = record(req);
            if (record.get("createID").getAsLong() != accountId(req.account)) {
                throw new ApiError("Power_Faild", "只能删除自己发布的记录");
            }
            records.remove(record.get("recordID").getAsLong());
            return null;
        });
        route("comment/add", req -> {
            JsonObject record = record(req);
            long id = newId();
            JsonObject comment = obj("commentID", id, "babyID", record.get("babyID").getAsLong(),
                    "recordID", record.get("recordID").getAsLong(), "createID", accountId(req.account),
                    "nickName", str(req.account, "NickName"), "createDate", now(), "content", req.str("content"),
                    "replyUserID", req.str("replyUserID"), "replyCommentID", req.str("replyCommentID"),
                    "replyNickName", req.str("replyNickName"), "status", 0);
            record.getAsJsonArray("commentList").add(comment);
            record.addProperty("commentCount", record.getAsJsonArray("commentList").size());
            notifyMembers(record, req.account, 2, comment);
            return obj("comment", comment);
        });
        route("Comment/Remove", req -> {
            JsonObject record = record(req);
            JsonArray list = record.getAsJsonArray("commentList");
            for (int i = 0; i < list.size(); i++) {
                JsonObject c = list.get(i).getAsJsonObject();
                if (c.get("commentID").getAsLong() == req.num("commentID", -1)) {
                    if (c.get("createID").getAsLong() != accountId(req.account)
                            && record.get("createID").getAsLong() != accountId(req.account)) {
                        throw new ApiError("Power_Faild", "不能删除该评论");
                    }
                    list.remove(i);
                    break;
                }
            }
            record.addProperty("commentCount", list.size());
            return null;
        });
        route("like/add", req -> {
            JsonObject record = record(req);
            JsonArray list = record.getAsJsonArray("likeList");
            for (JsonElement l : list) {
                if (l.getAsJsonObject().get("createID").getAsLong() == accountId(req.account)) {
                    return obj("likeInfo", l);
                }
            }
            JsonObject like = obj("likeID", newId(), "babyID", record.get("babyID").getAsLong(),
                    "recordID", record.get("recordID").getAsLong(), "likeType", req.num("likeType", 1),
                    "createID", accountId(req.account), "createDate", now(),
                    "nickName", str(req.account, "NickName"), "status", 0);
            list.add(like);
            record.addProperty("likeCount", list.size());
            notifyMembers(record, req.account, 3, like);
            return obj("likeInfo", like);
        });
        route("like/remove", req -> {
            JsonObject record = record(req);
            JsonArray list = record.getAsJsonArray("likeList");
            JsonObject removed = null;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAsJsonObject().get("createID").getAsLong() == accountId(req.account)) {
                    removed = list.remove(i).getAsJsonObject();
                    break;
                }
            }
            record.addProperty("likeCount", list.size());
            return obj("likeInfo", removed);
        });
        route("Record/FileMd5List", req -> {
            long babyId = baby(req).get("babyID").getAsLong();
            int size = (int) req.num("pageSize", 100);
            int index = (int) req.num("pageIndex", 1);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject r : records.values()) {
                if (r.get("babyID").getAsLong() == babyId) {
                    for (JsonElement f : r.getAsJsonArray("fileList")) {
                        JsonObject file = f.getAsJsonObject();
                        if (file.has("fileMd5")) {
                            all.add(obj("fileID", file.get("fileID").getAsLong(), "fileMd5", str(file, "fileMd5")));
                        }
                    }
                }
            }
            int from = Math.min(Math.max(index - 1, 0) * size, all.size());
            int to = Math.min(from + size, all.size());
            return obj("fileMd5List", array(all.subList(from, to)), "hasNextPage", to < all.size() ? 1 : 0);
        });
        route("record/uploadPic", req -> {
            String name = req.fileNames.isEmpty() ? "file" : req.fileNames.values().iterator().next();
            byte[] bytes = req.parts.isEmpty() ? new byte[0] : req.parts.values().iterator().next();
            String url = storeFile(token() + "_" + name, bytes);
            return obj("picUrl", url, "picThumbUrl", url, "mediaUrl", url);
        });
        openRoute("record/get7ntoken", req -> {
            String image = uploadToken("images");
            String video = uploadToken("videos");
            return obj("upImgToken", image, "domainImg", baseUrl() + "files", "upVideoToken", video,
                    "domainVideo", baseUrl() + "files");
        });
        route("album/stat", req -> {
            long babyId = baby(req).get("babyID").getAsLong();
            long cursor = req.num("statDate", 0);
            int count = (int) req.num("count", 20);
            TreeMap<Long, JsonObject> months = new TreeMap<>(java.util.Collections.reverseOrder());
            JsonObject latestPhoto = null;
            JsonObject latestVideo = null;
            for (JsonObject r : records.values()) {
                if (r.get("babyID").getAsLong() != babyId) {
                    continue;
                }
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(r.get("recordDate").getAsLong());
                c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1, 0, 0, 0);
                c.set(Calendar.MILLISECOND, 0);
                long start = c.getTimeInMillis();
                // the app reads statDate as yyyyMM and makes the titles and year headers itself
                long month = c.get(Calendar.YEAR) * 100L + c.get(Calendar.MONTH) + 1;
                JsonObject stat = months.get(month);
                if (stat == null) {
                    c.add(Calendar.MONTH, 1);
                    stat = obj("statID", start, "babyID", babyId, "statType", 1, "statDate", month, "startDate", start,
                            "endDate", c.getTimeInMillis() - 1, "recordCount", 0,
                            "photoCount", 0, "videoCount", 0, "audioCount", 0, "fileCount", 0, "updateDate", now());
                    months.put(month, stat);
                }
                stat.addProperty("recordCount", stat.get("recordCount").getAsInt() + 1);
                for (String k : new String[]{"photoCount", "videoCount", "fileCount"}) {
                    stat.addProperty(k, stat.get(k).getAsInt() + r.get(k).getAsInt());
                }
                for (JsonElement f : r.getAsJsonArray("fileList")) {
                    JsonObject file = f.getAsJsonObject();
                    boolean video = file.get("fileType").getAsInt() == 102;
                    if (!video && !stat.has("photoUrl")) {
                        stat.addProperty("photoUrl", str(file, "picUrl"));
                    }
                    long date = r.get("recordDate").getAsLong();
                    if (!video && (latestPhoto == null || latestPhoto.get("recordDate").getAsLong() < date)) {
                        latestPhoto = r;
                    }
                    if (video && (latestVideo == null || latestVideo.get("recordDate").getAsLong() < date)) {
                        latestVideo = r;
                    }
                }
            }
            List<JsonObject> page = new ArrayList<>();
            for (Map.Entry<Long, JsonObject> e : months.entrySet()) {
                if (cursor <= 0 || e.getKey() < cursor) {
                    page.add(e.getValue());
                }
            }
            return obj("statList", array(page.subList(0, Math.min(count, page.size()))),
                    "hasNextPage", page.size() > count ? 1 : 0, "latestPhotoRecord", latestPhoto,
                    "latestVideoRecord", latestVideo);
        });

        // messages
        route("message/group", req -> {
            long since = req.num("updateStamp", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : groups.values()) {
                if (g.get("accountID").getAsLong() == accountId(req.account) && g.get("updateDate").getAsLong() > since) {
                    list.add(g);
                }
            }
            return obj("groupList", array(list), "hasNextPage", 0);
        });
        route("message/messageList", req -> {
            long groupId = req.num("groupID", -1);
            long since = req.num("updateStamp", 0);
            int count = (int) req.num("count", 20);
            JsonObject group = groups.get(groupId);
            if (group == null || group.get("accountID").getAsLong() != accountId(req.account)) {
                throw new ApiError("Error", "消息不存在");
            }
            group.addProperty("hasRead", true);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : messages.values()) {
                if (m.get("groupID").getAsLong() == groupId && (since <= 0 || m.get("createDate").getAsLong() < since)) {
                    list.add(m);
                }
            }
            list.sort((a, b) -> Long.compare(b.get("createDate").getAsLong(), a.get("createDate").getAsLong()));
            List<JsonObject> page = list.subList(0, Math.min(count, list.size()));
            Map<Long, JsonObject> recs = new LinkedHashMap<>();
            Map<Long, JsonObject> actors = new LinkedHashMap<>();
            for (JsonObject m : page) {
                JsonObject r = records.get(m.get("recordID").getAsLong());
                if (r != null) {
                    recs.put(r.get("recordID").getAsLong(), r);
                }
                long actor = m.get("actionAccountID").getAsLong();
                actors.put(actor, accountSummary(actor));
            }
            return obj("messageList", array(page), "recordList", array(new ArrayList<>(recs.values())),
                    "accountList", array(new ArrayList<>(actors.values())), "hasNextPage", list.size() > count ? 1 : 0);
        });

        // growth
        route("GrowthInfo/Add", req -> {
            long id = newId();
            JsonObject info = obj("growthID", id, "babyID", baby(req).get("babyID").getAsLong(), "updateDate", now());
            copy(req, info, "growthDate", "height", "weight", "head");
            growth.put(id, info);
            return obj("growthInfo", info);
        });
        route("GrowthInfo/Update", req -> {
            JsonObject info = growth.get(req.num("growthID", -1));
            if (info == null) {
                throw new ApiError("Error", "记录不存在");
            }
            req.body.addProperty("babyID", info.get("babyID").getAsLong());
            baby(req);
            copy(req, info, "growthDate", "height", "weight", "head");
            info.addProperty("updateDate", now());
            return obj("growthInfo", info);
        });
        route("GrowthInfo/Remove", req -> {
            JsonObject info = growth.get(req.num("growthID", -1));
            if (info != null) {
                req.body.addProperty("babyID", info.get("babyID").getAsLong());
                baby(req);
                growth.remove(req.num("growthID", -1));
            }
            return null;
        });
        route("GrowthInfo/GetList", req -> {
            long babyId = baby(req).get("babyID").getAsLong();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : growth.values()) {
                if (g.get("babyID").getAsLong() == babyId) {
                    list.add(g);
                }
            }
            list.sort((a, b) -> Long.compare(a.get("growthDate").getAsLong(), b.get("growthDate").getAsLong()));
            return obj("growthInfoList", array(list));
        });
        route("GrowthInfo/GetGrowthStandard", req -> catalog.get("growthStandard"));

        // catalogues: songs, grow-up tips, config, app list, album templates
        openRoute("BabyTime/GetColumnList", req -> obj("list", catalog.get("songColumns")));
        openRoute("BabyTime/GetRecommendPageV130", req -> catalog.get("recommendPage"));
        openRoute("BabyTime/GetColumnDetail", req -> {
            String column = req.str("columnID");
            int size = (int) req.num("pageSize", 20);
            int index = (int) req.num("pageIndex", 0);
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement t : catalog.getAsJsonArray("topics")) {
                JsonObject topic = t.getAsJsonObject();
                if (topic.get("columnID").getAsString().equals(column)) {
                    all.add(obj("id", topic.get("topicID").getAsInt(), "name", str(topic, "name"), "img", str(topic, "img"),
                            "info", str(topic, "info"), "videoCount", topic.getAsJsonArray("list").size(), "isComplete", 1));
                }
            }
            int from = Math.min(index * size, all.size()); // the song columns page from 0
            return obj("list", array(all.subList(from, Math.min(from + size, all.size()))));
        });
        openRoute("BabyTime/GetTopicDetail", req -> {
            for (JsonElement t : catalog.getAsJsonArray("topics")) {
                if (t.getAsJsonObject().get("topicID").getAsString().equals(req.str("topicID"))) {
                    return t;
                }
            }
            throw new ApiError("Error", "专题不存在");
        });
        openRoute("BabyTime/CdnUrlV3", req -> {
            for (JsonElement s : catalog.getAsJsonArray("songs")) {
                if (s.getAsJsonObject().get("id").getAsString().equals(req.str("videoID"))) {
                    String url = str(s.getAsJsonObject(), "url");
                    return obj("url", url.startsWith("http") ? url : baseUrl() + url, "videoID", req.num("videoID", 0));
                }
            }
            throw new ApiError("Error", "视频不存在");
        });
        openRoute("Growup/GrowupInfo", req -> {
            long day = req.num("totalDay", 0);
            JsonObject best = null;
            for (JsonElement g : catalog.getAsJsonArray("growUp")) {
                JsonObject tip = g.getAsJsonObject();
                if (tip.get("day").getAsLong() <= day && (best == null || best.get("day").getAsLong() < tip.get("day").getAsLong())) {
                    best = tip;
                }
            }
            if (best == null) {
                throw new ApiError("Error", "暂无内容");
            }
            JsonObject info = best.getAsJsonObject("growUpInfo").deepCopy();
            info.addProperty("totalDay", day);
            return obj("growUpInfo", info, "learnList", best.get("learnList"));
        });
        openRoute("start/config", req -> catalog.get("appConfig"));
        openRoute("sdk/config", req -> catalog.get("popup"));
        openRoute("App/AppInfoList", req -> catalog.get("appList"));
        openRoute("Album/GetTemplateInfo", req -> {
            long id = req.num("templateID", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement t : catalog.getAsJsonObject("albumTemplates").getAsJsonArray("recordPicTemplateList")) {
                if (id <= 0 || t.getAsJsonObject().get("templateID").getAsLong() == id) {
                    list.add(t.getAsJsonObject());
                }
            }
            return obj("recordPicTemplateList", array(list));
        });
        route("Album/GetRecordPic", req -> {
            long babyId = baby(req).get("babyID").getAsLong();
            int want = (int) req.num("fileImgAllCount", 1);
            List<JsonObject> pics = new ArrayList<>();
            for (JsonObject r : records.values()) {
                for (JsonElement f : r.getAsJsonArray("fileList")) {
                    JsonObject file = f.getAsJsonObject();
                    if (r.get("babyID").getAsLong() == babyId && file.get("fileType").getAsInt() == 101 && pics.size() < want) {
                        pics.add(obj("picUrl", str(file, "picUrl"), "width", file.get("width"), "height", file.get("height")));
                    }
                }
            }
            return obj("recordFileList", array(pics));
        });
        route("Album/ActPicMake", req -> {
            photoOrders.add(req.body);
            return null;
        });

        // statistics
        for (String path : new String[]{"Device/Register", "Device/UserPath"}) {
            openRoute(path, req -> {
                statistics.merge(path, 1, Integer::sum);
                return null;
            });
        }
    }

    private final byte[] uploadSecret = new byte[20];

    {
        random.nextBytes(uploadSecret);
    }

    /**
     * An upload token as Qiniu makes them and the SDK parses them: "accessKey:sign:policy", the policy the
     * URL-safe Base64 of {"scope","deadline"} and the sign its HMAC-SHA1 under this server's secret.
     */
    private String uploadToken(String bucket) throws Exception {
        String policy = java.util.Base64.getUrlEncoder().encodeToString(
                obj("scope", bucket, "deadline", now() / 1000 + 3600).toString().getBytes(StandardCharsets.UTF_8));
        return "standin:" + sign(policy) + ":" + policy;
    }

    private String sign(String policy) throws Exception {
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
        mac.init(new javax.crypto.spec.SecretKeySpec(uploadSecret, "HmacSHA1"));
        return java.util.Base64.getUrlEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
    }

    /** Qiniu's form upload: fields token, key and file; answers {"key","hash"} as the SDK reads it. */
    private synchronized JsonObject qiniuUpload(Req req) throws Exception {
        String token = req.parts.containsKey("token") ? new String(req.parts.get("token"), StandardCharsets.UTF_8) : "";
        String[] parts = token.split(":");
        // Only the signature over the policy is checked. The access key before the first colon is
        // ignored, and the policy's scope is never compared with the bucket or key, while Qiniu
        // rejects a token whose access key or scope does not match.
        if (parts.length != 3 || !parts[1].equals(sign(parts[2]))) {
            return obj("error", "invalid upload token");
        }
        JsonObject policy = new JsonParser().parse(new String(java.util.Base64.getUrlDecoder().decode(parts[2]),
                StandardCharsets.UTF_8)).getAsJsonObject();
        if (policy.get("deadline").getAsLong() < now() / 1000) {
            return obj("error", "expired token");
        }
        if (!req.parts.containsKey("file")) {
            return obj("error", "file not specified");
        }
        byte[] file = req.parts.get("file");
        // Without a key field, the file is stored under the MD5 of its bytes, and the hash
        // returned below is that MD5 too. Qiniu names such a file, and reports its hash, by its
        // own SHA-1-based etag.
        String key = req.parts.containsKey("key") ? new String(req.parts.get("key"), StandardCharsets.UTF_8) : md5(file);
        storeFile(key, file);
        return obj("key", key, "hash", md5(file));
    }
}

/* Stand-in for the app's API server (not served): a JDK HttpServer on 127.0.0.1 answering the
 * endpoints of com.dravovel.envmap.network.ApiService with {"error","msg","data"} envelopes,
 * computed from an in-memory store loaded from seed.json (beside this class) plus what the app
 * writes at run time (SMS codes, tokens, users, articles, comments, likes, favourites, uploads). */
package envmap.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Answers the app's HTTP API on a loopback port from one in-memory JSON store. The constructor
 * loads the seed, moves its dates, keeps the seed's SMS codes, decodes the stored files and fills
 * the route table; start() must run before url(), abs() or stop(). serve() handles raw uploads and
 * file downloads first, then merges query and form fields into one map, takes the token from its
 * header and calls the Handler for the path. The Handler's result goes out in an envelope with
 * error 0, while a Fail goes out with its own code. serve() holds the instance lock, so handlers
 * change db, tokens and files one request at a time.
 */
public class ApiServer {
    /**
     * Air indexes in the order used for air rows, ranks and the names joined into a Rank.
     */
    static final String[] AIR = {"aqi", "pm25", "pm10", "o3", "so2", "no2", "co"};
    /**
     * The four environment indexes that envAndRank ranks a city by.
     */
    static final String[] ENV = {"cei", "eqi", "pli", "ri"};
    /** Keys of an environment rank row: the list's columns and the index tabs that sort it. */
    static final String[] ENV_ROW = {"cei", "eqi", "pli", "ri", "aqiGoodRate", "aqi"};
    /**
     * Water columns of the rows that the water search answers with.
     */
    static final String[] WATER = {"compIndex", "codmn", "nh3n", "tp"};

    /**
     * f is the merged query and form fields; token is the header's token with its last 32
     * characters removed, or "".
     */
    interface Handler { Object handle(Map<String, String> f, String token) throws Exception; }

    /**
     * Thrown by handlers for an expected refusal; serve() turns it into HTTP 200 with this code in
     * the envelope, while any other exception becomes HTTP 500.
     */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /**
     * serializeNulls keeps "data": null in answers, and disableHtmlEscaping leaves the HTML
     * fragments some routes return readable in the JSON text.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /**
     * The whole store; handlers read and change its arrays in place through arr().
     */
    private final JsonObject db;
    private final Map<String, Handler> routes = new HashMap<>();
    /**
     * One user can hold several tokens, because every login adds a fresh one and none expire.
     */
    private final Map<String, String> tokens = new HashMap<>(); // token -> user id
    private final Map<String, byte[]> files = new HashMap<>();   // object key -> bytes
    /**
     * Source of the six-digit codes for phones that are not in the seed.
     */
    private final Random random = new Random();
    private final JsonObject seededCodes;                        // phone -> the seed's code, which stays fixed
    /**
     * Null until start().
     */
    private HttpServer server;

    public ApiServer() {
        // Looked up next to this class, in its package folder on the class path.
        InputStream in = ApiServer.class.getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("seed.json not on the class path beside ApiServer");
        // The seed's root must be a JSON object; any other shape makes getAsJsonObject throw and
        // construction fail.
        db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        // the seed's latest day is SEED_DAY: every date in it moves so that this day is yesterday
        long shift = java.time.LocalDate.now().minusDays(1).toEpochDay() - java.time.LocalDate.parse(SEED_DAY).toEpochDay();
        // Runs once, before any route reads the store, so every answer shares the moved calendar.
        shiftDates(db, shift);
        // A deep copy, so sms/code writing new codes into db never changes which phones keep their
        // seed code.
        seededCodes = db.getAsJsonObject("smsCodes").deepCopy();
        // Each value under files is Base64 text, decoded into the bytes served under oss/img/.
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("files").entrySet())
            files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
        routes();
    }

    /**
     * Must be in yyyy-MM-dd form, which LocalDate.parse reads.
     */
    private static final String SEED_DAY = "2026-12-13";

    /**
     * Walks objects and arrays recursively and replaces in place every string value that looks
     * like a day. Keys are never changed, so maps keyed by city code stay as they are.
     */
    private static void shiftDates(JsonElement e, long days) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
                JsonElement v = c.getValue();
                // A string of the right shape but with no real calendar date behind it makes
                // shifted() throw, which stops construction.
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && isDate(v.getAsString())) {
                    c.setValue(new JsonPrimitive(shifted(v.getAsString(), days)));
                } else {
                    shiftDates(v, days);
                }
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement v = a.get(i);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && isDate(v.getAsString())) {
                    a.set(i, new JsonPrimitive(shifted(v.getAsString(), days)));
                } else {
                    shiftDates(v, days);
                }
            }
        }
    }

    /**
     * Accepts a yyyy-MM-dd day, optionally followed by a space and anything else such as a time;
     * values holding only a year or a month fail the test and are left unshifted.
     */
    private static boolean isDate(String s) {
        return s.matches("\\d{4}-\\d{2}-\\d{2}( .*)?");
    }

    /**
     * Moves the first ten characters by the given days and keeps the tail, so a "yyyy-MM-dd
     * HH:mm:ss" value keeps its time of day.
     */
    private static String shifted(String s, long days) {
        return java.time.LocalDate.parse(s.substring(0, 10)).plusDays(days) + s.substring(10);
    }

    public void start() throws IOException {
        // Port 0 lets the system pick a free port, which url() reports; backlog 0 asks for the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context on "/" receives every path; serve() does its own routing.
        server.createContext("/", this::serve);
        server.start();
    }

    /**
     * Ends with a slash, so abs() and the routes can append relative paths directly.
     */
    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    /**
     * Delay 0: the server stops without waiting for open exchanges.
     */
    public void stop() { server.stop(0); }

    /** The SMS code last sent to this phone (what the phone's inbox would show). */
    public synchronized String smsCode(String phone) { return s(db.getAsJsonObject("smsCodes"), phone); }

    // ---------------------------------------------------------------- HTTP plumbing

    private synchronized void serve(HttpExchange ex) throws IOException {
        // Every request passes through here under the instance lock, and every path through it
        // sends exactly one response.
        try {
            // The raw path keeps %-escapes such as "%2f", and a leading "api/v1/" is dropped, so
            // "/api/v1/user/login" and "/user/login" reach the same route.
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "").replaceFirst("^api/v1/", "");
            // The body is read for every method before any branch looks at it.
            byte[] body = readAll(ex.getRequestBody());
            // Every PUT counts as an upload, whatever its path; the first segment (the bucket) is
            // dropped and the rest, decoded, is the key. Example: "vod/video/v-3.mp4" is stored
            // under "video/v-3.mp4". A path with no slash is kept whole, since indexOf gives -1.
            if ("PUT".equals(ex.getRequestMethod())) {           // OSS object upload (path style: bucket/key)
                files.put(URLDecoder.decode(path.substring(path.indexOf('/') + 1), "UTF-8"), body);
                // The ETag is the uppercase hex MD5 of the stored bytes, in quotes.
                ossHeader(ex.getResponseHeaders(), "ETag", "\"" + md5(body) + "\"");
                ossHeader(ex.getResponseHeaders(), "x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
                send(ex, 200, "text/plain", new byte[0]);
                return;
            }
            // Download keys travel as one segment with "/" written as "%2f" and are decoded back
            // here, so "oss/img/video%2fv-3.mp4" serves the key "video/v-3.mp4". The type depends
            // only on the ".mp4" ending; everything else goes out as PNG.
            if (path.startsWith("oss/img/")) {
                byte[] data = files.get(URLDecoder.decode(path.substring(8), "UTF-8"));
                if (data == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, path.endsWith(".mp4") ? "video/mp4" : "image/png", data);
                return;
            }
            // The query is parsed first, so a body field with the same name overwrites the query
            // value.
            Map<String, String> form = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            // The body counts as form data only with no Content-Type or a urlencoded one; for any
            // other type only the query fields are read.
            if (type == null || type.startsWith("application/x-www-form-urlencoded"))
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            String header = ex.getRequestHeaders().getFirst("token");
            // The header carries the token followed by 32 more characters, which are cut off: a
            // 64-character header gives its first 32. A header of 32 characters or fewer gives "",
            // which login never issues, so userId rejects it.
            String token = header == null ? "" : header.length() > 32 ? header.substring(0, header.length() - 32) : "";
            // These two answer before the route table and without an envelope: STS credentials as
            // bare JSON, and an article as an HTML page.
            if (path.equals("oss/sts")) { send(ex, 200, "application/json", gson.toJson(sts()).getBytes(StandardCharsets.UTF_8)); return; }
            // articlePage runs outside the inner try, so an unknown article id here ends in the
            // outer catch as HTTP 500, not as an error envelope.
            if (path.equals("env_news/article/page")) { send(ex, 200, "text/html; charset=utf-8", articlePage(form).getBytes(StandardCharsets.UTF_8)); return; }
            Handler h = routes.get(path);
            // Unknown paths get HTTP 404 with error 404 in the envelope.
            if (h == null) { send(ex, 404, "application/json", envelope(404, "no such endpoint: " + path, null)); return; }
            Object data;
            try {
                data = h.handle(form, token);
            } catch (Fail f) {
                send(ex, 200, "application/json", envelope(f.code, f.getMessage(), null));
                return;
            }
            send(ex, 200, "application/json", envelope(0, "ok", data));
        } catch (Exception | Error e) {
            e.printStackTrace();
            send(ex, 500, "application/json", envelope(500, String.valueOf(e), null));
        }
    }

    /**
     * A response header under the exact name OSS sends: the OSS SDK looks ETag and x-oss-request-id
     * up case-sensitively, while the JDK's Headers would write them as "Etag"/"X-oss-request-id".
     * The name goes straight into the Headers' own map (read through sun.misc.Unsafe, as the
     * jdk.httpserver module is not open to reflection).
     */
    @SuppressWarnings("unchecked")
    private static void ossHeader(com.sun.net.httpserver.Headers headers, String name, String value) {
        // The whole lookup is redone on every call; it works only while Headers keeps its entries
        // in a field named "map".
        try {
            java.lang.reflect.Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) f.get(null);
            // The put bypasses Headers' own name handling, so the exact case given is what goes
            // out.
            long offset = unsafe.objectFieldOffset(com.sun.net.httpserver.Headers.class.getDeclaredField("map"));
            ((Map<String, List<String>>) unsafe.getObject(headers, offset)).put(name, new ArrayList<>(List.of(value)));
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes unchecked here, so serve() answers the upload with HTTP
            // 500.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds {"error","msg","data"}. A JsonElement is used as it is; anything else, a null or a
     * String included, goes through Gson, so sms/code's null comes out as "data": null.
     */
    private byte[] envelope(int error, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // Zero bytes are announced as -1, which HttpExchange reads as "no body"; passing 0 would
        // mean chunked encoding instead.
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // read returns 0 only for an empty buffer, so this reads until end of stream (-1).
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /**
     * Splits on "&" and then on the first "=" only, so a value may itself contain "=". A pair
     * without "=" maps to "". Later duplicates overwrite earlier ones, and URLDecoder turns "+"
     * into a space.
     */
    private static void parseForm(String raw, Map<String, String> form) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) form.put(URLDecoder.decode(pair, "UTF-8"), "");
            else form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    // ---------------------------------------------------------------- store helpers

    private JsonArray arr(String key) { return db.getAsJsonArray(key); }

    /**
     * Missing keys and JSON null give null. Numbers come back as their text, so a numeric "id": 7
     * reads as "7", which is how find() matches numeric ids against form strings.
     */
    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * An absent field reads as "", never null.
     */
    private static String p(Map<String, String> f, String k) { String v = f.get(k); return v == null ? "" : v; }

    /**
     * Absent or empty gives 0; any other non-number makes parseInt throw, which serve() answers
     * with HTTP 500.
     */
    private static int i(Map<String, String> f, String k) { String v = p(f, k); return v.isEmpty() ? 0 : Integer.parseInt(v); }

    /**
     * Every element must be an object, or getAsJsonObject throws.
     */
    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    /**
     * Returns the first element whose field, read as text, equals val, or null when none does; val
     * must not be null.
     */
    private static JsonObject find(JsonArray a, String key, String val) {
        for (JsonElement e : a) if (val.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    /**
     * A deep copy, so callers can add or drop fields without changing the store.
     */
    private static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String d : drop) c.remove(d);
        return c;
    }

    /**
     * Keys the source lacks come out as explicit null rather than being left out.
     */
    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) c.add(k, o.has(k) ? o.get(k) : JsonNull.INSTANCE);
        return c;
    }

    /**
     * Throws on an empty array, which serve() answers as HTTP 500.
     */
    private static JsonObject last(JsonArray a) { return a.get(a.size() - 1).getAsJsonObject(); }

    /**
     * pageno is 1-based and at least 1; pagesize defaults to 20. Example: pageno 2 and pagesize 10
     * give items 10 to 19, and a page past the end gives an empty array.
     */
    private static JsonArray page(List<JsonObject> all, Map<String, String> f) {
        int no = Math.max(1, i(f, "pageno")), size = i(f, "pagesize") > 0 ? i(f, "pagesize") : 20;
        JsonArray out = new JsonArray();
        for (int k = (no - 1) * size; k < Math.min(all.size(), no * size); k++) out.add(all.get(k));
        return out;
    }

    /**
     * An empty needle never matches, so a search with no keyword finds nothing.
     */
    private static boolean contains(String hay, String needle) { return hay != null && !needle.isEmpty() && hay.contains(needle); }

    /** d lies in [start, end] ("" = open), comparing the common prefix, so years, months and days mix. */
    private static boolean inRange(String d, String start, String end) {
        // A day compared with a bound that holds only a year looks at just the first four
        // characters, so every day of that year passes.
        return (start.isEmpty() || cmp(d, start) >= 0) && (end.isEmpty() || cmp(d, end) <= 0);
    }

    /**
     * Only the shorter length is compared; when one string is a prefix of the other, the result is
     * 0.
     */
    private static int cmp(String a, String b) {
        int n = Math.min(a.length(), b.length());
        return a.substring(0, n).compareTo(b.substring(0, n));
    }

    /**
     * Uppercase hex, two digits per byte of the digest.
     */
    private static String md5(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", b));
        return sb.toString();
    }

    /**
     * Local time, to the second, in the same shape isDate() accepts.
     */
    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /**
     * Null, empty and absolute http values pass through unchanged; anything else gets the server's
     * own URL in front.
     */
    private String abs(String rel) { return rel == null || rel.isEmpty() || rel.startsWith("http") ? rel : url() + rel; }

    /**
     * An unknown six-digit code falls back to the same code with its last two digits set to 00, so
     * "123456" tries "123400". When neither is found, the answer is Fail code 1.
     */
    private JsonObject city(String code) {
        JsonObject c = find(arr("cities"), "cityCode", code);
        if (c == null && code.length() == 6) c = find(arr("cities"), "cityCode", code.substring(0, 4) + "00");
        if (c == null) throw new Fail(1, "未找到城市: " + code);
        return c;
    }

    /**
     * The code as stored, after city()'s fallback.
     */
    private String code(String code) { return s(city(code), "cityCode"); }

    /** Cities of a scope: "china" = all, "province" = same first two code digits, else the city alone. */
    private List<JsonObject> scope(String code, String scope) {
        // Comparisons use the normalized code: with own code "123400", "129900" is in the
        // "province" scope and "139900" is not.
        List<JsonObject> out = new ArrayList<>();
        String own = code(code);
        for (JsonObject c : list(arr("cities")))
            if ("china".equals(scope) || s(c, "cityCode").equals(own)
                    || "province".equals(scope) && s(c, "cityCode").regionMatches(0, own, 0, 2)) out.add(c);
        return out;
    }

    /**
     * An unknown or empty token is refused with code 10002.
     */
    private String userId(String token) {
        String id = tokens.get(token);
        if (id == null) throw new Fail(10002, "请先登录");
        return id;
    }

    /**
     * Null when the id is unknown, for example after user/delete.
     */
    private JsonObject user(String id) { return find(arr("users"), "id", id); }

    /** A user as answers send it: the avatar's storage key ("1/avatar_x.png") goes out as the URL of the stored file. */
    private JsonObject userOut(JsonObject u) {
        // Changes only the copy, so the store keeps the storage key.
        JsonObject o = copy(u);
        o.addProperty("avatar", avatarUrl(s(u, "avatar")));
        return o;
    }

    /**
     * The key's "/" becomes "%2f" so it fits one path segment, and serve() decodes it back:
     * "1/avatar_x.png" becomes url() + "oss/img/1%2favatar_x.png". An empty key stays empty.
     */
    private String avatarUrl(String key) { return abs(key.isEmpty() || key.startsWith("http") ? key : "oss/img/" + key.replace("/", "%2f")); }

    /**
     * Every element needs a numeric id. Ids 1, 2 and 5 give "6", and an empty array gives "1";
     * deleting the highest id frees it for reuse.
     */
    private String nextId(String key) {
        int max = 0;
        for (JsonObject o : list(arr(key))) max = Math.max(max, o.get("id").getAsInt());
        return String.valueOf(max + 1);
    }

    // ---------------------------------------------------------------- ranks and per-city rows

    private double num(JsonObject row, String k) {
        // A missing value, an empty one or "-1" (what cityRow writes for no data) means no value
        // and reads as NaN.
        String v = row == null ? null : s(row, k);
        if (v == null || v.isEmpty() || v.equals("-1")) return Double.NaN;
        return Double.parseDouble(v);
    }

    /** One Rank over rows (each with cityCode): per index the city's 1-based place and the count of ranked cities. */
    private JsonObject rank(List<JsonObject> rows, String[] indexes, String cityCode, boolean withList) {
        // ranks and totals end up in the order of indexes, because the loop walks the indexes
        // backwards and inserts each result at the front. Example: indexes aqi,pm25 can give name
        // "aqi,pm25", rank "3,1", total "10,9".
        List<String> ranks = new ArrayList<>(), totals = new ArrayList<>();
        List<JsonObject> sorted = rows;
        // Each index sorts its own fresh copy of rows; the copy left in sorted when the loop ends
        // is the one for the first index, and that order becomes the citylist.
        for (int n = indexes.length - 1; n >= 0; n--) {
            String k = indexes[n];
            // Indexes listed under descIndexes in the store rank the highest value first; all
            // others rank the lowest first.
            boolean desc = db.getAsJsonArray("descIndexes").contains(new JsonPrimitive(k));
            List<JsonObject> l = new ArrayList<>(rows);
            // Rows without a value sort as Double.MAX_VALUE, after every ranked row. The sort is
            // stable, so ties keep the order of the cities.
            l.sort(Comparator.comparingDouble(r -> Double.isNaN(num(r, k)) ? Double.MAX_VALUE : desc ? -num(r, k) : num(r, k)));
            int place = -1, total = 0;
            for (int j = 0; j < l.size(); j++) {
                // Rows without a value are neither counted in total nor ever given a place.
                if (Double.isNaN(num(l.get(j), k))) continue;
                total++;
                // Rows without a value sit at the end, so j + 1 counts only ranked rows ahead of
                // the city. A city without a value, or one absent from rows, keeps place -1.
                if (cityCode.equals(s(l.get(j), "cityCode"))) place = j + 1;
            }
            ranks.add(0, String.valueOf(place));
            totals.add(0, String.valueOf(total));
            sorted = l;
        }
        JsonObject r = new JsonObject();
        r.addProperty("name", String.join(",", indexes));
        r.addProperty("rank", String.join(",", ranks));
        r.addProperty("total", String.join(",", totals));
        JsonArray cl = new JsonArray();
        // citylist holds every row, unranked ones included at the end; without withList the field
        // is JSON null.
        if (withList) for (JsonObject row : sorted) cl.add(row);
        r.add("citylist", withList ? cl : JsonNull.INSTANCE);
        return r;
    }

    /**
     * Every value goes out as text, with "-1" when the data row or its key is missing, which num()
     * then reads as no value.
     */
    private JsonObject cityRow(JsonObject c, JsonObject data, String... keys) {
        JsonObject row = new JsonObject();
        row.addProperty("cityCode", s(c, "cityCode"));
        row.addProperty("cityName", s(c, "cityName"));
        for (String k : keys) row.addProperty(k, data == null || s(data, k) == null ? "-1" : s(data, k));
        return row;
    }

    /** The city's air values: the latest hour when date is empty, else the day's row. */
    private JsonObject air(String code, String date) {
        // A city code with no air entry gives null here, and the next line then fails, which ends
        // as HTTP 500.
        JsonObject a = db.getAsJsonObject("air").getAsJsonObject(code);
        // The last hour in the array counts as the latest.
        if (date.isEmpty()) return last(a.getAsJsonArray("hours"));
        // A date must equal data_date exactly; no match gives null, which cityRow turns into "-1"
        // values.
        return find(a.getAsJsonArray("days"), "data_date", date);
    }

    private List<JsonObject> airRows(List<JsonObject> cities, String date, String[] keys) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : cities) rows.add(cityRow(c, air(s(c, "cityCode"), date), keys));
        return rows;
    }

    /** The city's yearly row (env, water or rubbish) for year, or its latest when year is empty. */
    private JsonObject yearly(String kind, String code, String year) {
        // A missing or empty list of yearly rows gives null.
        JsonArray a = db.getAsJsonObject(kind).getAsJsonArray(code);
        if (a == null || a.size() == 0) return null;
        if (year.isEmpty()) return last(a);
        // Water rows carry their year in dataYear, env and rubbish rows in dataDate; the year must
        // match exactly.
        return find(a, kind.equals("water") ? "dataYear" : "dataDate", year);
    }

    private List<JsonObject> yearlyRows(String kind, List<JsonObject> cities, String year, String[] keys) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : cities) {
            JsonObject y = yearly(kind, s(c, "cityCode"), year);
            JsonObject row = cityRow(c, y, keys);
            // The row's own year, or the asked year when the city has no row for it, which is ""
            // when year was empty.
            row.addProperty("dataYear", y == null ? year : s(y, kind.equals("water") ? "dataYear" : "dataDate"));
            rows.add(row);
        }
        return rows;
    }

    /** IndexHistory over a city's yearly rows: dataScope = first/last year held, rows in [start, end]. */
    private JsonObject history(JsonArray rows, String sub, String dateKey, String start, String end, String... keys) {
        // rows must not be null; an unknown city list ends as HTTP 500.
        JsonObject h = new JsonObject(), scope = new JsonObject();
        // dataScope spans the first and last rows held, whatever start and end ask for, and counts
        // on the rows being stored oldest first.
        scope.addProperty("start", rows.size() == 0 ? "" : s(rows.get(0).getAsJsonObject(), dateKey));
        scope.addProperty("end", rows.size() == 0 ? "" : s(last(rows), dateKey));
        JsonArray q = new JsonArray();
        for (JsonObject r : list(rows)) {
            if (!inRange(s(r, dateKey), start, end)) continue;
            // sub picks a nested object inside each row (danger, live or industry for rubbish);
            // the date still comes from the outer row.
            JsonObject src = sub == null ? r : r.getAsJsonObject(sub);
            JsonObject row = new JsonObject();
            row.addProperty(dateKey, s(r, dateKey));
            // A missing value goes out as "", not "-1".
            for (String k : keys) row.addProperty(k, s(src, k) == null ? "" : s(src, k));
            q.add(row);
        }
        h.add("dataScope", scope);
        h.add("queryResult", q);
        return h;
    }

    /**
     * The latest hour's values, plus the city code.
     */
    private JsonObject airIndex(String code) {
        JsonObject a = copy(air(code, ""));
        a.addProperty("cityCode", code);
        return a;
    }

    /**
     * With an empty year this is the city's latest row; a missing row is refused with Fail code 1.
     */
    private JsonObject envIndex(String code, String year) {
        JsonObject y = yearly("env", code, year);
        if (y == null) throw new Fail(1, "暂无数据");
        JsonObject e = copy(y);
        e.addProperty("cityCode", code);
        return e;
    }

    private JsonObject waterIndex(String code, String year) {
        JsonObject y = yearly("water", code, year);
        if (y == null) throw new Fail(1, "暂无数据");
        JsonObject w = copy(y);
        w.addProperty("cityCode", code);
        return w;
    }

    /**
     * Ranks against every city for the same year as the index row, so an empty year compares all
     * cities in the latest year this city has.
     */
    private JsonObject envAndRank(String code, String year) {
        JsonObject e = envIndex(code, year);
        JsonObject item = new JsonObject();
        item.add("envIndex", e);
        item.add("rank", rank(yearlyRows("env", list(arr("cities")), s(e, "dataDate"), ENV), ENV, code, false));
        return item;
    }

    /**
     * Always the latest row; there is no year choice here.
     */
    private JsonObject rubbishIndex(String code) {
        JsonObject y = yearly("rubbish", code, "");
        if (y == null) throw new Fail(1, "暂无数据");
        return copy(y);
    }

    /**
     * Keeps the companies of this city whose field key has one of vals. id and appClass must be
     * numeric in the store and go out as ints; industry goes out as type.
     */
    private JsonArray companies(String code, String key, String... vals) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list(arr("companies")))
            if (s(c, "cityCode").equals(code) && Arrays.asList(vals).contains(s(c, key))) {
                JsonObject pc = new JsonObject();
                pc.addProperty("companyId", c.get("id").getAsInt());
                pc.addProperty("name", s(c, "name"));
                pc.addProperty("type", s(c, "industry"));
                pc.addProperty("produceNum", s(c, "produceNum"));
                pc.addProperty("lat", s(c, "lat"));
                pc.addProperty("lng", s(c, "lng"));
                pc.addProperty("appClass", c.get("appClass").getAsInt());
                out.add(pc);
            }
        return out;
    }

    private JsonArray byCity(String key, String code, String... drop) {
        JsonArray out = new JsonArray();
        // An empty code lets every city through; each element is a copy without the dropped keys.
        for (JsonObject o : list(arr(key))) if (code.isEmpty() || code.equals(s(o, "cityCode"))) out.add(copy(o, drop));
        return out;
    }

    // ---------------------------------------------------------------- news

    private JsonObject article(int id) {
        // Returns the store's own object, so callers such as the detail routes can change
        // readCount in place.
        JsonObject a = find(arr("articles"), "id", String.valueOf(id));
        if (a == null) throw new Fail(1, "文章不存在");
        return a;
    }

    /**
     * Counts are worked out from the comments, likes and favs arrays on every call, never stored;
     * userId is dropped from the answer.
     */
    private JsonObject articleOut(JsonObject a) {
        JsonObject o = copy(a, "userId");
        int id = a.get("id").getAsInt();
        o.addProperty("commentCount", comments(id).size());
        o.addProperty("likeCount", mark("likes", id, "").get("count").getAsInt());
        o.addProperty("favCount", mark("favs", id, "").get("count").getAsInt());
        o.addProperty("cover", picUrls(s(a, "cover")));
        o.addProperty("pics", picUrls(s(a, "pics")));
        JsonObject u = user(s(a, "userId"));
        // For a category above 100 the author and avatar come from the posting user. At or below
        // 100 the article's stored author and avatar stay, and also when the user is gone.
        if (u != null && Integer.parseInt(s(a, "categoryId")) > 100) { o.addProperty("author", s(u, "nickname")); o.addProperty("avatar", avatarUrl(s(u, "avatar"))); }
        return o;
    }

    /** Picture keys ("42/a.jpg,...") go out as URLs of the stored files, which the lists load as given. */
    private String picUrls(String keys) {
        // Empty keys stay empty, and keys already starting with "oss/" only get the server URL.
        // Example: "42/a.jpg,oss/img/x.png" becomes url() + "oss/img/42%2fa.jpg," + url() +
        // "oss/img/x.png".
        if (keys == null) return null;
        List<String> out = new ArrayList<>();
        for (String k : keys.split(",")) out.add(k.isEmpty() || k.startsWith("oss/") ? abs(k) : abs("oss/img/" + k.replace("/", "%2f")));
        return String.join(",", out);
    }

    private JsonArray articlesOut(List<JsonObject> l) {
        // Sorts the caller's list in place, newest first; comparing the text sorts by time because
        // publishTime has the yyyy-MM-dd HH:mm:ss shape.
        l.sort((x, y) -> s(y, "publishTime").compareTo(s(x, "publishTime")));
        JsonArray out = new JsonArray();
        for (JsonObject a : l) out.add(articleOut(a));
        return out;
    }

    private JsonArray comments(int articleId) {
        JsonArray out = new JsonArray();
        // Comments keep their store order.
        for (JsonObject c : list(arr("comments"))) if (c.get("articleId").getAsInt() == articleId) out.add(commentOut(c));
        return out;
    }

    private JsonObject commentOut(JsonObject c) {
        JsonObject o = copy(c, "userId");
        JsonObject u = user(s(c, "userId"));
        // A deleted author leaves an empty nickname and avatar.
        o.addProperty("nickname", u == null ? "" : s(u, "nickname"));
        o.addProperty("avatar", u == null ? "" : avatarUrl(s(u, "avatar")));
        return o;
    }

    private JsonObject mark(String kind, int articleId, String uid) {
        // count is every mark on the article; status is 1 when one of them belongs to uid, so an
        // empty uid (no login) always gives 0.
        int count = 0, status = 0;
        for (JsonObject m : list(arr(kind)))
            if (m.get("articleId").getAsInt() == articleId) { count++; if (s(m, "userId").equals(uid)) status = 1; }
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("count", count);
        return o;
    }

    private JsonObject saveMark(String kind, Map<String, String> f, String token) {
        String uid = userId(token);
        int id = i(f, "articleid");
        // Called only for its check: an unknown article is refused before anything changes.
        article(id);
        JsonArray marks = arr(kind);
        // Walks backwards so removing an element never shifts one not yet visited. All of this
        // user's marks on the article go, so repeating status 1 still leaves exactly one mark.
        for (int k = marks.size() - 1; k >= 0; k--) {
            JsonObject m = marks.get(k).getAsJsonObject();
            if (m.get("articleId").getAsInt() == id && s(m, "userId").equals(uid)) marks.remove(k);
        }
        // Any status other than 1, or no status at all, leaves the mark removed.
        if (i(f, "status") == 1) {
            JsonObject m = new JsonObject();
            m.addProperty("articleId", id);
            m.addProperty("userId", uid);
            m.addProperty("updateTime", now());
            marks.add(m);
        }
        return mark(kind, id, uid);
    }

    private JsonArray markList(String kind, String uid) {
        JsonArray out = new JsonArray();
        for (JsonObject m : list(arr(kind))) {
            if (!s(m, "userId").equals(uid)) continue;
            JsonObject a = find(arr("articles"), "id", s(m, "articleId"));
            if (a == null) continue;
            // For comments each item takes the comment's own id, so the list can hold the same
            // article several times; for likes and favs it takes the article's id. Marks on
            // deleted articles are skipped.
            JsonObject item = itemOf(a, "comments".equals(kind) ? m.get("id").getAsInt() : a.get("id").getAsInt());
            if ("comments".equals(kind)) item.addProperty("content", s(m, "content"));
            item.addProperty("status", 1);
            // Comments keep their time in createTime, likes and favs in updateTime.
            item.addProperty("updateTime", s(m, "comments".equals(kind) ? "createTime" : "updateTime"));
            out.add(item);
        }
        return out;
    }

    private JsonObject itemOf(JsonObject a, int id) {
        // Keys that articleOut lacks come out as null.
        JsonObject o = pick(articleOut(a), "categoryId", "title", "content", "commentCount", "likeCount", "favCount", "readCount");
        o.addProperty("id", id);
        o.addProperty("articleId", a.get("id").getAsInt());
        return o;
    }

    private String articlePage(Map<String, String> f) {
        // An unknown id throws a Fail here, which serve() answers with HTTP 500, since this runs
        // outside the handler's try.
        JsonObject a = article(i(f, "articleid"));
        return "<html><head><meta charset=\"utf-8\"></head><body><h3>" + s(a, "title") + "</h3><p>" + s(a, "publishTime")
                + "</p><p>" + s(a, "content") + "</p></body></html>";
    }

    // ---------------------------------------------------------------- docs

    private JsonArray docs(String kind, Map<String, String> f) {
        // An unknown kind gives null here and fails on the next use of d.
        JsonObject d = db.getAsJsonObject("docs").getAsJsonObject(kind);
        List<JsonObject> out = new ArrayList<>();
        // filters has the form "field|v1,v2". Example: "type|a,b" keeps the items whose type is a
        // or b; no "|" means no filter.
        String filters = p(f, "filters"), keywords = p(f, "keywords");
        String field = filters.contains("|") ? filters.substring(0, filters.indexOf('|')) : "";
        // With no "|", indexOf gives -1 and the whole string is split, but field is then "" and
        // vals are never consulted.
        List<String> vals = Arrays.asList(filters.substring(filters.indexOf('|') + 1).split(","));
        for (JsonObject item : list(d.getAsJsonArray("items"))) {
            // The presence of keywords, even empty, picks search mode over filtering, and an empty
            // keyword then matches nothing.
            if (f.containsKey("keywords")) {
                boolean hit = false;
                // Matches the keyword against every value of the item; each value must read as a
                // string.
                for (Map.Entry<String, JsonElement> e : item.entrySet()) hit |= contains(e.getValue().getAsString(), keywords);
                if (hit) out.add(item);
            } else if (field.isEmpty() || vals.contains("全部") || vals.contains(s(item, field))) out.add(item);
        }
        // Search results come back whole; filtered lists are paged with pageno and pagesize.
        return f.containsKey("keywords") ? list2arr(out) : page(out, f);
    }

    private static JsonArray list2arr(List<JsonObject> l) { JsonArray a = new JsonArray(); for (JsonObject o : l) a.add(o); return a; }

    // ---------------------------------------------------------------- login, uploads

    private JsonObject login(String uid) {
        // Each login issues a fresh 32-character hex token, and earlier tokens of the same user
        // stay valid.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        r.add("user", userOut(user(uid)));
        return r;
    }

    /**
     * Random credentials with an expiry one hour ahead, written in UTC with a literal Z; the same
     * shape goes out bare from oss/sts and inside vod/video's UploadAuth.
     */
    private JsonObject sts() {
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", 200);
        o.addProperty("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        o.addProperty("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("SecurityToken", UUID.randomUUID().toString());
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        o.addProperty("Expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000)));
        return o;
    }

    /**
     * The JSON text's UTF-8 bytes, encoded as Base64.
     */
    private static String b64(JsonObject o) { return Base64.getEncoder().encodeToString(o.toString().getBytes(StandardCharsets.UTF_8)); }

    // ---------------------------------------------------------------- dispatch table

    private void routes() {
        // Needs neither login nor parameters.
        routes.put("comm/init", (f, t) -> {
            JsonObject c = new JsonObject();
            JsonArray ads = new JsonArray();
            // Only the copies get absolute image URLs; the stored ads keep their relative paths.
            for (JsonObject ad : list(arr("ads"))) { JsonObject a = copy(ad); a.addProperty("imgUrl", abs(s(ad, "imgUrl"))); ads.add(a); }
            c.add("ad_list", ads);
            // Live store arrays; Gson writes them as they are at answer time.
            c.add("city_list", arr("cities"));
            c.add("index_level_type", arr("indexLevels"));
            return c;
        });
        routes.put("comm/contract/secret", (f, t) -> s(db.getAsJsonObject("contracts"), "secret"));
        routes.put("comm/contract/service", (f, t) -> s(db.getAsJsonObject("contracts"), "service"));
        routes.put("comm/app/checkupdate", (f, t) -> {
            JsonObject app = copy(db.getAsJsonObject("app"));
            // A missing versionCode reads as 0, so hasUpdate is true whenever the stored
            // versionCode is above 0.
            app.addProperty("hasUpdate", app.get("versionCode").getAsInt() > i(f, "versionCode"));
            return app;
        });

        routes.put("sms/code", (f, t) -> {
            // Seeded phones always get their seed code back; any other phone gets six zero-padded
            // random digits, so 42 becomes "000042".
            String code = seededCodes.has(p(f, "phone")) ? s(seededCodes, p(f, "phone")) : String.format("%06d", random.nextInt(1_000_000));
            // Overwrites the previous code for the phone, so only the latest code logs in, and
            // smsCode() reports it.
            db.getAsJsonObject("smsCodes").addProperty(p(f, "phone"), code);
            System.out.println("[ApiServer] SMS code for " + p(f, "phone") + ": " + code);
            return null;
        });
        routes.put("user/login", (f, t) -> {
            String phone = p(f, "phone");
            // The code is compared with the last one sent and is not used up, so it keeps working
            // for later logins. A phone that never got a code compares against null and is
            // refused.
            if (!p(f, "vcode").equals(s(db.getAsJsonObject("smsCodes"), phone))) throw new Fail(1, "验证码错误");
            JsonObject u = find(arr("users"), "phone", phone);
            // An unknown phone with the right code becomes a new user with the next free id.
            if (u == null) {
                u = new JsonObject();
                u.addProperty("id", nextId("users"));
                u.addProperty("phone", phone);
                u.addProperty("name", "");
                // The last four digits of the phone, or the whole phone when it is shorter.
                u.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                u.addProperty("avatar", "");
                u.addProperty("age", 0);
                u.addProperty("sex", -1);
                u.addProperty("roleId", 1);
                arr("users").add(u);
            }
            return login(s(u, "id"));
        });
        routes.put("user/autologin", (f, t) -> {
            // key is an earlier token taken as it is, with nothing cut off; success issues a new
            // token and leaves the old one valid.
            String uid = tokens.get(p(f, "key"));
            if (uid == null || user(uid) == null) throw new Fail(1, "登录已失效");
            return login(uid);
        });
        routes.put("user/update", (f, t) -> {
            JsonObject u = user(userId(t));
            // Only fields present in the request change; sex and age go through i(), so a
            // non-number ends as HTTP 500.
            for (String k : new String[]{"name", "nickname", "avatar"}) if (f.containsKey(k)) u.addProperty(k, p(f, k));
            for (String k : new String[]{"sex", "age"}) if (f.containsKey(k)) u.addProperty(k, i(f, k));
            return userOut(u);
        });
        // userId runs first so an unknown token is refused with 10002; only this one token is
        // dropped.
        routes.put("user/logout", (f, t) -> { userId(t); tokens.remove(t); return ""; });
        routes.put("user/delete", (f, t) -> {
            String uid = userId(t);
            arr("users").remove(user(uid));
            // Every token of the user goes. Their articles, comments and marks stay, now shown
            // with an empty nickname.
            tokens.values().removeIf(uid::equals);
            return "";
        });

        routes.put("home_page/", (f, t) -> {
            // Called only for its check; the home page needs a login.
            userId(t);
            String code = code(p(f, "citycode"));
            List<JsonObject> all = list(arr("cities"));
            JsonObject h = new JsonObject();
            List<JsonObject> news = new ArrayList<>();
            // Only categories below 100 count as news here; posts by users use categories above
            // 100.
            for (JsonObject a : list(arr("articles"))) if (a.get("categoryId").getAsInt() < 100) news.add(a);
            // articlesOut sorts newest first, so the trim on the next line keeps the five newest.
            JsonArray top = articlesOut(news);
            while (top.size() > 5) top.remove(top.size() - 1);
            h.add("topNews", top);
            // A city missing from weather, and below from soil, gives "data" fields of null rather
            // than a refusal.
            h.add("cityWeather", db.getAsJsonObject("weather").get(code));
            h.add("cityAirRank", rank(airRows(all, "", AIR), AIR, code, false));
            h.add("cityAirIndex", airIndex(code));
            // the dashboard's env card and water dial show one rank and total: the CEI's and the compIndex's
            JsonObject env = envIndex(code, "");
            h.add("cityEnvRank", rank(yearlyRows("env", all, s(env, "dataDate"), ENV), new String[]{"cei"}, code, false));
            h.add("cityEnvIndex", env);
            JsonObject water = waterIndex(code, "");
            h.add("cityWaterRank", rank(yearlyRows("water", all, s(water, "dataYear"), WATER), new String[]{"compIndex"}, code, false));
            h.add("cityWaterIndex", water);
            h.add("citySoilIndex", db.getAsJsonObject("soil").get(code));
            h.add("cityRubbishIndex", rubbishIndex(code));
            return h;
        });

        // ------------------------------------------------ air
        routes.put("air_index/", (f, t) -> airIndex(code(p(f, "citycode"))));
        // Each point in the scope's cities goes out without its hour and day series, flattened
        // with the values of its latest hour.
        routes.put("air_index/points", (f, t) -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : scope(p(f, "citycode"), p(f, "scope")))
                for (JsonObject pt : list(arr("airPoints"))) {
                    if (!s(pt, "cityCode").equals(s(c, "cityCode"))) continue;
                    JsonObject o = copy(pt, "hours", "days");
                    // Latest-hour fields overwrite point fields with the same name.
                    for (Map.Entry<String, JsonElement> e : last(pt.getAsJsonArray("hours")).entrySet()) o.add(e.getKey(), e.getValue());
                    out.add(o);
                }
            return out;
        });
        routes.put("air_index/point/hour", (f, t) -> {
            JsonObject pt = find(arr("airPoints"), "id", p(f, "pointid"));
            if (pt == null) throw new Fail(1, "监测点不存在");
            JsonArray out = new JsonArray();
            // Every hour of the point, reduced to its updateTime and the asked index, which is
            // null when the hour lacks it.
            for (JsonObject h : list(pt.getAsJsonArray("hours"))) out.add(pick(h, "updateTime", p(f, "indexname")));
            return out;
        });
        routes.put("air_index/point/history", (f, t) -> {
            JsonObject pt = find(arr("airPoints"), "id", p(f, "pointid"));
            if (pt == null) throw new Fail(1, "监测点不存在");
            // Any type other than "hour" reads the day series.
            boolean hour = "hour".equals(p(f, "type"));
            JsonArray out = new JsonArray();
            for (JsonObject r : list(pt.getAsJsonArray(hour ? "hours" : "days"))) {
                // The hour series is dated by updateTime and the day series by data_date; both go
                // out under data_date.
                String d = s(r, hour ? "updateTime" : "data_date");
                if (!inRange(d, p(f, "start"), p(f, "end"))) continue;
                JsonObject o = pick(r, p(f, "indexname"));
                o.addProperty("data_date", d);
                out.add(o);
            }
            return out;
        });
        routes.put("air_index/search", (f, t) -> {
            String key = p(f, "keystr");
            JsonArray out = new JsonArray();
            // Type "device" searches monitoring points by name; anything else searches cities by
            // name. Both answer with latest-hour air values.
            if ("device".equals(p(f, "type"))) {
                for (JsonObject pt : list(arr("airPoints")))
                    if (contains(s(pt, "name"), key)) {
                        JsonObject o = cityRow(city(s(pt, "cityCode")), last(pt.getAsJsonArray("hours")), AIR);
                        o.add("id", pt.get("id"));
                        o.add("name", pt.get("name"));
                        o.add("lat", pt.get("lat"));
                        o.add("lng", pt.get("lng"));
                        out.add(o);
                    }
            } else {
                for (JsonObject c : list(arr("cities")))
                    if (contains(s(c, "cityName"), key)) {
                        JsonObject o = cityRow(c, air(s(c, "cityCode"), ""), AIR);
                        o.addProperty("updateTime", s(air(s(c, "cityCode"), ""), "updateTime"));
                        out.add(o);
                    }
            }
            return out;
        });
        routes.put("air_index/rank", (f, t) -> {
            // indexarray is a comma list such as "aqi,pm25"; the answer is a one-element array
            // holding one Rank.
            String[] idx = p(f, "indexarray").split(",");
            JsonArray out = new JsonArray();
            out.add(rank(airRows(scope(p(f, "citycode"), p(f, "scope")), p(f, "date"), idx), idx, code(p(f, "citycode")), "true".equals(p(f, "outputlist"))));
            return out;
        });
        // Every city, every air index, latest hour, without the list.
        routes.put("air_index/rank/all", (f, t) -> rank(airRows(list(arr("cities")), "", AIR), AIR, code(p(f, "citycode")), false));
        // Each code is resolved through code(), so an unknown one is refused, but the answer
        // repeats the code as sent.
        routes.put("air_index/compare", (f, t) -> {
            boolean hour = "hour".equals(p(f, "type"));
            String idx = p(f, "indexname");
            JsonArray out = new JsonArray();
            for (String code : p(f, "citycode").split(",")) {
                JsonObject a = db.getAsJsonObject("air").getAsJsonObject(code(code));
                for (JsonObject r : list(a.getAsJsonArray(hour ? "hours" : "days"))) {
                    String d = s(r, hour ? "updateTime" : "data_date");
                    if (!inRange(d, p(f, "start"), p(f, "end"))) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("city_code", code);
                    o.addProperty("data_date", d);
                    o.addProperty(idx, s(r, idx));
                    out.add(o);
                }
            }
            return out;
        });
        routes.put("air_index/hour", (f, t) -> {
            String[] idx = p(f, "indexarray").split(",");
            JsonArray out = new JsonArray();
            JsonObject a = db.getAsJsonObject("air").getAsJsonObject(code(p(f, "citycode")));
            // The hours kept are those whose updateTime starts with datadate: a day gives that
            // day's hours, and an empty datadate gives them all.
            for (JsonObject r : list(a.getAsJsonArray("hours")))
                if (s(r, "updateTime").startsWith(p(f, "datadate"))) {
                    JsonObject o = pick(r, idx);
                    o.add("updateTime", r.get("updateTime"));
                    out.add(o);
                }
            return out;
        });

        // ------------------------------------------------ waste
        routes.put("rubbish_index/", (f, t) -> rubbishIndex(code(p(f, "citycode"))));
        // Both lists are picked by the company's waste class.
        routes.put("rubbish_index/companys/danger", (f, t) -> companies(code(p(f, "citycode")), "wasteClass", "danger"));
        routes.put("rubbish_index/companys/industry", (f, t) -> companies(code(p(f, "citycode")), "wasteClass", "industry"));
        // Producers count only when the stored company's waste class is danger, looked up again by
        // id; transporters and handlers are not filtered by class.
        routes.put("rubbish_index/danger/companys", (f, t) -> {
            JsonObject d = new JsonObject();
            JsonArray produce = new JsonArray();
            for (JsonElement c : companies(code(p(f, "citycode")), "wasteRole", "produce"))
                if ("danger".equals(s(find(arr("companies"), "id", s(c.getAsJsonObject(), "companyId")), "wasteClass"))) produce.add(c);
            d.add("ProduceCompanys", produce);
            d.add("TransportCompanys", companies(code(p(f, "citycode")), "wasteRole", "transport"));
            d.add("HandleCompanys", companies(code(p(f, "citycode")), "wasteRole", "handle"));
            return d;
        });
        // Each route's lambda captures its own sub, so the three paths read different nested
        // objects of the rubbish rows.
        for (String sub : new String[]{"danger", "live", "industry"})
            routes.put("rubbish_index/" + sub + "/history", (f, t) -> {
                // One IndexHistory per name in indexarray, in the order given.
                JsonArray rows = db.getAsJsonObject("rubbish").getAsJsonArray(code(p(f, "citycode")));
                JsonArray out = new JsonArray();
                for (String k : p(f, "indexarray").split(",")) out.add(history(rows, sub, "dataDate", p(f, "start"), p(f, "end"), k));
                return out;
            });

        // ------------------------------------------------ soil
        routes.put("soil_index/", (f, t) -> {
            // A missing soil entry is refused with Fail code 1, unlike home_page, which sends
            // null.
            JsonElement soil = db.getAsJsonObject("soil").get(code(p(f, "citycode")));
            if (soil == null) throw new Fail(1, "暂无数据");
            return soil;
        });
        // Every soil point of the normalized city.
        routes.put("soil_index/points", (f, t) -> byCity("soilPoints", code(p(f, "citycode"))));
        // Searches every city's points, by name or address.
        routes.put("soil_index/search", (f, t) -> {
            JsonArray out = new JsonArray();
            for (JsonObject pt : list(arr("soilPoints")))
                if (contains(s(pt, "name"), p(f, "keyword")) || contains(s(pt, "address"), p(f, "keyword"))) out.add(pt);
            return out;
        });

        // ------------------------------------------------ environment index
        routes.put("env_index/", (f, t) -> envAndRank(code(p(f, "citycode")), p(f, "datadate")));
        // An empty datadate means this city's latest env year. Rows carry the ENV_ROW columns, but
        // only the names in indexarray are ranked; a name outside ENV_ROW is absent from every row
        // and ranks -1 of 0.
        routes.put("env_index/rank", (f, t) -> {
            String[] idx = p(f, "indexarray").split(",");
            String year = p(f, "datadate").isEmpty() ? s(yearly("env", code(p(f, "citycode")), ""), "dataDate") : p(f, "datadate");
            JsonArray out = new JsonArray();
            out.add(rank(yearlyRows("env", scope(p(f, "citycode"), p(f, "scope")), year, ENV_ROW), idx, code(p(f, "citycode")), "true".equals(p(f, "outputlist"))));
            return out;
        });
        // A fixed set of five columns; start and end filter by dataDate.
        routes.put("env_index/history", (f, t) -> history(db.getAsJsonObject("env").getAsJsonArray(code(p(f, "citycode"))),
                null, "dataDate", p(f, "start"), p(f, "end"), "cei", "eqi", "pli", "ri", "aqiGoodRate"));
        // Gives one entry per city with env data, each ranked against all cities for its own
        // latest year.
        routes.put("env_index/all", (f, t) -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : list(arr("cities"))) if (yearly("env", s(c, "cityCode"), "") != null) out.add(envAndRank(s(c, "cityCode"), ""));
            return out;
        });
        // This route reads data_date, not datadate; cities with no row for that year are skipped.
        routes.put("env_index/compare", (f, t) -> {
            JsonArray out = new JsonArray();
            for (String code : p(f, "citycode").split(",")) {
                JsonObject y = yearly("env", code(code), p(f, "data_date"));
                if (y == null) continue;
                JsonObject o = copy(y);
                // The code as sent, not the normalized one.
                o.addProperty("cityCode", code);
                out.add(o);
            }
            return out;
        });

        // ------------------------------------------------ water
        routes.put("water_index/", (f, t) -> waterIndex(code(p(f, "citycode")), p(f, "datadate")));
        // One column, named by indexname, over the years between start and end.
        routes.put("water_index/history", (f, t) -> history(db.getAsJsonObject("water").getAsJsonArray(code(p(f, "citycode"))),
                null, "dataYear", p(f, "start"), p(f, "end"), p(f, "indexname")));
        routes.put("water_index/search", (f, t) -> {
            String key = p(f, "keyword");
            // Type "point" searches black and surface points by name; citycode is used as sent, so
            // an empty one searches every city.
            if ("point".equals(p(f, "type"))) {
                JsonObject r = new JsonObject();
                JsonArray black = new JsonArray(), surface = new JsonArray();
                // Points keep their full fields; surface points lose only their history.
                for (JsonElement e : byCity("blackPoints", p(f, "citycode"))) if (contains(s(e.getAsJsonObject(), "name"), key)) black.add(e);
                for (JsonElement e : byCity("surfacePoints", p(f, "citycode"), "history")) if (contains(s(e.getAsJsonObject(), "name"), key)) surface.add(e);
                r.add("blackPoints", black);
                r.add("surfacePoints", surface);
                return r;
            }
            JsonArray out = new JsonArray();
            // Otherwise cities are matched by name, each with its latest water row.
            for (JsonObject row : yearlyRows("water", list(arr("cities")), "", WATER))
                if (contains(s(row, "cityName"), key)) out.add(row);
            return out;
        });
        // Unlike env_index/rank, the rows hold only the asked columns.
        routes.put("water_index/rank", (f, t) -> {
            String[] idx = p(f, "indexarray").split(",");
            String year = p(f, "datadate").isEmpty() ? s(yearly("water", code(p(f, "citycode")), ""), "dataYear") : p(f, "datadate");
            JsonArray out = new JsonArray();
            // An empty datadate resolves to this city's latest dataYear.
            out.add(rank(yearlyRows("water", scope(p(f, "citycode"), p(f, "scope")), year, idx), idx, code(p(f, "citycode")), "true".equals(p(f, "outputlist"))));
            return out;
        });
        routes.put("water_index/black_points", (f, t) -> byCity("blackPoints", code(p(f, "citycode"))));
        routes.put("water_index/surface_points", (f, t) -> byCity("surfacePoints", code(p(f, "citycode")), "history"));
        // The point's stored history rows whose dataDate falls in [start, end], sent whole.
        routes.put("water_index/surface_points/level_history", (f, t) -> {
            JsonObject pt = find(arr("surfacePoints"), "id", p(f, "pointid"));
            if (pt == null) throw new Fail(1, "监测点不存在");
            JsonArray out = new JsonArray();
            for (JsonObject r : list(pt.getAsJsonArray("history"))) if (inRange(s(r, "dataDate"), p(f, "start"), p(f, "end"))) out.add(r);
            return out;
        });

        // ------------------------------------------------ company map
        routes.put("company_map/points", (f, t) -> {
            // filter is a JSON array of groups, each with a comma list in content. A company
            // passes only when every group has at least one value among its tags or its field.
            // Example: content "a,b" and content "c" need (a or b) and c.
            JsonArray filter = p(f, "filter").isEmpty() ? new JsonArray() : JsonParser.parseString(p(f, "filter")).getAsJsonArray();
            JsonArray out = new JsonArray();
            for (JsonObject c : list(arr("companies"))) {
                // code() runs again for each company; an unknown city is refused on the first one.
                if (!s(c, "cityCode").equals(code(p(f, "citycode")))) continue;
                List<String> have = new ArrayList<>();
                for (JsonElement tag : c.getAsJsonArray("tags")) have.add(tag.getAsString());
                have.add(s(c, "field"));
                boolean ok = true;
                for (JsonElement g : filter) {
                    String content = s(g.getAsJsonObject(), "content");
                    // Groups without content do not restrict anything.
                    if (content == null) continue;
                    boolean any = false;
                    for (String v : content.split(",")) any |= have.contains(v);
                    ok &= any;
                }
                if (!ok) continue;
                JsonArray pt = new JsonArray();
                // Each point goes out as [id, lat, lng], all as floats.
                pt.add(c.get("id").getAsFloat());
                pt.add(c.get("lat").getAsFloat());
                pt.add(c.get("lng").getAsFloat());
                out.add(pt);
            }
            return out;
        });
        routes.put("company_map/points/baseinfo", (f, t) -> {
            JsonObject c = find(arr("companies"), "id", p(f, "companyid"));
            if (c == null) throw new Fail(1, "企业不存在");
            // An HTML fragment sent as the data string; disableHtmlEscaping leaves the tags as
            // written.
            return "<h3>" + s(c, "name") + "</h3><p>" + s(c, "address") + "</p><p>" + s(c, "industry") + "</p><p>" + s(c, "legalPerson")
                    + "</p><p>" + s(c, "orgCode") + "</p><p>" + s(c, "businessScope") + "</p>";
        });
        routes.put("company_map/search", (f, t) -> {
            JsonArray out = new JsonArray();
            // citycode is used as sent, so an empty one searches all companies; the classification
            // fields are dropped from the answer.
            for (JsonElement e : byCity("companies", p(f, "citycode"), "tags", "field", "credit", "wasteRole", "wasteClass", "produceNum", "appClass"))
                if (contains(s(e.getAsJsonObject(), "name"), p(f, "keyword")) || contains(s(e.getAsJsonObject(), "address"), p(f, "keyword"))) out.add(e);
            return out;
        });
        routes.put("company_map/points/credit", (f, t) -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : list(arr("companies"))) {
                // citycode is compared as sent, without code()'s fallback; companies with no
                // credit entries are left out.
                if (!s(c, "cityCode").equals(p(f, "citycode")) || c.getAsJsonArray("credit").size() == 0) continue;
                JsonObject o = new JsonObject();
                JsonArray ll = new JsonArray();
                ll.add(c.get("id").getAsFloat());
                ll.add(c.get("lat").getAsFloat());
                ll.add(c.get("lng").getAsFloat());
                o.add("lnglat", ll);
                o.add("tags", c.get("credit"));
                out.add(o);
            }
            return out;
        });

        // ------------------------------------------------ video
        routes.put("vod/video", (f, t) -> {
            // Called only for its check: registering a video needs a login.
            userId(t);
            String name = p(f, "filename"), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            // The id is "v-" plus one more than the number of videos held. Example: two videos and
            // "clip.mp4" give "v-3", FileName "video/v-3.mp4" in bucket "vod", and PlayURL
            // "oss/img/video%2fv-3.mp4".
            String id = "v-" + (arr("videos").size() + 1);
            JsonObject v = new JsonObject();
            v.addProperty("VideoId", id);
            v.addProperty("Title", p(f, "title"));
            // The upload lands through serve()'s PUT branch under "video/v-3.mp4", the key this
            // URL decodes to; until then the URL answers 404.
            v.addProperty("PlayURL", "oss/img/video%2f" + id + ext);
            v.addProperty("CoverURL", "");
            arr("videos").add(v);
            JsonObject addr = new JsonObject(), auth = sts(), r = new JsonObject();
            addr.addProperty("Endpoint", url());
            addr.addProperty("Bucket", "vod");
            addr.addProperty("FileName", "video/" + id + ext);
            r.addProperty("VideoId", id);
            // Both values are Base64 of JSON text: the endpoint, bucket and object name to PUT to,
            // and a fresh set of STS credentials.
            r.addProperty("UploadAddress", b64(addr));
            r.addProperty("UploadAuth", b64(auth));
            r.addProperty("RequestId", UUID.randomUUID().toString());
            return r;
        });
        routes.put("vod/video/simpleinfo", (f, t) -> {
            JsonObject v = find(arr("videos"), "VideoId", p(f, "videoid"));
            if (v == null) throw new Fail(1, "视频不存在");
            JsonObject o = copy(v);
            // Only the copy gets absolute URLs; an empty cover stays empty.
            o.addProperty("PlayURL", abs(s(v, "PlayURL")));
            o.addProperty("CoverURL", abs(s(v, "CoverURL")));
            return o;
        });

        // ------------------------------------------------ news
        routes.put("env_news/category", (f, t) -> arr("newsCategories"));
        // A categoryid that is absent or 0 or below lists every category.
        routes.put("env_news/article/list", (f, t) -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : list(arr("articles"))) if (i(f, "categoryid") <= 0 || a.get("categoryId").getAsInt() == i(f, "categoryid")) l.add(a);
            // articlesOut sorts newest first before paging; list() turns its array back into
            // objects for page().
            return page(list(articlesOut(l)), f);
        });
        // The same as article/list, limited to the caller's own articles, and it needs a login.
        routes.put("env_news/article/list/mine", (f, t) -> {
            String uid = userId(t);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : list(arr("articles")))
                if (s(a, "userId").equals(uid) && (i(f, "categoryid") <= 0 || a.get("categoryId").getAsInt() == i(f, "categoryid"))) l.add(a);
            return page(list(articlesOut(l)), f);
        });
        // Matches title or content, newest first, with no paging; an empty keyword finds nothing.
        routes.put("env_news/article/search", (f, t) -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : list(arr("articles"))) if (contains(s(a, "title"), p(f, "keywords")) || contains(s(a, "content"), p(f, "keywords"))) l.add(a);
            return articlesOut(l);
        });
        routes.put("env_news/article/detail", (f, t) -> {
            JsonObject a = article(i(f, "articleid"));
            // Every detail request adds one read in the store.
            a.addProperty("readCount", a.get("readCount").getAsInt() + 1);
            // Login is optional; an unknown token gives "", so like and fav show status 0.
            String uid = tokens.getOrDefault(t, "");
            JsonObject d = new JsonObject();
            d.add("content", a.get("content"));
            // Points at the HTML route that serve() answers without an envelope.
            d.addProperty("pageurl", url() + "env_news/article/page?articleid=" + s(a, "id"));
            d.add("like", mark("likes", i(f, "articleid"), uid));
            d.add("fav", mark("favs", i(f, "articleid"), uid));
            d.add("comments", comments(i(f, "articleid")));
            return d;
        });
        routes.put("env_news/article/view", (f, t) -> {
            JsonObject a = article(i(f, "articleid"));
            // Reads are counted here as well as on detail.
            a.addProperty("readCount", a.get("readCount").getAsInt() + 1);
            JsonObject d = new JsonObject();
            d.add("article", articleOut(a));
            // The detail screens put the image host in front of each picture, so pics go out as stored keys here.
            d.getAsJsonObject("article").addProperty("pics", s(a, "pics"));
            d.add("like", mark("likes", i(f, "articleid"), tokens.getOrDefault(t, "")));
            d.add("fav", mark("favs", i(f, "articleid"), tokens.getOrDefault(t, "")));
            d.add("comments", comments(i(f, "articleid")));
            return d;
        });
        routes.put("env_news/article/like/save", (f, t) -> saveMark("likes", f, t));
        routes.put("env_news/article/fav/save", (f, t) -> saveMark("favs", f, t));
        // Comment ids are numbers, while user ids are stored as text.
        routes.put("env_news/article/comment/save", (f, t) -> {
            String uid = userId(t);
            article(i(f, "articleid"));
            JsonObject c = new JsonObject();
            c.addProperty("id", Integer.parseInt(nextId("comments")));
            c.addProperty("articleId", i(f, "articleid"));
            c.addProperty("userId", uid);
            c.addProperty("content", p(f, "content"));
            c.addProperty("createTime", now());
            arr("comments").add(c);
            return commentOut(c);
        });
        routes.put("env_news/article/comment/delete", (f, t) -> {
            String uid = userId(t);
            JsonObject c = find(arr("comments"), "id", p(f, "commentid"));
            // A missing comment and another user's comment are refused alike.
            if (c == null || !s(c, "userId").equals(uid)) throw new Fail(1, "评论不存在");
            arr("comments").remove(c);
            return commentOut(c);
        });
        routes.put("env_news/article/save", (f, t) -> {
            String uid = userId(t);
            String pics = p(f, "pics"), video = p(f, "video");
            JsonObject a = new JsonObject();
            a.addProperty("id", Integer.parseInt(nextId("articles")));
            a.addProperty("categoryId", i(f, "categoryid"));
            a.addProperty("userId", uid);
            for (String k : new String[]{"title", "content", "address", "lng", "lat"}) a.addProperty(k, p(f, k));
            a.addProperty("pics", pics);
            a.addProperty("video", video);
            JsonObject v = find(arr("videos"), "VideoId", video);
            // The cover is the registered video's CoverURL when the id is known, else the first
            // picture key; with no pictures that is "", since splitting "" gives one empty
            // element.
            a.addProperty("cover", v == null ? pics.split(",")[0] : s(v, "CoverURL"));
            // Left empty: articleOut fills the author and avatar from the user for categories
            // above 100.
            a.addProperty("author", "");
            a.addProperty("avatar", "");
            a.addProperty("publishTime", now());
            a.addProperty("readCount", 0);
            // A video gives style 11; no pictures 0; three or more pictures 2; one or two pictures
            // 1, so "a.jpg,b.jpg" gives 1.
            a.addProperty("style", !video.isEmpty() ? 11 : pics.isEmpty() ? 0 : pics.split(",").length >= 3 ? 2 : 1);
            arr("articles").add(a);
            return articleOut(a);
        });
        routes.put("env_news/article/list/mine/delete", (f, t) -> {
            String uid = userId(t);
            JsonObject a = article(i(f, "articleid"));
            if (!s(a, "userId").equals(uid)) throw new Fail(1, "只能删除自己的文章");
            // Built before removal, so the answer still carries the article's counts.
            JsonObject out = articleOut(a);
            // The article's comments, likes and favs are removed after it, so nothing is left
            // pointing at its id.
            arr("articles").remove(a);
            for (String kind : new String[]{"comments", "likes", "favs"}) {
                JsonArray marks = arr(kind);
                for (int k = marks.size() - 1; k >= 0; k--) if (marks.get(k).getAsJsonObject().get("articleId").getAsInt() == i(f, "articleid")) marks.remove(k);
            }
            return out;
        });
        // Each list holds only the caller's own marks, built by markList.
        routes.put("env_news/article/like/list", (f, t) -> markList("likes", userId(t)));
        routes.put("env_news/article/fav/list", (f, t) -> markList("favs", userId(t)));
        routes.put("env_news/article/comment/list", (f, t) -> markList("comments", userId(t)));

        // ------------------------------------------------ documents
        for (String kind : new String[]{"baike", "journal", "patent", "report"}) {
            // The tabs a document kind offers, straight from the store.
            routes.put("doc/category/" + kind, (f, t) -> db.getAsJsonObject("docs").getAsJsonObject(kind).get("tabs"));
            routes.put("doc/list/" + kind, (f, t) -> docs(kind, f));
            // List and search share docs(), which picks search mode whenever a keywords field is
            // present.
            routes.put("doc/search/" + kind, (f, t) -> docs(kind, f));
        }
    }
}

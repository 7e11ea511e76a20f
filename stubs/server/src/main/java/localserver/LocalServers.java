// Stand-in for the servers the app talks to (main API, identity provider, notification hub, service state, killswitch), not obtainable: one loopback HTTP server working on the data file localserver/data.json.
package localserver;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.eclipsesource.json.ParseException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves, on one loopback port: the main API under /api/, the identity provider under /idp/, the
 * notification hub under /hub/, etat.json under /etat/ and the killswitch under /killswitch/.
 */
public final class LocalServers {

    public static final String PORT_PROPERTY = "local.port";

    private static final Pattern RELATIVE_DATE = Pattern.compile("@([DW])([+-]\\d+)");

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject data;
    private final IdentityProvider identityProvider;
    private final MainApi mainApi;
    private final Map<String, JsonObject> installations = new HashMap<>();
    private boolean maintenance;

    private LocalServers(int port, JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        identityProvider = new IdentityProvider(data, "http://localhost:" + server.getAddress().getPort() + "/idp/");
        mainApi = new MainApi(data, identityProvider);
        context("/api/", mainApi::handle);
        context("/idp/", identityProvider::handle);
        context("/hub/", this::hub);
        context("/etat/", this::etat);
        context("/killswitch", this::killswitch);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the servers on the loopback address; port 0 takes a free port. */
    public static LocalServers start(int port) {
        try {
            return new LocalServers(port, seedData());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject seedData() {
        try (InputStream in = LocalServers.class.getResourceAsStream("data.json")) {
            if (in == null) {
                throw new IllegalStateException("localserver/data.json is not on the class path");
            }
            JsonObject data = Json.parse(new InputStreamReader(in, StandardCharsets.UTF_8)).asObject();
            return resolveDates(data, LocalDate.now()).asObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : settingsPort();
        LocalServers servers = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(servers::stop));
        System.out.println("Local servers listening on " + servers.baseUrl());
    }

    /**
     * The port of the app's settings: system property local.port, else the same key in the settings
     * file configuration.properties.
     */
    public static int settingsPort() {
        String value = System.getProperty(PORT_PROPERTY);
        if (value != null && !value.isEmpty()) {
            return Integer.parseInt(value.trim());
        }
        Properties settings = new Properties();
        try (InputStream in = openSettings()) {
            if (in != null) {
                settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        value = settings.getProperty(PORT_PROPERTY);
        if (value != null && !value.trim().isEmpty()) {
            return Integer.parseInt(value.trim());
        }
        throw new IllegalStateException("No port in the settings (configuration.properties) nor in -D" + PORT_PROPERTY);
    }

    private static InputStream openSettings() throws IOException {
        InputStream in = LocalServers.class.getResourceAsStream("/configuration.properties");
        if (in != null) {
            return in;
        }
        File file = new File("src/main/resources/configuration.properties");
        return file.isFile() ? new FileInputStream(file) : null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://localhost:PORT/ */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Switches etat.json's flag; while it is on, the main API answers 503. */
    public synchronized void setMaintenance(boolean maintenance) {
        this.maintenance = maintenance;
        mainApi.setMaintenance(maintenance);
    }

    /** Makes every access token issued so far expired, so the next API call answers 401. */
    public synchronized void expireAccessTokens() {
        identityProvider.expireAccessTokens();
    }

    /**
     * Puts the data back as the data file gives it (notifications read, absence notices,
     * justifications, subscriptions and linked children are forgotten); sessions, tokens and the
     * hub's installations stay.
     */
    public synchronized void resetData() {
        for (String name : new ArrayList<>(data.names())) {
            data.remove(name);
        }
        for (JsonObject.Member member : seedData()) {
            data.add(member.getName(), member.getValue());
        }
    }

    /** Adds a subject (no objectives) to the subjects of the child with this fiche. */
    public synchronized void addSubject(int fiche, String code, String description) {
        for (JsonValue c : arr(data, "enfants")) {
            if (obj(c.asObject(), "enfant").getInt("fiche", 0) == fiche) {
                JsonArray subjects = arr(c.asObject(), "matieres");
                subjects.add(Json.object().add("idMatiereEleve", 9000 + subjects.size()).add("idGroupe", "G-" + code).add("codeMatiere", code)
                        .add("descriptionMatiere", description).add("nombreUnites", 4).add("objectifs", Json.array()));
            }
        }
    }

    /** Copies of the installations the notification hub holds. */
    public synchronized List<JsonObject> installations() {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject installation : installations.values()) {
            result.add(copy(installation).asObject());
        }
        return result;
    }

    // etat.json

    private Resp etat(Req r) {
        if (r.method.equals("GET") && r.path().equals("etat.json")) {
            return Resp.json(200, Json.object().add("maintenance", maintenance));
        }
        return Resp.notFound();
    }

    // Killswitch: GET killswitch/?key=...&version=... answers {"action":"OK"} or {"action":"ALERT"|"KILL","message":...}

    private Resp killswitch(Req r) {
        if (!r.method.equals("GET") || !r.path().isEmpty()) {
            return Resp.notFound();
        }
        String key = r.query.get("key");
        String version = r.query.get("version");
        if (key == null || key.isEmpty() || version == null || version.isEmpty()) {
            return Resp.json(400, Json.object().add("message", "key and version are required"));
        }
        JsonObject killswitch = obj(data, "killswitch");
        for (JsonValue blocked : arr(killswitch, "blockedVersions")) {
            JsonObject b = blocked.asObject();
            if (version.equals(b.getString("version", null))) {
                return Resp.json(200, Json.object().add("action", b.getString("action", "KILL")).add("message", b.getString("message", "")));
            }
        }
        return Resp.json(200, Json.object().add("action", "OK"));
    }

    // Notification hub: installations/{id}?api-version=2015-01 (GET, PUT, PATCH)

    private Resp hub(Req r) {
        List<String> s = r.segments;
        if (s.size() != 2 || !s.get(0).equals("installations")) {
            return Resp.notFound();
        }
        if (!"2015-01".equals(r.query.get("api-version"))) {
            return Resp.json(400, Json.object().add("message", "api-version 2015-01 expected"));
        }
        if (!validSharedAccessSignature(r.header("Authorization"))) {
            return Resp.json(401, Json.object().add("message", "SharedAccessSignature missing or expired"));
        }
        String id = s.get(1);
        JsonObject installation = installations.get(id);
        switch (r.method) {
            case "GET":
                return installation == null ? Resp.notFound() : Resp.json(200, installation);
            case "PUT": {
                JsonObject body = r.json().asObject();
                for (String field : new String[]{"platform", "pushChannel"}) {
                    if (body.getString(field, null) == null) {
                        return Resp.json(400, Json.object().add("message", field + " is required"));
                    }
                }
                body.set("installationId", id);
                if (body.get("tags") == null) {
                    body.set("tags", Json.array());
                }
                installations.put(id, body);
                return Resp.empty(200);
            }
            case "PATCH": {
                if (installation == null) {
                    return Resp.notFound();
                }
                for (JsonValue op : r.json().asArray()) {
                    applyPatch(installation, op.asObject());
                }
                return Resp.empty(200);
            }
            default:
                return Resp.notFound();
        }
    }

    /**
     * The signature is never checked in this stub. Any header that carries sr, sig and skn, and an
     * se later than the current Unix time in seconds, passes. The real notification hub answers
     * 401 unless sig is the HMAC-SHA256 of the resource URI and expiry, computed with the key
     * named by skn.
     */
    private static boolean validSharedAccessSignature(String header) {
        if (header == null || !header.startsWith("SharedAccessSignature ")) {
            return false;
        }
        Map<String, String> parts = parseForm(header.substring("SharedAccessSignature ".length()));
        try {
            return parts.containsKey("sr") && parts.containsKey("sig") && parts.containsKey("skn")
                    && Long.parseLong(parts.get("se")) > System.currentTimeMillis() / 1000;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static void applyPatch(JsonObject installation, JsonObject op) {
        String path = op.getString("path", "");
        // Only the /tags path is handled here. Any other path, such as /pushChannel or a
        // /templates/ entry, throws, and answer turns that into a 400. The real hub's installation
        // PATCH also accepts those paths.
        if (!path.equals("/tags")) {
            throw new IllegalArgumentException("Unsupported patch path " + path);
        }
        JsonArray tags = installation.get("tags").asArray();
        String kind = op.getString("op", "").toLowerCase();
        if (kind.equals("remove")) {
            installation.set("tags", Json.array());
        } else if (kind.equals("add") || kind.equals("replace")) {
            JsonArray result = kind.equals("add") ? tags : Json.array();
            JsonValue value = op.get("value");
            List<String> added = new ArrayList<>();
            if (value != null && value.isString() && value.asString().trim().startsWith("[")) {
                for (JsonValue v : Json.parse(value.asString()).asArray()) {
                    added.add(v.asString());
                }
            } else if (value != null && value.isString()) {
                added.add(value.asString());
            }
            for (String tag : added) {
                if (!result.values().contains(Json.value(tag))) {
                    result.add(tag);
                }
            }
            installation.set("tags", result);
        } else {
            throw new IllegalArgumentException("Unsupported patch op " + kind);
        }
    }

    // Plumbing

    interface Service {
        Resp handle(Req r) throws Exception;
    }

    private void context(String prefix, Service service) {
        server.createContext(prefix, exchange -> answer(exchange, prefix, service));
    }

    private void answer(HttpExchange exchange, String prefix, Service service) throws IOException {
        Resp resp;
        try {
            Req req = new Req(exchange, prefix);
            synchronized (this) {
                resp = service.handle(req);
            }
        } catch (NotFound e) {
            resp = Resp.notFound();
        } catch (ParseException | IllegalArgumentException | UnsupportedOperationException | NullPointerException | DateTimeException e) {
            resp = Resp.json(400, Json.object().add("message", String.valueOf(e.getMessage())));
        } catch (Exception e) {
            resp = Resp.json(500, Json.object().add("message", String.valueOf(e)));
        }
        send(exchange, resp);
    }

    private static void send(HttpExchange exchange, Resp resp) throws IOException {
        Headers h = exchange.getResponseHeaders();
        h.set("Cache-Control", "no-store");
        resp.headers.forEach(h::set);
        if (resp.body == null) {
            exchange.sendResponseHeaders(resp.status, -1);
        } else {
            h.set("Content-Type", resp.type);
            exchange.sendResponseHeaders(resp.status, resp.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(resp.body);
            }
        }
        exchange.close();
    }

    /** Thrown by handlers for an unknown resource: answered 404. */
    static final class NotFound extends RuntimeException {
        NotFound(String message) {
            super(message);
        }
    }

    static final class Req {
        final String method;
        final List<String> segments = new ArrayList<>();
        final Map<String, String> query;
        final Map<String, String> vars = new HashMap<>();
        final Headers headers;
        final String body;
        final String rawPath;

        Req(HttpExchange exchange, String prefix) throws IOException {
            method = exchange.getRequestMethod().toUpperCase();
            headers = exchange.getRequestHeaders();
            rawPath = exchange.getRequestURI().getRawPath();
            String rest = rawPath.length() > prefix.length() ? rawPath.substring(prefix.length()) : "";
            for (String s : rest.split("/+")) {
                if (!s.isEmpty()) {
                    segments.add(URLDecoder.decode(s.replace("+", "%2B"), "UTF-8"));
                }
            }
            query = parseForm(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        }

        String path() {
            return String.join("/", segments);
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String var(String name) {
            return vars.get(name);
        }

        int intQuery(String name, int defaultValue) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? defaultValue : Integer.parseInt(v);
        }

        JsonValue json() {
            return Json.parse(body);
        }

        Map<String, String> form() {
            return parseForm(body);
        }

        /** Language of Accept-Language (e.g. fr-CA gives fr), fr by default. */
        String language() {
            String v = header("Accept-Language");
            return v == null || v.length() < 2 ? "fr" : v.substring(0, 2).toLowerCase();
        }

        /** The request path (from the prefix on) with the same query, one parameter replaced. */
        String pathWith(String name, String value) {
            Map<String, String> q = new LinkedHashMap<>(query);
            q.put(name, value);
            StringBuilder sb = new StringBuilder(rawPath).append('?');
            q.forEach((k, v) -> sb.append(sb.charAt(sb.length() - 1) == '?' ? "" : "&").append(encode(k)).append('=').append(encode(v)));
            return sb.toString();
        }
    }

    static final class Resp {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        private Resp(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        }

        static Resp json(int status, JsonValue value) {
            return new Resp(status, "application/json; charset=utf-8", value.toString());
        }

        static Resp text(int status, String text) {
            return new Resp(status, "text/plain; charset=utf-8", text);
        }

        static Resp empty(int status) {
            return new Resp(status, null, null);
        }

        static Resp notFound() {
            return json(404, Json.object().add("message", "Not found"));
        }

        static Resp redirect(String location) {
            Resp r = new Resp(302, null, null);
            r.headers.put("Location", location);
            return r;
        }
    }

    /** Routes by method and path pattern; {name} segments are captured into Req.vars. */
    static final class Router {
        private final List<Object[]> routes = new ArrayList<>();

        void add(String method, String pattern, Service handler) {
            routes.add(new Object[]{method, pattern.split("/"), handler});
        }

        Service match(Req r) {
            for (Object[] route : routes) {
                String[] parts = (String[]) route[1];
                if (!route[0].equals(r.method) || parts.length != r.segments.size()) {
                    continue;
                }
                Map<String, String> vars = new HashMap<>();
                boolean ok = true;
                for (int i = 0; i < parts.length && ok; i++) {
                    if (parts[i].startsWith("{")) {
                        vars.put(parts[i].substring(1, parts[i].length() - 1), r.segments.get(i));
                    } else {
                        ok = parts[i].equals(r.segments.get(i));
                    }
                }
                if (ok) {
                    r.vars.putAll(vars);
                    return (Service) route[2];
                }
            }
            return null;
        }
    }

    // JSON and text helpers

    static Map<String, String> parseForm(String raw) {
        Map<String, String> result = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return result;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                result.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return result;
    }

    static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject obj(JsonObject o, String name) {
        JsonValue v = o.get(name);
        return v != null && v.isObject() ? v.asObject() : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String name) {
        JsonValue v = o.get(name);
        if (v == null || !v.isArray()) {
            v = new JsonArray();
            o.set(name, v);
        }
        return v.asArray();
    }

    static String str(JsonObject o, String name) {
        JsonValue v = o.get(name);
        return v == null || v.isNull() ? null : v.isString() ? v.asString() : v.toString();
    }

    static JsonValue copy(JsonValue v) {
        return Json.parse(v.toString());
    }

    static List<JsonValue> copies(JsonArray a) {
        List<JsonValue> list = new ArrayList<>();
        for (JsonValue v : a) {
            list.add(copy(v));
        }
        return list;
    }

    static JsonArray toArray(List<? extends JsonValue> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** Sorts objects by a sort expression such as "-dateCommunication,-heureCommunication". */
    static void sort(List<JsonValue> list, String expression) {
        if (expression == null || expression.isEmpty()) {
            return;
        }
        String[] fields = expression.split(",");
        list.sort((a, b) -> {
            for (String f : fields) {
                boolean descending = f.startsWith("-");
                String name = f.replaceFirst("^[-+]", "").trim();
                int c = compare(a.asObject().get(name), b.asObject().get(name));
                if (c != 0) {
                    return descending ? -c : c;
                }
            }
            return 0;
        });
    }

    private static int compare(JsonValue a, JsonValue b) {
        boolean aNull = a == null || a.isNull();
        boolean bNull = b == null || b.isNull();
        if (aNull || bNull) {
            return Boolean.compare(!aNull, !bNull);
        }
        if (a.isNumber() && b.isNumber()) {
            return Double.compare(a.asDouble(), b.asDouble());
        }
        String sa = a.isString() ? a.asString() : a.toString();
        String sb = b.isString() ? b.asString() : b.toString();
        return sa.compareToIgnoreCase(sb);
    }

    /** {data, count, paging:{previous, next}} for the page/perPage asked (all items when not asked). */
    static JsonObject page(List<JsonValue> all, Req r) {
        int perPage = r.intQuery("perPage", Math.max(1, all.size()));
        int page = r.intQuery("page", 1);
        if (perPage < 1 || page < 1) {
            throw new IllegalArgumentException("page and perPage start at 1");
        }
        int from = (int) Math.min(all.size(), (long) (page - 1) * perPage);
        int to = Math.min(all.size(), from + perPage);
        JsonObject paging = Json.object()
                .add("previous", page > 1 ? Json.value(r.pathWith("page", String.valueOf(page - 1))) : Json.NULL)
                .add("next", to < all.size() ? Json.value(r.pathWith("page", String.valueOf(page + 1))) : Json.NULL);
        return Json.object().add("data", toArray(all.subList(from, to))).add("count", all.size()).add("paging", paging);
    }

    /** A localized value: {"fr": ..., "en": ...} gives the entry of the language (else fr); any other value is kept. */
    static JsonValue localized(JsonValue v, String language) {
        if (v == null || !v.isObject()) {
            return v;
        }
        JsonValue l = v.asObject().get(language);
        return l != null ? l : v.asObject().get("fr");
    }

    /**
     * Dates in the data file may be written relative to the day the servers start: @D+n is today
     * plus n days and @W+n the Monday of this week plus n days (yyyy-MM-dd).
     */
    static JsonValue resolveDates(JsonValue v, LocalDate today) {
        if (v.isString()) {
            Matcher m = RELATIVE_DATE.matcher(v.asString());
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                LocalDate base = m.group(1).equals("D") ? today : today.with(DayOfWeek.MONDAY);
                m.appendReplacement(sb, base.plusDays(Long.parseLong(m.group(2))).toString());
            }
            m.appendTail(sb);
            return Json.value(sb.toString());
        }
        if (v.isArray()) {
            JsonArray a = new JsonArray();
            for (JsonValue e : v.asArray()) {
                a.add(resolveDates(e, today));
            }
            return a;
        }
        if (v.isObject()) {
            JsonObject o = new JsonObject();
            for (JsonObject.Member m : v.asObject()) {
                o.add(m.getName(), resolveDates(m.getValue(), today));
            }
            return o;
        }
        return v;
    }
}

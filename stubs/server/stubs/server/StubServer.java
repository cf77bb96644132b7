// Stands in for the app's servers, which can't be had: the REST APIs of repository/network/*Api.java
// (driver, register, delivery, chat, chat files, map routes, posts), the job socket and the chat socket
// (socket.io v4 / engine.io v4, the protocol of the app's io.socket client 2.1.0), all on one Jetty server
// on 127.0.0.1 and a free port, answering from in-memory state (StubState). What the other side of the
// platform would do (passengers, senders, support, dispatch) is driven through the control API under
// /stub/... (ControlRoutes).
//
// In-process: StubServer.start() returns the base URL (and sets the system property stub.baseUrl that
// ShadowNdkStrings answers from); StubServer.stop() ends it.
// On its own: mvn -q -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.server.StubServer
// (optional -Dstub.port=8090; default 8090 there, a free port in-process).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoServer;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeFilter;
import org.eclipse.jetty.websocket.server.NativeWebSocketServletContainerInitializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.MultipartConfigElement;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;

public final class StubServer {

    /** Which credentials a route checks (see README: the keys come from StubKeys). */
    enum Auth {
        /** Register API: the app key header AT1. */
        REGISTER,
        /** Driver API: app key MAT1 and the access token in header A ("Bearer <token>"). */
        DRIVER,
        /** Delivery API: the access token in header DA (or A). */
        DELIVERY,
        /** Chat and chat-file API: the app key header CA (value CA or CFA). */
        CHAT,
        /** Map API: header MA, plus the map token MT in the path (checked by the route). */
        MAP,
        /** Post API: header PA. */
        POST,
        /** Public files, pages and the control API. */
        NONE
    }

    interface Handler {
        JsonElement handle(Req r);
    }

    /** Ends a request with an HTTP status and a JSON body. */
    static final class Reply extends RuntimeException {
        final int http;
        final JsonElement body;

        Reply(int http, JsonElement body) {
            // The exception is built with no message, cause, suppression or stack trace, since it
            // only carries an answer up to serve(), which catches it ahead of the generic
            // RuntimeException case.
            super(null, null, false, false);
            this.http = http;
            this.body = body;
        }
    }

    /** One parsed request: path parameters, query, JSON or multipart body, the caller. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> pathParams = new HashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, List<String>> form = new HashMap<>();
        final Map<String, List<byte[]>> files = new HashMap<>();
        HttpServletRequest raw;
        String lang = "km";
        StubState.Session session;

        /**
         * A key is looked up in path parameters first, then in a non-null JSON body field, then in
         * the first multipart form value, then in the query. Object and array fields come back as
         * their JSON text, and if "id" appears in both the path and the body, the path wins.
         */
        String str(String key) {
            if (pathParams.containsKey(key)) return pathParams.get(key);
            if (body.has(key) && !body.get(key).isJsonNull()) {
                JsonElement e = body.get(key);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (form.containsKey(key)) return form.get(key).get(0);
            return query.get(key);
        }

        String str(String key, String fallback) {
            String v = str(key);
            return v == null ? fallback : v;
        }

        /**
         * A missing or empty value counts as 0, while unparsable text ends the request with HTTP
         * 200 and a fail body rather than an error status.
         */
        double num(String key) {
            String v = str(key);
            if (v == null || v.isEmpty()) return 0;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Reply(200, Json.fail(400, lang, "bad_value", key));
            }
        }

        int integer(String key) {
            return (int) num(key);
        }

        String header(String name) {
            return raw.getHeader(name);
        }

        StubState.Driver driver() {
            return session.driver;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Auth auth;
        final Handler handler;

        /**
         * For the template "/driver/{id}/jobs", the pattern is quoted "/driver/", then ([^/]+),
         * then quoted "/jobs", and names holds "id", so a path parameter never spans a slash.
         */
        Route(String method, String template, Auth auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{([^}]+)}").matcher(template);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(re.toString());
        }
    }

    private static StubServer sRunning;

    final StubState state = new StubState();
    private final List<Route> routes = new ArrayList<>();
    private Server jetty;
    private EngineIoServer engineIo;
    String baseUrl;

    /** Starts one server on 127.0.0.1 and a free port (once per process); returns its base URL. */
    public static synchronized String start() {
        if (sRunning == null) {
            StubServer server = new StubServer();
            server.run(Integer.getInteger("stub.port", 0));
            sRunning = server;
        }
        return sRunning.baseUrl;
    }

    public static synchronized void stop() {
        if (sRunning != null) {
            sRunning.shutdown();
            sRunning = null;
        }
    }

    /** The running server's state, for the start and the tests. */
    public static synchronized StubServer running() {
        return sRunning;
    }

    public static int port() {
        return Integer.parseInt(start().replaceAll(".*:(\\d+)/$", "$1"));
    }

    public static void main(String[] args) throws Exception {
        if (System.getProperty("stub.port") == null) System.setProperty("stub.port", "8090");
        String url = start();
        System.out.println("[stub] server at " + url + " (control API under " + url + "stub/)");
        Thread.currentThread().join();
    }

    void add(String method, String template, Auth auth, Handler handler) {
        routes.add(new Route(method, template, auth, handler));
    }

    private void run(int port) {
        try {
            engineIo = new EngineIoServer(EngineIoServerOptions.newFromDefault()
                    .setAllowedCorsOrigins(EngineIoServerOptions.ALLOWED_CORS_ORIGIN_ALL));
            SocketIoServer socketIo = new SocketIoServer(engineIo);
            jetty = new Server();
            ServerConnector connector = new ServerConnector(jetty);
            connector.setHost("127.0.0.1");
            connector.setPort(port);
            jetty.addConnector(connector);

            ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
            context.setContextPath("/");
            context.addServlet(new ServletHolder(new HttpServlet() {
                @Override
                protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
                    engineIo.handleRequest(new HttpServletRequestWrapper(request) {
                        @Override
                        public boolean isAsyncSupported() {
                            return false;
                        }
                    }, response);
                }
            }), "/socket.io/*");
            context.addServlet(new ServletHolder(new HttpServlet() {
                @Override
                protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
                    serve(request, response);
                }
            }), "/*");
            NativeWebSocketServletContainerInitializer.configure(context, (servletContext, configuration) ->
                    configuration.addMapping("/socket.io/*", (request, response) -> new JettyWebSocketHandler(engineIo)));
            WebSocketUpgradeFilter.configure(context);
            jetty.setHandler(context);
            jetty.start();
            baseUrl = "http://127.0.0.1:" + connector.getLocalPort() + "/";
            System.setProperty("stub.baseUrl", baseUrl);
            state.baseUrl = baseUrl;

            new DriverRoutes(this).register();
            new OrderRoutes(this).register();
            new ChatRoutes(this, socketIo.namespace("/chat")).register();
            state.jobs = new JobSocket(state, socketIo.namespace("/"));
            new ControlRoutes(this).register();
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    private void shutdown() {
        try {
            state.shutdown();
            engineIo.shutdown();
            jetty.stop();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpServletRequest request, HttpServletResponse response) throws IOException {
        String path = request.getRequestURI();
        Req r = new Req();
        r.raw = request;
        r.method = request.getMethod();
        r.path = path;
        JsonElement out;
        int http = 200;
        try {
            Route route = null;
            Matcher matcher = null;
            boolean pathKnown = false;
            // The first route in registration order whose pattern and method both match wins. A
            // path that matches only under another method gives 405 instead of 404.
            for (Route candidate : routes) {
                Matcher m = candidate.pattern.matcher(path);
                if (m.matches()) {
                    pathKnown = true;
                    if (candidate.method.equals(r.method)) {
                        route = candidate;
                        matcher = m;
                        break;
                    }
                }
            }
            if (route == null) {
                if (path.startsWith("/files/") || path.startsWith("/pages/")) {
                    // Voice messages are fetched only through ChatFileApi, whose client sends the chat key
                    if (path.endsWith(".aac")) authenticate(r, Auth.CHAT);
                    Files.serve(state, path, request, response);
                    return;
                }
                throw new Reply(pathKnown ? 405 : 404, Json.meta(pathKnown ? 405 : 404, "", "no route " + r.method + " " + path));
            }
            for (int i = 0; i < route.names.size(); i++) {
                r.pathParams.put(route.names.get(i), URLDecoder.decode(matcher.group(i + 1), "UTF-8"));
            }
            parseQuery(r, request.getQueryString());
            parseBody(r, request);
            String lang = request.getHeader("Lang");
            if (lang == null) lang = request.getHeader("Language");
            if (lang == null) lang = r.query.get("lang");
            if (lang != null && !lang.isEmpty()) r.lang = lang;
            // Authentication and every handler run under one lock on state, so requests are served
            // one at a time and handlers may change StubState without locking of their own.
            synchronized (state) {
                authenticate(r, route.auth);
                if (r.session != null && lang != null && !lang.isEmpty()) r.session.driver.lang = lang;
                out = route.handler.handle(r);
            }
        } catch (Reply reply) {
            http = reply.http;
            out = reply.body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            http = 500;
            out = Json.meta(500, "", String.valueOf(e));
        }
        // A handler that returns null answers 204 with no body, and the log line is skipped.
        if (out == null) {
            response.setStatus(204);
            return;
        }
        byte[] bytes = new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
        response.setStatus(http);
        response.setContentType("application/json; charset=utf-8");
        response.setContentLength(bytes.length);
        response.getOutputStream().write(bytes);
        if (!path.startsWith("/stub/")) {
            System.out.println("[stub] " + r.method + " " + path + " -> " + http + " "
                    + (out.isJsonObject() && out.getAsJsonObject().has("meta") ? out.getAsJsonObject().get("meta") : ""));
        }
    }

    private void authenticate(Req r, Auth auth) {
        switch (auth) {
            case REGISTER:
                requireKey(r, "AT1", StubKeys.value("AT1"));
                break;
            case DRIVER:
                requireKey(r, "MAT1", StubKeys.value("MAT1"));
                r.session = session(r, r.header(StubKeys.key("A")));
                break;
            case DELIVERY: {
                String token = r.header(StubKeys.key("DA"));
                if (token == null || token.trim().isEmpty()) token = r.header(StubKeys.key("A"));
                r.session = session(r, token);
                break;
            }
            case CHAT: {
                String v = r.header(StubKeys.key("CA"));
                if (!StubKeys.value("CA").equals(v) && !StubKeys.value("CFA").equals(v)) throw unauthorized(r);
                break;
            }
            case MAP:
                requireKey(r, "MA", StubKeys.value("MA"));
                break;
            case POST:
                requireKey(r, "PA", StubKeys.value("PA"));
                break;
            default:
                break;
        }
    }

    private void requireKey(Req r, String name, String expected) {
        if (!expected.equals(r.header(StubKeys.key(name)))) throw unauthorized(r);
    }

    /**
     * No token at all is HTTP 401; a token that is unknown or no longer valid (logged out, forced out)
     * is the app's own expiry answer: meta status 403, on which the app signs the driver out.
     */
    private StubState.Session session(Req r, String authorization) {
        String token = authorization == null ? "" : authorization.trim();
        if (token.startsWith("Bearer ")) token = token.substring(7).trim();
        if (token.isEmpty()) throw unauthorized(r);
        StubState.Session s = state.sessions.get(token);
        if (s == null) throw new Reply(200, Json.meta(403, Texts.get(r.lang, "expired_title"), Texts.get(r.lang, "expired")));
        return s;
    }

    private static Reply unauthorized(Req r) {
        return new Reply(401, Json.meta(401, Texts.get(r.lang, "unauthorized_title"), Texts.get(r.lang, "unauthorized")));
    }

    private static void parseQuery(Req r, String query) throws IOException {
        if (query == null) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            // For a repeated query key, only the first value is kept.
            r.query.putIfAbsent(k, v);
        }
    }

    /**
     * Only multipart bodies and JSON-object bodies are read. Other content types, such as
     * form-urlencoded, and JSON arrays leave body, form and files empty.
     */
    private static void parseBody(Req r, HttpServletRequest request) throws IOException {
        String type = request.getContentType();
        if (type == null) return;
        if (type.startsWith("multipart/")) {
            request.setAttribute("org.eclipse.jetty.multipartConfig", new MultipartConfigElement(System.getProperty("java.io.tmpdir")));
            try {
                for (Part part : request.getParts()) {
                    byte[] bytes = readAll(part.getInputStream());
                    if (part.getSubmittedFileName() != null) {
                        r.files.computeIfAbsent(part.getName(), k -> new ArrayList<>()).add(bytes);
                    } else {
                        r.form.computeIfAbsent(part.getName(), k -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            } catch (javax.servlet.ServletException e) {
                throw new IOException(e);
            }
        } else if (type.contains("json")) {
            String text = new String(readAll(request.getInputStream()), StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static List<String> list(String... values) {
        List<String> l = new ArrayList<>();
        Collections.addAll(l, values);
        return l;
    }
}

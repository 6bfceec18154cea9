// Stands in for the app's server (which can't be had): an HTTP server on 127.0.0.1 that answers the
// app's Retrofit services from an in-memory store, in the app's envelope {"code","msg","data"}.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves HTTP on 127.0.0.1. The constructor binds the socket first, because baseUrl() needs the
 * real port to seed the Store. Each Api object then registers its routes on one Router, and the
 * server starts on a daemon thread pool. Handlers run while holding the store's lock, so requests
 * never interleave. A handler's result is wrapped in a code/msg/data envelope unless it is a Raw.
 * An unknown route gives 404, an ApiError gives its own code with status 200, and any other
 * runtime failure gives 500.
 */
public class LocalServer {

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Router router = new Router();

    private LocalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        store = Store.seeded(baseUrl());
        new AccountApi(store).register(router);
        new StartApi(store).register(router);
        new MessageApi(store).register(router);
        new CustomerApi(store).register(router);
        new AgentApi(store).register(router);
        new SettingApi(store).register(router);
        new NetKingApi(store).register(router);
        new MainApi(store).register(router);
        new ProfileApi(store).register(router);
        new PlanApi(store).register(router);
        new SalesCenterApi(store).register(router);
        new ProjectApi(store).register(router);
        new ImApi(store).register(router);
        new LiveApi(store).register(router);
        new CircleApi(store).register(router);
        new HouseVideoApi(store).register(router);
        new PackageReviewApi(store).register(router);
        new UploadApi(store).register(router);
        new AxbApi(store).register(router);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "localserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the store seeded from seed.json. */
    public static LocalServer start(int port) {
        try {
            return new LocalServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The form the app's server setting takes (UserSpManager IP, as SetIpDialog stores it). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        LocalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 12008);
        System.out.println("[localserver] listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        try {
            Req req = new Req(method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), read(ex.getRequestBody()), store);
            Router.Handler handler = router.find(req);
            if (handler == null) {
                status = 404;
                out = envelope(ApiError.NOT_FOUND, "接口不存在: " + method + " " + path, null);
            } else {
                synchronized (store) {
                    Object data = handler.handle(req);
                    out = data instanceof Raw ? data : envelope(ApiError.OK, "success", data);
                }
            }
        } catch (ApiError e) {
            out = envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = envelope(ApiError.SERVER_ERROR, String.valueOf(e), null);
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw(status, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        System.out.println("[localserver] " + method + " " + path + " -> " + raw.status
                + (out instanceof JsonObject ? " code " + ((JsonObject) out).get("code") : ""));
        for (Map.Entry<String, String> h : raw.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        ex.getResponseHeaders().set("Content-Type", raw.contentType);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body);
        }
    }

    private static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", GSON.toJsonTree(data));
        }
        return o;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        return bytes.toByteArray();
    }
}

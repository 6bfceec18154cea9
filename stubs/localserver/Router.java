// Stands in for the app's server: method + path pattern ({name} = one path segment) -> handler.
package localserver;

import java.util.ArrayList;
import java.util.List;

public class Router {

    /** Returns the envelope's data (any Gson-serialisable value, never null), or a Raw answer. */
    public interface Handler {
        Object handle(Req req);
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.handler = handler;
        }

        /** Number of literal segments matched, or -1 when the path does not match. */
        int match(String method, String[] path, Req req) {
            if (!this.method.equals(method) || parts.length != path.length) {
                return -1;
            }
            int literal = 0;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    if (req != null) {
                        req.vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                    }
                } else if (parts[i].equals(path[i])) {
                    literal++;
                } else {
                    return -1;
                }
            }
            return literal;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router get(String pattern, Handler h) {
        return add("GET", pattern, h);
    }

    public Router post(String pattern, Handler h) {
        return add("POST", pattern, h);
    }

    public Router put(String pattern, Handler h) {
        return add("PUT", pattern, h);
    }

    public Router delete(String pattern, Handler h) {
        return add("DELETE", pattern, h);
    }

    public synchronized Router add(String method, String pattern, Handler h) {
        for (Route r : routes) {
            if (r.method.equals(method) && shape(r.parts).equals(shape(split(pattern)))) {
                throw new IllegalStateException("route registered twice: " + method + " " + pattern);
            }
        }
        routes.add(new Route(method, pattern, h));
        return this;
    }

    /** The most literal route matching the request (so /user/carrier wins over /user/{userId}), its variables put into req. */
    synchronized Handler find(Req req) {
        String[] path = split(req.path);
        Route best = null;
        int bestScore = -1;
        for (Route r : routes) {
            int score = r.match(req.method, path, null);
            if (score > bestScore) {
                best = r;
                bestScore = score;
            }
        }
        if (best == null) {
            return null;
        }
        best.match(req.method, path, req);
        return best.handler;
    }

    private static String shape(String[] parts) {
        return String.join("/", parts).replaceAll("\\{[^/]*}", "{}");
    }

    private static String[] split(String path) {
        String p = path.replaceAll("/+", "/").replaceAll("^/|/$", "");
        return p.isEmpty() ? new String[0] : p.split("/");
    }
}

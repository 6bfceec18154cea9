// Stands in for the app's server: privacy-number calls (dialog/call ServiceApi /ddxf/axb/bind). A caller (A)
// and the number called (B) are bound to a privacy number (X) of the pool axbNumbers; a pair keeps its X.
package localserver;

import com.google.gson.JsonObject;

public class AxbApi {

    private final Store store;

    public AxbApi(Store store) {
        this.store = store;
    }

    public void register(Router r) {
        r.get("/ddxf/axb/bind", this::bind);
    }

    /** The X of the pair; a new pair takes the first X bound to neither number. */
    private Object bind(Req req) {
        req.session();
        String called = req.param("called");
        String caller = req.param("caller");
        if (called == null || called.isEmpty() || caller == null || caller.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "主叫和被叫号码不能为空");
        }
        for (JsonObject b : store.where("axbBindings", "called", called)) {
            if (Store.is(b, "caller", caller)) {
                return Store.str(b, "number");
            }
        }
        for (JsonObject x : store.rows("axbNumbers")) {
            String number = Store.str(x, "number");
            boolean taken = !store.where("axbBindings", b -> Store.is(b, "number", number)
                    && (Store.is(b, "caller", caller) || Store.is(b, "called", called)
                    || Store.is(b, "caller", called) || Store.is(b, "called", caller))).isEmpty();
            if (!taken) {
                JsonObject b = new JsonObject();
                b.addProperty("called", called);
                b.addProperty("caller", caller);
                b.addProperty("number", number);
                store.insert("axbBindings", "bindId", b);
                return number;
            }
        }
        throw new ApiError(ApiError.FAILED, "暂无可用的隐私号码");
    }
}

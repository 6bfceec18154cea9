// Stands in for the app's server: an answer whose envelope code is not success (code, msg).
package localserver;

public class ApiError extends RuntimeException {

    /** Envelope codes, as CommonResponse/BaseHttpResult callers read them (PayLoad, LoadingObserver, BaseHttpModel). */
    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    public static final int NOT_FOUND = 404;
    public static final int SERVER_ERROR = 500;
    public static final int NOT_LOGGED_IN = 1001;
    public static final int SESSION_EXPIRED = 1002;
    public static final int FAILED = 1100;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}

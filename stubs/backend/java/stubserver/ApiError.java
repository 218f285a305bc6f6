package stubserver;

/** A refused call: answered as {"code":code,"message":message,"result":null} with HTTP 200. */
public class ApiError extends RuntimeException {
    /** The one failure code the app knows: anything but "1" is an error whose message it shows. */
    public static final String FAIL = "0";
    /** Message of calls that need a logged-in user (visitor mode). */
    public static final String NOT_LOGGED_IN = "请先登录";

    public final String code;

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }

    public ApiError(String message) {
        this(FAIL, message);
    }
}

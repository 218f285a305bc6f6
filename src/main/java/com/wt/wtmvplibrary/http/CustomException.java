/*
 * Maps a thrown error to an ApiExcepction that carries one of the numeric codes declared here and
 * keeps the original message.
 */
package com.wt.wtmvplibrary.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class CustomException {

    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 1002;
    /**
     * 协议出错
     */
    public static final int HTTP_ERROR = 1003;

    /**
     * Checks the types in order; a SocketTimeoutException, for example, yields NETWORK_ERROR, and
     * any type not listed yields UNKNOWN.
     */
    public static ApiExcepction handleException(Throwable e) {
        // Parse failures from Gson, org.json or Android's ParseException all become PARSE_ERROR.
        if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            return new ApiExcepction(PARSE_ERROR, e.getMessage());
        }
        else if (e instanceof ConnectException) {
            return new ApiExcepction(NETWORK_ERROR, e.getMessage());
        }
        else if (e instanceof UnknownHostException||e instanceof SocketTimeoutException) {
            // An unresolvable host and a timeout are grouped with refused connections under
            // NETWORK_ERROR.
            return new ApiExcepction(NETWORK_ERROR, e.getMessage());
        }
        else {
            return new ApiExcepction(UNKNOWN, e.getMessage());
        }
    }

}

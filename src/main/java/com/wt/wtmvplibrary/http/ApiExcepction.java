package com.wt.wtmvplibrary.http;

/**
 * A failed request: a code (-1 for a server refusal, or one of CustomException's codes) and the
 * text shown to the user.
 */
public class ApiExcepction extends Exception {

    private final int code;
    private final String displayMessage;

    public ApiExcepction(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}

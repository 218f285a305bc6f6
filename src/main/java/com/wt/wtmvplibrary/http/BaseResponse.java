package com.wt.wtmvplibrary.http;

import java.io.Serializable;

/**
 * The envelope of every server answer: {"code":"1","message":"...","result":...}. Only code "1"
 * is a success (see ResponseTransformer).
 */
public class BaseResponse<T> implements Serializable {

    private String code;
    private String message;
    private T result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}

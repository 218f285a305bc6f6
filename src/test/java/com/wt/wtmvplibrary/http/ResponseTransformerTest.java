/*
 * Each test feeds Gson-parsed BaseResponse JSON, or a failing Observable, through
 * ResponseTransformer.handleResult and checks what the TestObserver got. For code "1" that is the
 * result inside an Optional. Otherwise it is an ApiExcepction whose code and display message come
 * from the server reply or from the thrown exception.
 */
package com.wt.wtmvplibrary.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wt.wtmvplibrary.base.Optional;

import java.net.ConnectException;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;

public class ResponseTransformerTest {

    /**
     * The anonymous TypeToken keeps the full generic type, so Gson builds a List<String> result.
     */
    private static BaseResponse<List<String>> parse(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseResponse<List<String>>>() {
        }.getType());
    }

    /**
     * test() subscribes at once, and Observable.just emits synchronously, so values and errors are
     * ready on return.
     */
    private static TestObserver<Optional<List<String>>> run(Observable<BaseResponse<List<String>>> source) {
        return source.compose(ResponseTransformer.<List<String>>handleResult()).test();
    }

    @Test
    public void codeOneDeliversTheResult() {
        TestObserver<Optional<List<String>>> observer = run(Observable.just(parse("{\"code\":\"1\",\"message\":\"ok\",\"result\":[\"a\",\"b\"]}")));
        observer.assertComplete();
        assertEquals(Arrays.asList("a", "b"), observer.values().get(0).get());
    }

    @Test
    public void aNullResultIsCarriedByTheOptional() {
        TestObserver<Optional<List<String>>> observer = run(Observable.just(parse("{\"code\":\"1\",\"message\":\"ok\",\"result\":null}")));
        observer.assertComplete();
        Optional<List<String>> optional = observer.values().get(0);
        assertNull(optional.getIncludeNull());
        try {
            optional.get();
            // Reached only if get() returns; NoSuchElementException is the one the catch below
            // accepts.
            throw new AssertionError("get() must refuse a null value");
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void otherCodesFailWithTheServerMessage() {
        TestObserver<Optional<List<String>>> observer = run(Observable.just(parse("{\"code\":\"0\",\"message\":\"验证码错误\",\"result\":[]}")));
        observer.assertError(ApiExcepction.class);
        ApiExcepction error = (ApiExcepction) observer.errors().get(0);
        // The code is -1 although the reply carried code "0", so the error code does not come from
        // the server's field.
        assertEquals(-1, error.getCode());
        assertEquals("验证码错误", error.getDisplayMessage());
    }

    @Test
    public void connectionFailuresBecomeNetworkErrors() {
        TestObserver<Optional<List<String>>> observer = run(Observable.<BaseResponse<List<String>>>error(new ConnectException("refused")));
        ApiExcepction error = (ApiExcepction) observer.errors().get(0);
        assertEquals(CustomException.NETWORK_ERROR, error.getCode());
        // The display message is the exception's own text.
        assertEquals("refused", error.getDisplayMessage());
    }
}

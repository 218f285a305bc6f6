/*
 * Turns a stream of BaseResponse replies into a stream of Optional results. Upstream failures are
 * first mapped by CustomException. Each reply whose code is "1" then emits its result wrapped, and
 * any other code fails with the server's message.
 */
package com.wt.wtmvplibrary.http;

import com.wt.wtmvplibrary.base.Optional;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class ResponseTransformer {

    public static <T> ObservableTransformer<BaseResponse<T>, Optional<T>> handleResult() {
        // onErrorResumeNext sits before flatMap, so only upstream transport or parse errors are
        // remapped; the ApiExcepction raised for a non-success code passes through unchanged.
        return observable -> observable
                .onErrorResumeNext(new ErrorResumeFunction<T>())
                .flatMap(new ResponseFunction<T>()); // 转换为 optional

    }

    private static class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends BaseResponse<T>>> {
        @Override
        public ObservableSource<? extends BaseResponse<T>> apply(Throwable throwable) throws Exception {
            return Observable.error(CustomException.handleException(throwable));
        }
    }

    private static class ResponseFunction<T> implements Function<BaseResponse<T>, ObservableSource<Optional<T>>> {

        @Override
        public ObservableSource<Optional<T>> apply(BaseResponse<T> ben) throws Exception {

            String code = ben.getCode();
            String msg = ben.getMessage();
            // Comparing from the literal treats a null code as failure rather than throwing.
            if ("1".equals(code)) {
                //创建一个 上游 Observable
                return createHttpData(new Optional<>(ben.getResult()));
            } else {
                return Observable.error(new ApiExcepction(-1, msg));
            }

        }

    }

    /**
     * Wrapping in Optional means a null result still emits an item, since RxJava rejects null
     * values.
     */
    private static <T> Observable<Optional<T>> createHttpData(Optional<T> data) {
        return Observable.create(emitter -> {
            try {
                emitter.onNext(data);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }

        });

    }
}

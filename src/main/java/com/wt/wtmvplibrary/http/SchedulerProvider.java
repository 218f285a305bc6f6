/*
 * Hands out one shared set of RxJava schedulers: io and computation come from the RxJava pools and
 * ui is the Android main thread; applySchedulers joins io and ui for a stream.
 */
package com.wt.wtmvplibrary.http;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers of the app: requests subscribe on io and deliver on the Android main thread.
 */
public class SchedulerProvider implements BaseSchedulerProvider {

    private static final SchedulerProvider INSTANCE = new SchedulerProvider();

    private SchedulerProvider() {
    }

    public static SchedulerProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn moves the subscription, and so the upstream work, onto io; observeOn then
        // hands each emission to the main thread.
        return upstream -> upstream.subscribeOn(io()).observeOn(ui());
    }
}

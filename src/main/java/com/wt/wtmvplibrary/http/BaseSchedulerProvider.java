/*
 * Lets callers obtain computation, I/O and UI schedulers, plus a transformer that applies them.
 */
package com.wt.wtmvplibrary.http;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

/**
 * 提供Schedulers
 */
public interface BaseSchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();

    <T> ObservableTransformer<T, T> applySchedulers(); // 指定被观察者在什么线程工作

}

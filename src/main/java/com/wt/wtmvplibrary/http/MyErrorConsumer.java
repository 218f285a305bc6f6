/*
 * Consumes RxJava errors, logs them, and hands subclasses a message to show.
 */
package com.wt.wtmvplibrary.http;

import android.util.Log;

import io.reactivex.functions.Consumer;

public abstract class MyErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        // Concatenating with "" keeps the logged text non-null when the throwable has no message.
        Log.e("wt", "" + throwable.getMessage());
        if (throwable instanceof ApiExcepction) {
            doWhileOurExcepction(((ApiExcepction) throwable).getDisplayMessage());
        } else {
            doWhileOurExcepction("加载失败!");
        }
    }

    public abstract void doWhileOurExcepction(String s);
}

package com.wt.wtmvplibrary.base;

import com.wt.wtmvplibrary.http.BaseSchedulerProvider;
import com.wt.wtmvplibrary.http.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every presenter: holds the model and the view it was bound to, the subscriptions to
 * release with it and the schedulers its requests run on.
 */
public class BasePresenter<M extends BaseModel, V extends BaseView> {

    /**
     * Subscriptions added here are disposed together by detach().
     */
    protected CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Work on the io scheduler, results delivered on the Android main thread.
     */
    protected BaseSchedulerProvider schedulerProvider = SchedulerProvider.getInstance();

    private M mModel;
    private V mView;

    /**
     * Must run before any request, since every request goes through getModel() and reports
     * through getView().
     */
    public void bindModeAndView(M model, V view) {
        this.mModel = model;
        this.mView = view;
    }

    public M getModel() {
        return mModel;
    }

    public V getView() {
        return mView;
    }

    /**
     * Disposes the tracked subscriptions. The view is kept, so a subscription that was not tracked
     * can still report to it without a null check.
     */
    public void detach() {
        mDisposable.clear();
    }
}

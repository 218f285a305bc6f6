/*
 * Drives the profile-editing screen: each public method shows a loading dialog on the attached
 * view, calls one request on UpdateInfoModel, and on result dismisses the dialog and calls exactly
 * one success or failure callback on UpdateInfoView. Four of the five requests go through
 * ResponseTransformer.handleResult() and schedulerProvider.applySchedulers(); the WeChat profile
 * lookup uses raw Observer callbacks with explicit schedulers instead. Every subscription ends up
 * in the shared mDisposable container inherited from BasePresenter. Each method calls getView()
 * straight away, so a view must already be attached when it is invoked.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.HeadUrlBean;
import com.wt.wtmvplibrary.ben.WXInfoBean;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.UpdateInfoModel;
import pro.calratra.fortyweeks.view.UpdateInfoView;

public class UpdateInfoPresenter extends BasePresenter<UpdateInfoModel, UpdateInfoView> {

    public UpdateInfoPresenter() {
    }

    /**
     * Sends the edited profile fields as a map. Any successful response ends in updateInfoSucc
     * with an empty string, and the list payload is ignored.
     */
    public void updateInfo(Map<String,Object> param) {
        getView().showLoading(0, "提交中...");
        // handleResult() sits before the scheduler step, so responses are unwrapped and failures
        // are routed to MyErrorConsumer.doWhileOurExcepction with a message string.
        Disposable disposable=getModel().updateInfo(param).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> optional) throws Exception {
                        getView().dismissLoading();
                        // updateInfoSucc is shared with uploadImage, which passes the returned
                        // head value instead of an empty string. The view therefore has to tell
                        // the two cases apart by its argument.
                        getView().updateInfoSucc("");
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().updateFail(errorMsg);
                    }
                });
        // The subscription is held in the presenter's shared container so that it can be disposed
        // along with the presenter's other requests.
        mDisposable.add(disposable);
    }

    public void uploadImage(File file) {
        getView().showLoading(0, "上传中...");
        Disposable disposable=getModel().uploadImage(file)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<HeadUrlBean>>() {
                               @Override
                               public void accept(Optional<HeadUrlBean> optional) throws Exception {
                                   getView().dismissLoading();
                                   // Reads getHead_num() from the unwrapped HeadUrlBean via
                                   // optional.get() and hands it to the same success callback used
                                   // by updateInfo.
                                   getView().updateInfoSucc(optional.get().getHead_num());
                               }
                           }, new MyErrorConsumer() {
                               @Override
                               public void doWhileOurExcepction(String errorMsg) {
                                   getView().dismissLoading();
                                   getView().updateFail(errorMsg);
                               }
                           }
                );
        mDisposable.add(disposable);
    }

    /**
     * Unlike the other methods, the response is consumed as a plain WXInfoBean without
     * handleResult(), so there is no server-side error unwrapping here.
     */
    public void getWXInfo(Map<String,String> param) {
        getView().showLoading(0, "获取用户信息中...");
        // observeOn(mainThread) makes onNext and onError run on the Android main thread.
        // subscribeOn(io) runs the request on RxJava's io scheduler; its position in the chain
        // does not change that.
        getModel().getWXInfo(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<WXInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // subscribe(Observer) returns nothing, so the Disposable is only available
                        // here and must be added to mDisposable in this callback.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(WXInfoBean wxInfoBean) {
                        getView().dismissLoading();
                        getView().getWXInfoSucc(wxInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoading();
                        // Every failure reaches the view through updateFail with an empty string,
                        // so no error text is passed on.
                        getView().updateFail("");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same flow as updateInfo, but success is reported through bindWxSucc and the response payload
     * is not read.
     */
    public void bindWx(Map<String,Object> param) {
        getView().showLoading(0, "绑定中...");
        Disposable disposable=getModel().bindWx(param).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                               @Override
                               public void accept(Optional<List<String>> optional) throws Exception {
                                   getView().dismissLoading();
                                   getView().bindWxSucc();
                               }
                           }, new MyErrorConsumer() {
                               @Override
                               public void doWhileOurExcepction(String errorMsg) {
                                   getView().dismissLoading();
                                   getView().updateFail(errorMsg);
                               }
                           }
                );
        mDisposable.add(disposable);
    }

    /**
     * Takes no arguments, so the request identifies the account only through whatever the model
     * sends. Success goes to unbindWxSucc, and failures share updateFail with the other methods.
     */
    public void unbindWx( ) {
        getView().showLoading(0, "绑定中...");
        Disposable disposable=getModel().unbindWx().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                               @Override
                               public void accept(Optional<List<String>> optional) throws Exception {
                                   getView().dismissLoading();
                                   getView().unbindWxSucc();
                               }
                           }, new MyErrorConsumer() {
                               @Override
                               public void doWhileOurExcepction(String errorMsg) {
                                   getView().dismissLoading();
                                   getView().updateFail(errorMsg);
                               }
                           }
                );
        mDisposable.add(disposable);
    }
}

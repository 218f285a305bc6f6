/*
 * Drives the login screen by turning each user action into one network request through LoginModel
 * and reporting the outcome back to LoginView. Every method first shows a loading message and
 * builds an RxJava chain. On failure it dismisses the loading state and calls a view callback, and
 * all the login paths share loginFail for this. Most chains go through
 * ResponseTransformer.handleResult and schedulerProvider's schedulers, while getWXInfo uses plain
 * io and main-thread schedulers with an Observer. Each subscription is stored in the inherited
 * mDisposable next to the presenter's other requests.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.UserDataBean;
import com.wt.wtmvplibrary.ben.WXInfoBean;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.LoginModel;
import pro.calratra.fortyweeks.view.LoginView;

/**
 * Describe:登录页
 */
public class LoginPresenter extends BasePresenter<LoginModel, LoginView> {

    /**
     * Requests a verification code for phone, sending type to the model as its decimal string, so
     * 2 becomes "2". The List<String> payload is never read; only the fact of success reaches the
     * view.
     */
    public void getVetifyCode(String phone,int type){
        getView().showLoading(0, "获取验证码中...");
        // handleResult is composed before applySchedulers, so the callbacks below receive an
        // Optional of the payload on success and a message string on failure.
        Disposable disposable = getModel().getVetifyCode(phone,""+type).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> result) throws Exception {
                        getView().dismissLoading();
                        getView().getVetrifyCodeSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().getVetrifyCodeError(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Code login with caller-built request fields: the unwrapped UserDataBean goes to loginSucc,
     * and an error message goes to loginFail.
     */
    public void loginByCode(Map<String,Object> map){
        getView().showLoading(0, "登录中...");
        Disposable disposable = getModel().login(map).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<UserDataBean>>() {
                    @Override
                    public void accept(Optional<UserDataBean> result) throws Exception {
                        getView().dismissLoading();
                        getView().loginSucc(result.get());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().loginFail(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Fetches WeChat profile data without handleResult, so the raw WXInfoBean reaches
     * getWXInfoSucc unchanged.
     */
    public void getWXInfo(Map<String,String> map){
        getView().showLoading(0, "获取用户信息中...");
        // subscribe(Observer) returns nothing, so the Disposable is captured in onSubscribe
        // instead of from the call. subscribeOn(io) runs the request off the main thread whatever
        // its place in the chain, while observeOn delivers onNext and onError on the main thread.
        getModel().getWXInfo(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<WXInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(WXInfoBean result) {
                        getView().getWXInfoSucc(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, whatever its cause, ends loading and reports the fixed text
                        // "加载失败!" through the same loginFail used by the other login steps.
                        getView().dismissLoading();
                        getView().loginFail("加载失败!");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * WeChat login follows the same flow as loginByCode, but success goes to loginByWxSucc so the
     * view can tell the two apart; failures still share loginFail.
     */
    public void loginByWx(Map<String,Object> map){
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().loginByWx(map).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<UserDataBean>>() {
                    @Override
                    public void accept(Optional<UserDataBean> result) throws Exception {
                        getView().dismissLoading();
                        getView().loginByWxSucc(result.get());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().loginFail(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * token and uid are final so the anonymous consumer can capture token. It passes token to
     * getUserInfoSucc together with the fetched UserDataBean, so the view receives both in one
     * callback.
     */
    public void getUserInfo(final String token,final String uid){
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().getUserInfo(token,uid).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<UserDataBean>>() {
                    @Override
                    public void accept(Optional<UserDataBean> result) throws Exception {
                        getView().dismissLoading();
                        getView().getUserInfoSucc(result.get(),token);
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().loginFail(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }
}

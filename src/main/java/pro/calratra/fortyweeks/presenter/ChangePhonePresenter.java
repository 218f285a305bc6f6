/*
 * Drives the account contact change screen: it requests verification codes by phone or by mail and
 * submits a phone or email change. Each method shows a loading indicator, passes the model's
 * observable through the response transformer and the scheduler provider, and subscribes with
 * callbacks that dismiss the indicator before reporting. The two code requests share one pair of
 * view callbacks, and the two change submissions share another, so the view cannot tell from the
 * callback which channel was used. Every subscription is added to the inherited mDisposable.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.ChangePhoneModel;
import pro.calratra.fortyweeks.view.ChangePhoneView;

public class ChangePhonePresenter extends BasePresenter<ChangePhoneModel, ChangePhoneView> {

    /**
     * The int type is turned into a string by concatenating it with "", so a type of 1 reaches the
     * model as "1".
     */
    public void getVetifyCode(String phone, int type) {
        getView().showLoading(0, "获取验证码中...");
        Disposable d = getModel().getVetifyCode(phone, type + "")
                .compose(ResponseTransformer.<List<String>>handleResult())
                .compose(schedulerProvider.<Optional<List<String>>>applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> stringOptional) throws Exception {
                        getView().dismissLoading();
                        // The List<String> payload is not read, and success carries no data to the
                        // view.
                        getView().getVetrifyCodeSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().dismissLoading();
                        getView().getVetrifyCodeError(message);
                    }
                });
        mDisposable.add(d);
    }

    /**
     * Works like getVetifyCode, but the model's getVerifyCodeByMail is called with the mail
     * address. The int type is again converted with + "", and the same view callbacks are used.
     */
    public void getVetifyCodeByMail(String mail, int type) {
        getView().showLoading(0, "获取验证码中...");
        Disposable d = getModel().getVerifyCodeByMail(mail, type + "")
                .compose(ResponseTransformer.<List<String>>handleResult())
                .compose(schedulerProvider.<Optional<List<String>>>applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> stringOptional) throws Exception {
                        getView().dismissLoading();
                        getView().getVetrifyCodeSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().dismissLoading();
                        getView().getVetrifyCodeError(message);
                    }
                });
        mDisposable.add(d);
    }

    /**
     * Submits the phone change described by paramsMap and reports through changePhoneSucc or
     * changePhoneError.
     */
    public void changePhone(Map<String, Object> paramsMap) {
        getView().showLoading(0, "提交中...");
        Disposable d = getModel().changePhone(paramsMap)
                .compose(ResponseTransformer.<List<String>>handleResult())
                .compose(schedulerProvider.<Optional<List<String>>>applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> stringOptional) throws Exception {
                        getView().dismissLoading();
                        getView().changePhoneSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().dismissLoading();
                        getView().changePhoneError(message);
                    }
                });
        mDisposable.add(d);
    }

    /**
     * Sends the request through the model's changeEmail, but reports success and failure through
     * the phone change callbacks, changePhoneSucc and changePhoneError.
     */
    public void changeEmail(Map<String, Object> paramsMap) {
        getView().showLoading(0, "提交中...");
        Disposable d = getModel().changeEmail(paramsMap)
                .compose(ResponseTransformer.<List<String>>handleResult())
                .compose(schedulerProvider.<Optional<List<String>>>applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> stringOptional) throws Exception {
                        getView().dismissLoading();
                        getView().changePhoneSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().dismissLoading();
                        getView().changePhoneError(message);
                    }
                });
        mDisposable.add(d);
    }
}

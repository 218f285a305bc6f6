/*
 * Requests verification codes by phone or by mail and checks codes the user has entered, reporting
 * to VerifyCodeCheckView. Each method shows a loading dialog, runs one VerifyCodeCheckModel
 * request through ResponseTransformer.handleResult() and schedulerProvider.applySchedulers(), then
 * dismisses the dialog and calls the matching callback. The two check methods share
 * verifyCheckSucc/verifyCheckFail, and the two request methods share
 * getVetrifyCodeSucc/getVetrifyCodeError, so the view cannot tell phone from mail by callback
 * alone. Every subscription is added to the inherited mDisposable.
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

import pro.calratra.fortyweeks.model.VerifyCodeCheckModel;
import pro.calratra.fortyweeks.view.VerifyCodeCheckView;

public class VerifyCodeCheckPresenter extends BasePresenter<VerifyCodeCheckModel, VerifyCodeCheckView> {

    public VerifyCodeCheckPresenter() {
    }

    /**
     * Checks a code sent by phone, using the caller's parameter map unchanged. A successful
     * response is treated as a pass, and its list payload is ignored.
     */
    public void vetifyCodeCheck(Map<String,Object> param) {
        getView().showLoading(0, "验证中...");
        Disposable disposable= getModel().vetifyCodeCheck(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> optional) throws Exception {
                        getView().dismissLoading();
                        getView().verifyCheckSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().verifyCheckFail(errorMsg);
                    }
                });
        // Registers the subscription in the presenter's shared container so that it can be
        // disposed with the others.
        mDisposable.add(disposable);
    }

    /**
     * Identical to vetifyCodeCheck except that it calls the model's mail check, with the same
     * callbacks on success and failure.
     */
    public void mailVetifyCodeCheck(Map<String,Object> param) {
        getView().showLoading(0, "验证中...");
        Disposable disposable= getModel().mailVetifyCodeCheck(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> optional) throws Exception {
                        getView().dismissLoading();
                        getView().verifyCheckSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().verifyCheckFail(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * The int type is turned into a String by concatenation before it reaches the model, so type 2
     * is sent as "2".
     */
    public void getVetifyCode(String account, int type) {
        getView().showLoading(0, "获取验证码中...");
        Disposable disposable= getModel().getVetifyCode(account, "" + type)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> optional) throws Exception {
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
     * Mail variant of getVetifyCode with the same type-to-String conversion and callbacks. The
     * presenter spells it getVetifyCodeByMail, while the model method is getVerifyCodeByMail.
     */
    public void getVetifyCodeByMail(String account, int type) {
        getView().showLoading(0, "获取验证码中...");
        Disposable disposable= getModel().getVerifyCodeByMail(account, "" + type)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> optional) throws Exception {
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
}

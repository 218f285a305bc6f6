/*
 * Backs a verification-code screen: it asks VerifyCodeModel to send a code by phone or by mail,
 * and to check an entered code against either channel. Every method follows the same sequence: it
 * shows a loading dialog, passes the request through ResponseTransformer.handleResult() and
 * schedulerProvider.applySchedulers(), dismisses the dialog in both outcomes, and calls a
 * VerifyCodeView callback. Sending reports through getVetrifyCodeSucc/getVetrifyCodeError, and
 * checking through codeCheckSucc/codeCheckFail. Each Disposable goes into the inherited
 * mDisposable.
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

import pro.calratra.fortyweeks.model.VerifyCodeModel;
import pro.calratra.fortyweeks.view.VerifyCodeView;

public class VerifyCodePresenter extends BasePresenter<VerifyCodeModel, VerifyCodeView> {

    public VerifyCodePresenter() {
    }

    /**
     * Converts type to text with "" + type, so 1 becomes "1", and requests a code for the account.
     * The list payload on success is not read.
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
     * Mail counterpart of getVetifyCode. It has the same argument conversion, delegates to the
     * model's getVerifyCodeByMail, and uses the same two callbacks.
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

    /**
     * Passes the caller's map straight to the model's mail check. Any successful response counts
     * as a valid code and ends in codeCheckSucc.
     */
    public void mailCodeCheck(Map<String,Object> param) {
        getView().showLoading(0, "加载中...");
        Disposable disposable=getModel().mailCodeCheck(param)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> optional) throws Exception {
                        getView().dismissLoading();
                        getView().codeCheckSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().codeCheckFail(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Phone counterpart of mailCodeCheck. Because both checks share codeCheckSucc and
     * codeCheckFail, the view must track which channel it asked for.
     */
    public void phoneCodeCheck(Map<String,Object> param) {
        getView().showLoading(0, "加载中...");
        Disposable disposable= getModel().phoneCodeCheck(param).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> optional) throws Exception {
                        getView().dismissLoading();
                        getView().codeCheckSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().codeCheckFail(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }
}

/*
 * Submits a password-reset request built from the caller's map and reports the result to
 * ForgetPasswordView. A loading indicator labelled for submission is shown before the request and
 * dismissed by whichever consumer runs.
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

import pro.calratra.fortyweeks.model.ForgetPasswordModel;
import pro.calratra.fortyweeks.view.ForgetPasswordView;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordModel, ForgetPasswordView> {
    /**
     * 重置密码
     *
     * @param map
     */
    public void setForgetPassword(Map<String, Object> map) {
        getView().showLoading(0, "提交中...");
        Disposable disposable = getModel().setForgetPassword(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {

                    @Override
                    public void accept(Optional<List<String>> response) throws Exception {
                        getView().dismissLoading();
                        // The returned list is not inspected; reaching this consumer is itself the
                        // success signal.
                        getView().setForgetPasswordSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        // The message string delivered to MyErrorConsumer is passed unchanged to
                        // the view.
                        getView().setForgetPasswordFail(msg);
                    }
                });

        // Adding the subscription to mDisposable keeps it tracked with the presenter's other
        // requests.
        mDisposable.add(disposable);
    }

}

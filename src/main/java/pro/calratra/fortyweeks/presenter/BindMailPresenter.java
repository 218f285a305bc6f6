/*
 * Submits a mail binding request and reports the outcome to the view. A loading indicator is
 * shown, and the model's bindMail observable goes through the response transformer and the
 * scheduler provider. Both callbacks dismiss the indicator before calling bindMailSucc or
 * bindMailError with the message. The subscription joins the inherited mDisposable.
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

import pro.calratra.fortyweeks.model.BindMailModel;
import pro.calratra.fortyweeks.view.BindMailView;

public class BindMailPresenter extends BasePresenter<BindMailModel, BindMailView> {

    public void bindMail(Map<String, Object> paramsMap) {
        getView().showLoading(0, "绑定邮箱中...");
        Disposable d = getModel().bindMail(paramsMap)
                .compose(ResponseTransformer.<List<String>>handleResult())
                .compose(schedulerProvider.<Optional<List<String>>>applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> stringOptional) throws Exception {
                        getView().dismissLoading();
                        // The List<String> payload is never read: success is signalled by the
                        // emission alone, and dismissLoading runs first so the indicator is
                        // cleared before the view reacts.
                        getView().bindMailSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().dismissLoading();
                        getView().bindMailError(message);
                    }
                });
        mDisposable.add(d);
    }
}

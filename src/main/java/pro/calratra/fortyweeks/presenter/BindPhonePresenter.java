/*
 * Submits a phone binding request and reports the outcome to the view. A loading indicator is
 * shown, and the model's bindPhone observable goes through the response transformer and the
 * scheduler provider. Both callbacks dismiss the indicator before calling bindPhoneSucc, or
 * bindPhoneFail with the message. The subscription joins the inherited mDisposable.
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

import pro.calratra.fortyweeks.model.BindPhoneModel;
import pro.calratra.fortyweeks.view.BindPhoneView;

public class BindPhonePresenter extends BasePresenter<BindPhoneModel, BindPhoneView> {

    public void bindPhone(Map<String, Object> paramsMap) {
        getView().showLoading(0, "加载中...");
        Disposable d = getModel().bindPhone(paramsMap)
                .compose(ResponseTransformer.<List<String>>handleResult())
                .compose(schedulerProvider.<Optional<List<String>>>applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> stringOptional) throws Exception {
                        getView().dismissLoading();
                        // The List<String> payload is ignored, so a successful emission alone
                        // triggers bindPhoneSucc, with no data passed to the view.
                        getView().bindPhoneSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().dismissLoading();
                        getView().bindPhoneFail(message);
                    }
                });
        mDisposable.add(d);
    }
}

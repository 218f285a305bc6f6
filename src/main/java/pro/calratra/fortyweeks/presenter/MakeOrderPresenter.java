/*
 * Submits payment orders through MakeOrderModel for two payment channels and reports the result to
 * MakeOrderView. Both methods show a "submitting" loading state, unwrap the server result with
 * handleResult, apply the provider's schedulers and hold the subscription in mDisposable. They
 * differ only in model call, result bean and success callback. Both share makeOrderFail for
 * errors.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.MakeOrderModel;
import pro.calratra.fortyweeks.view.MakeOrderView;

public class MakeOrderPresenter extends BasePresenter<MakeOrderModel,MakeOrderView> {

    /**
     * WeChat order: the caller's map is sent as-is, and the unwrapped WXOrderBean goes to
     * makeOrderByWxSucc.
     */
    public void makeOrderByWx(Map<String,Object> map){
        getView().showLoading(0, "提交中...");
        Disposable disposable = getModel().makeOrderByWx(map).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<WXOrderBean>>() {
                    @Override
                    public void accept(Optional<WXOrderBean> result) throws Exception {
                        getView().dismissLoading();
                        getView().makeOrderByWxSucc(result.get());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().makeOrderFail(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * Ali order: the unwrapped AliOrderBean goes to makeOrderByAliSucc. The failure callback is
     * the same as above, so the view cannot tell from it which channel failed.
     */
    public void makeOrderByAli(Map<String,Object> map){
        getView().showLoading(0, "提交中...");
        Disposable disposable = getModel().makeOrderByAli(map).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<AliOrderBean>>() {
                    @Override
                    public void accept(Optional<AliOrderBean> result) throws Exception {
                        getView().dismissLoading();
                        getView().makeOrderByAliSucc(result.get());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().makeOrderFail(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }
}

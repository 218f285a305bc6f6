/*
 * Loads the user's coupon list for the coupon screen. The model request is unwrapped by
 * ResponseTransformer.handleResult(), moved onto the provided schedulers, and its page data or
 * error message is delivered to MyCouponView. The subscription is kept in the inherited
 * mDisposable.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.MyCouponListBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.MyCouponModel;
import pro.calratra.fortyweeks.view.MyCouponView;

//我的优惠券列表
public class MyCouponPresenter extends BasePresenter<MyCouponModel, MyCouponView> {

    /**
     * This method opens no dialog, yet both callbacks call dismissLoading. Any dialog the caller
     * showed before the call is therefore closed when the request ends, on success or failure.
     */
    public void getMyCouponList(Map<String, Object> map) {
        Disposable disposable = getModel()
                .getMyCouponList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<MyCouponListBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<MyCouponListBean>> basePageResponseOptional) throws Exception {
                        getView().dismissLoading();
                        // Only the page's data reaches the view; last_page and the other paging
                        // fields are not read here.
                        getView().getCouponListSucc(basePageResponseOptional.get().getData());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getCouponListFail(msg);
                    }
                });
        mDisposable.add(disposable);
    }
}

/*
 * Drives the order detail screen: loading one order, getting payment parameters for WeChat Pay or
 * Alipay, confirming receipt, cancelling or deleting the order, and cancelling a refund. Each of
 * the seven methods opens a loading dialog, runs its OrderDetailModel call through handleResult
 * and the scheduler provider, closes the dialog first in both callbacks, and adds its Disposable
 * to the inherited mDisposable. Success goes to a callback specific to the action, while every
 * failure goes to getDetailFail. No state is kept between calls, so the methods can be invoked in
 * any order.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.OrderDetailsBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.OrderDetailModel;
import pro.calratra.fortyweeks.view.OrderDetailView;

//订单详情页面
public class OrderDetailPresenter extends BasePresenter<OrderDetailModel, OrderDetailView> {
    //订单详情
    public void getOrderDetail(Map<String, Object> map) {
        // The detail comes back as a paged response, but only the first element of its data is
        // passed on. The response is treated as holding exactly the one order asked for in map.
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel()
                .getOrderDetail(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<OrderDetailsBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<OrderDetailsBean>> basePageResponseOptional) throws Exception {
                        getView().dismissLoading();
                        // The dialog is closed before getOrderDetailSucc runs, so the view fills
                        // its screen with the loading dialog already gone.
                        getView().getOrderDetailSucc(basePageResponseOptional.get().getData().get(0));
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getDetailFail(msg);

                    }
                });
        mDisposable.add(disposable);
    }
    //微信支付
    public void getOrderInfoByWx(Map<String, Object> map) {
        // Same flow as the list screen's WeChat method, except that failures go to getDetailFail.
        // The WXOrderBean reaches the view unchanged.
        getView().showLoading(0, "提交中...");
        Disposable disposable = getModel()
                .getPayInfoByWx(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<WXOrderBean>>() {
                    @Override
                    public void accept(Optional<WXOrderBean> wxOrderBeanOptional) throws Exception {
                        getView().dismissLoading();
                        getView().getOrderInfoByWxSucc(wxOrderBeanOptional.get());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getDetailFail(msg);
                    }
                });
        mDisposable.add(disposable);
    }

    //支付宝
    public void getOrderInfoByAli(Map<String, Object> map) {
        // Alipay counterpart of the method above. It differs only in the model call, the
        // AliOrderBean payload and the success callback.
        getView().showLoading(0, "提交中...");
        Disposable disposable = getModel()
                .getPayInfoByAli(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<AliOrderBean>>() {
                    @Override
                    public void accept(Optional<AliOrderBean> aliOrderBeanOptional) throws Exception {
                        getView().dismissLoading();
                        getView().getOrderInfoByAliSucc(aliOrderBeanOptional.get());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getDetailFail(msg);
                    }
                });
        mDisposable.add(disposable);
    }

    //确认收货
    public void receiveGoods(Map<String, Object> map) {
        // Confirming receipt returns a list of strings that is ignored. receieveGoodSucc is the
        // only signal the view gets on success.
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel()
                .receiveGoods(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> listOptional) throws Exception {
                        getView().dismissLoading();
                        getView().receieveGoodSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getDetailFail(msg);


                    }
                });
        mDisposable.add(disposable);
    }

    //取消订单
    public void cancelOrder(Map<String, Object> map) {
        // Cancelling, deleting and cancelling a refund all follow one shape. The model returns a
        // list of strings that is ignored, and the view hears which action succeeded only through
        // that action's own callback.
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel()
                .cancelOrder(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> listOptional) throws Exception {
                        getView().dismissLoading();
                        getView().cancelOrderSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getDetailFail(msg);
                    }
                });
        mDisposable.add(disposable);
    }

    //删除订单
    public void deleteOrder(Map<String, Object> map) {
        // Deletion reports success through deleteOrderSucc. As everywhere in this class,
        // dismissLoading comes first, so the dialog is closed before the view reacts.
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel()
                .deleteOrder(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> listOptional) throws Exception {
                        getView().dismissLoading();
                        getView().deleteOrderSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getDetailFail(msg);
                    }
                });
        mDisposable.add(disposable);
    }

    //取消退款
    public void cancelRepay(Map<String, Object> map) {
        // Cancelling a refund uses cancelRepay on the model and cancelRepaySucc on the view. A
        // failure ends in getDetailFail like every other action here.
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel()
                .cancelRepay(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> listOptional) throws Exception {
                        getView().dismissLoading();
                        getView().cancelRepaySucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getDetailFail(msg);


                    }
                });
        // Like every method here, the subscription is kept in mDisposable. Without this line the
        // presenter would hold no reference to the request.
        mDisposable.add(disposable);
    }
}

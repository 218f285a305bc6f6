/*
 * Serves the order list screen: paged order loading, fetching payment parameters for WeChat Pay or
 * Alipay, and confirming receipt. Every method builds the same chain of MyOrderModel call,
 * handleResult, scheduler provider and subscribe, then stores the Disposable in the inherited
 * mDisposable. The list load closes a pull-to-refresh through finishRefresh. The payment and
 * receipt calls open a loading dialog first and close it in both branches. All four send their
 * failures to getOrderListFail.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.OrderListBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.MyOrderModel;
import pro.calratra.fortyweeks.view.MyOrderView;

public class MyOrderPresenter extends BasePresenter<MyOrderModel, MyOrderView> {
    //我的订单
    public void getMyOrderList(Map<String, Object> map, int pageNum) {
        // pageNum is used only for the more-pages flag; the request itself is described entirely
        // by map.
        Disposable disposable = getModel()
                .getMyOrderList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<OrderListBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<OrderListBean>> basePageResponseOptional) throws Exception {
                        // More orders remain while pageNum < last_page. For example, pageNum 4
                        // with last_page 5 gives true, and pageNum 5 with last_page 5 gives false.
                        getView().getOrderListSucc(basePageResponseOptional.get().getData(), pageNum < basePageResponseOptional.get().getLast_page());
                        // finishRefresh follows the view callback in both branches, so the refresh
                        // indicator stops after the list or the error has been delivered.
                        getView().finishRefresh();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().getOrderListFail(msg);
                        getView().finishRefresh();
                    }
                });
        mDisposable.add(disposable);
    }


    //微信支付
    public void getOrderInfoByWx(Map<String, Object> map) {
        // Opens a "submitting" dialog. The WXOrderBean from getPayInfoByWx is handed to the view
        // unchanged, and nothing in it is read here.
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
                        // A payment failure reuses the list screen's error callback, so the view
                        // cannot tell it apart from a list-load failure by the callback alone.
                        getView().getOrderListFail(msg);
                    }
                });
        mDisposable.add(disposable);
    }

    //支付宝
    public void getOrderInfoByAli(Map<String, Object> map) {
        // Same flow as the WeChat method, but it calls getPayInfoByAli and delivers an
        // AliOrderBean through getOrderInfoByAliSucc.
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
                        getView().getOrderListFail(msg);


                    }
                });
        mDisposable.add(disposable);
    }

    //确认收货
    public void receiveGoods(Map<String, Object> map) {
        // Confirming receipt returns a list of strings, and that list is discarded. Only
        // receieveGoodSucc tells the view the call worked.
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
                        getView().getOrderListFail(msg);


                    }
                });
        mDisposable.add(disposable);
    }
}

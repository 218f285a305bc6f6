/*
 * Supports the goods order screen: fetching the address list and creating an order through either
 * the WX or the Ali path. Each method shows a loading indicator, runs the model call through
 * ResponseTransformer.handleResult and the scheduler transform, and dismisses the indicator in
 * both consumers. It then stores the subscription in mDisposable. The two order methods differ
 * only in the model call and in the payload type, WXOrderBean or AliOrderBean, each handed to its
 * own success callback. Both report failure through the shared makeOrderFail.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.AddressBean;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.GoodsOrderModel;
import pro.calratra.fortyweeks.view.GoodsOrderView;

public class GoodsOrderPresenter extends BasePresenter<GoodsOrderModel, GoodsOrderView> {
    /**
     * 获取地址列表
     */

    public void getAddressList() {
        // Unlike the order methods, the address request takes no parameter map.
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().getAddressList()
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<AddressBean>>>() {

                    @Override
                    public void accept(Optional<List<AddressBean>> response) throws Exception {
                        getView().dismissLoading();
                        getView().getAddressListSucc(response.get());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getAddressListFail(msg);
                    }
                });

        mDisposable.add(disposable);
    }

    /**
     * 微信创建订单
     *
     * @param map
     */
    public void makeOrderByWx(Map<String, Object> map) {
        getView().showLoading(0, "提交中...");
        Disposable disposable = getModel().makeOrderByWx(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<WXOrderBean>>() {

                    @Override
                    public void accept(Optional<WXOrderBean> response) throws Exception {
                        getView().dismissLoading();
                        // The WXOrderBean is passed on as returned. This presenter starts no
                        // payment step itself and leaves what follows to the view's
                        // makeOrderByWxSucc.
                        getView().makeOrderByWxSucc(response.get());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().makeOrderFail(msg);
                    }
                });

        mDisposable.add(disposable);
    }

    /**
     * 支付宝创建订单
     *
     * @param map
     */
    public void makeOrderByAli(Map<String, Object> map) {
        getView().showLoading(0, "提交中...");
        Disposable disposable = getModel().makeOrderByAli(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<AliOrderBean>>() {

                    @Override
                    public void accept(Optional<AliOrderBean> response) throws Exception {
                        getView().dismissLoading();
                        getView().makeOrderByAliSucc(response.get());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        // Because both order paths share makeOrderFail, the view receives only the
                        // message, not which path failed.
                        getView().makeOrderFail(msg);
                    }
                });

        // Each call starts its own request and tracks it separately in mDisposable. Calling again
        // before an earlier request completes therefore runs a second, independent request.
        mDisposable.add(disposable);
    }


}

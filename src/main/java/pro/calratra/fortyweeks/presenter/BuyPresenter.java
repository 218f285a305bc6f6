/*
 * Supplies the shop screen with a goods banner, goods types, platforms, a goods list by platform
 * and the shopping cart count. Each method gets an observable from the model, passes it through
 * ResponseTransformer.handleResult and the scheduler provider's applySchedulers, and reports
 * success or the error message to a matching pair of view callbacks. Only getGoodsListByPlat shows
 * and dismisses a loading indicator, and the other four run without one. The methods share no
 * state except the inherited mDisposable, so they can be called in any order.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.GoodsListBean;
import com.wt.wtmvplibrary.ben.GoodsTypeBean;
import com.wt.wtmvplibrary.ben.ShopCarNumBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.BuyModel;
import pro.calratra.fortyweeks.view.BuyView;

public class BuyPresenter extends BasePresenter<BuyModel, BuyView> {

    /**
     * The banner request is built from paramsMap, and the result is read through getIncludeNull,
     * as in getGoodsType.
     */
    public void getGoodsBanner(Map<String, Object> paramsMap) {
        Disposable d = getModel().getBanner(paramsMap)
                .compose(ResponseTransformer.<List<BannerListBean>>handleResult())
                .compose(schedulerProvider.<Optional<List<BannerListBean>>>applySchedulers())
                .subscribe(new Consumer<Optional<List<BannerListBean>>>() {
                    @Override
                    public void accept(Optional<List<BannerListBean>> banner) throws Exception {
                        getView().getBannerSucc(banner.getIncludeNull());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().getBannerFail(message);
                    }
                });
        // Adding the subscription to mDisposable keeps it with the presenter's other subscriptions
        // so they are held together.
        mDisposable.add(d);
    }

    public void getGoodsType() {
        Disposable d = getModel().getGoodsType()
                .compose(ResponseTransformer.<List<GoodsTypeBean>>handleResult())
                .compose(schedulerProvider.<Optional<List<GoodsTypeBean>>>applySchedulers())
                .subscribe(new Consumer<Optional<List<GoodsTypeBean>>>() {
                    @Override
                    public void accept(Optional<List<GoodsTypeBean>> listOptional) throws Exception {
                        getView().getGoodsTypeSucc(listOptional.getIncludeNull());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().getGoodsTypeFail(message);
                    }
                });
        mDisposable.add(d);
    }

    /**
     * The response is paged, but only getData reaches the view, so its paging fields such as the
     * last page are dropped.
     */
    public void getGoodsPlat() {
        Disposable d = getModel().getGoodsPlat()
                .compose(ResponseTransformer.<BasePageResponse<GoodsTypeBean>>handleResult())
                .compose(schedulerProvider.<Optional<BasePageResponse<GoodsTypeBean>>>applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<GoodsTypeBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<GoodsTypeBean>> listOptional) throws Exception {
                        getView().getGoodsPlatSucc(listOptional.get().getData());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().getGoodsPlatFail(message);
                    }
                });
        mDisposable.add(d);
    }

    /**
     * Shows the loading indicator with 1 as its first argument, where the presenter's other calls
     * pass 0. Both callbacks dismiss it first.
     */
    public void getGoodsListByPlat(Map<String, Object> paramsMap) {
        getView().showLoading(1, "加载中...");
        Disposable d = getModel().getGoodsListByPlat(paramsMap)
                .compose(ResponseTransformer.<BasePageResponse<GoodsListBean>>handleResult())
                .compose(schedulerProvider.<Optional<BasePageResponse<GoodsListBean>>>applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<GoodsListBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<GoodsListBean>> basePageResponseOptional) throws Exception {
                        getView().dismissLoading();
                        // Only the page's data is forwarded. Unlike the message and comment
                        // presenters, no more-pages flag is computed, and the outcome goes through
                        // the getgetGoodsListByType callbacks.
                        getView().getgetGoodsListByTypeSucc(basePageResponseOptional.get().getData());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().dismissLoading();
                        getView().getgetGoodsListByTypeFail(message);
                    }
                });
        mDisposable.add(d);
    }

    /**
     * Takes no parameters and hands the whole count bean to the view through get. A failure leaves
     * the view with just the message.
     */
    public void getShopCarCount() {
        Disposable d = getModel().getShopCarCount()
                .compose(ResponseTransformer.<ShopCarNumBean>handleResult())
                .compose(schedulerProvider.<Optional<ShopCarNumBean>>applySchedulers())
                .subscribe(new Consumer<Optional<ShopCarNumBean>>() {
                    @Override
                    public void accept(Optional<ShopCarNumBean> shopCarNumBeanOptional) throws Exception {
                        getView().getCarNumSucc(shopCarNumBeanOptional.get());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().getCarNumFail(message);
                    }
                });
        mDisposable.add(d);
    }
}

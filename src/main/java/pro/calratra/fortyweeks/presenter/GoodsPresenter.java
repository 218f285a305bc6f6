/*
 * Loads and acts on a single product's page: its details, adding it to the cart, coupons, order
 * comments, service content and the cart count. Each method passes its request to the matching
 * model call, runs it through the library's result transformer and then the scheduler provider,
 * and adds the resulting subscription to the inherited mDisposable. The success Consumer and the
 * MyErrorConsumer then report back to the view. No state is kept between calls apart from the
 * coupon index that takeCoupon captures for its callback. getView() is called once before a
 * request and again inside each callback when the response arrives, with no check in between.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.AppointmentBean;
import com.wt.wtmvplibrary.ben.CouponListBean;
import com.wt.wtmvplibrary.ben.GoodsDetailBean;
import com.wt.wtmvplibrary.ben.OrderCommentBean;
import com.wt.wtmvplibrary.ben.ShopCarNumBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.GoodsModel;
import pro.calratra.fortyweeks.view.GoodsView;

public class GoodsPresenter extends BasePresenter<GoodsModel, GoodsView> {
    /**
     * Fetches the product details, passing the parameter map to the model unchanged. A loading
     * dialog is shown first, and both the success path and the error path dismiss it before they
     * report to the view.
     */
    public void getGoddsDetail(Map<String, Object> map) {
        getView().showLoading(0, "加载中...");
        // The two compose steps run in a fixed order: handleResult first turns the response into
        // the Optional payload that the consumers receive, and applySchedulers then sets the
        // threads they run on.
        mDisposable.add(getModel().getGoddsDetail(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<GoodsDetailBean>>() {
                               @Override
                               public void accept(Optional<GoodsDetailBean> booleanOptional) throws Exception {
                                   getView().dismissLoading();
                                   // get() unwraps the payload here, unlike the home and hot
                                   // presenters, which use getIncludeNull.
                                   getView().getGoodsDetailSucc(booleanOptional.get());
                               }
                           }
                        , new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String message) {
                                getView().dismissLoading();
                                // MyErrorConsumer hands this override a plain message string,
                                // which is passed straight to the view.
                                getView().getGoodsFail(message);
                            }
                        }));
    }

    /**
     * Adds the item to the cart. The List<String> payload is ignored, so success is signalled only
     * by the call to addToCarSucc, which takes no arguments.
     */
    public void addToShopCar(Map<String, Object> map) {
        getView().showLoading(0, "加载中...");
        mDisposable.add(getModel().addToShopCar(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                               @Override
                               public void accept(Optional<List<String>> booleanOptional) throws Exception {
                                   getView().dismissLoading();
                                   getView().addToCarSucc();
                               }
                           }
                        , new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String message) {
                                getView().dismissLoading();
                                // Cart failures use the same getGoodsFail callback as the detail
                                // request, so the view handles both with one method.
                                getView().getGoodsFail(message);
                            }
                        }));
    }

    /**
     * Fetches coupons with no parameters and without a loading dialog, which is why neither
     * callback calls dismissLoading.
     */
    public void getCouponList(){
        mDisposable.add(getModel().getCouponList()
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<CouponListBean>>>() {
                               @Override
                               public void accept(Optional<List<CouponListBean>> booleanOptional) throws Exception {
                                   getView().getCouponListSucc(booleanOptional.get());
                               }
                           }
                        , new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String message) {
                                getView().getCouponListFail(message);
                            }
                        }));
    }

    /**
     * pos is final so the anonymous consumer can capture it. The response payload is discarded, so
     * pos is the only thing that tells the view which coupon was claimed; if row 3 was tapped,
     * takeCouponSucc(3) comes back.
     */
    public void takeCoupon(Map<String, Object> map, final int pos) {
        // The dialog text here reads "claiming" instead of the "loading" text used by the other
        // requests.
        getView().showLoading(0, "领取中...");
        mDisposable.add(getModel().takeCoupon(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                               @Override
                               public void accept(Optional<List<String>> booleanOptional) throws Exception {
                                   getView().dismissLoading();
                                   getView().takeCouponSucc(pos);
                               }
                           }
                        , new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String message) {
                                getView().dismissLoading();
                                getView().takeCouponFail(message);
                            }
                        }));
    }

    /**
     * Loads a page of order comments. Only the item list reaches the view, with no has-more flag,
     * so any paging decision is left to the caller.
     */
    public void getCommentList(Map<String, Object> map) {
        mDisposable.add(getModel().getOrderCommentList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<OrderCommentBean>>>() {
                               @Override
                               public void accept(Optional<BasePageResponse<OrderCommentBean>> basePageResponseOptional) throws Exception {
                                   getView().dismissLoading();
                                   // get() yields the BasePageResponse wrapper, and getData()
                                   // takes the item list out of it.
                                   getView().getCommentSucc(basePageResponseOptional.get().getData());
                               }
                           }
                        , new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String message) {
                                getView().dismissLoading();
                                // Failures are reported through getCouponListFail, the same view
                                // callback that getCouponList uses.
                                getView().getCouponListFail(message);
                            }
                        }));
    }

    /**
     * Fetches service content as an AppointmentBean. It follows the same show-then-dismiss loading
     * pattern as getGoddsDetail and reports failures through getCouponListFail.
     */
    public void getServiceContent(Map<String, Object> map) {
        getView().showLoading(0, "加载中...");
        mDisposable.add(getModel().getServiceContent(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<AppointmentBean>>() {
                               @Override
                               public void accept(Optional<AppointmentBean> appointmentBeanOptional) throws Exception {
                                   getView().dismissLoading();
                                   getView().getServiceConentSucc(appointmentBeanOptional.get());
                               }
                           }
                        , new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String message) {
                                getView().dismissLoading();
                                getView().getCouponListFail(message);
                            }
                        }));
    }

    /**
     * Reads the cart count without a loading dialog. The ShopCarNumBean goes to getCarNumSucc and
     * the error message goes to getCarNumFail.
     */
    public void getShopCarCount(){
        mDisposable.add(getModel().getShopCarCount()
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<ShopCarNumBean>>() {
                               @Override
                               public void accept(Optional<ShopCarNumBean> booleanOptional) throws Exception {
                                   getView().getCarNumSucc(booleanOptional.get());
                               }
                           }
                        , new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String message) {
                                getView().getCarNumFail(message);
                            }
                        }));
    }
}

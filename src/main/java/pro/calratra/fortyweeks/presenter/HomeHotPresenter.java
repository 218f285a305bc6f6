/*
 * Serves the hot tab through five independent requests: catalog entries, labels, a paged media
 * list, banners and a collect action. Each method sends its map to the matching model call,
 * composes handleResult and then applySchedulers, and keeps the subscription in mDisposable. Every
 * success callback unwraps with getIncludeNull, and every failure ends in the view's single
 * getDataError callback, so that callback does not say which request failed. Only collectAhthor
 * shows a loading dialog. The catalog, media and banner callbacks still call dismissLoading, while
 * getHotLabel touches the dialog on neither path.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.CatalogBean;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.ben.LabelBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.HomeHotModel;
import pro.calratra.fortyweeks.view.HomeHotView;

/**
 * 类描述--热门
 */
public class HomeHotPresenter extends BasePresenter<HomeHotModel, HomeHotView> {
    /**
     * Loads the hot catalog entries. It shows no dialog of its own, but both callbacks call
     * dismissLoading.
     */
    public void getHotCatalog(Map<String, Object> map) {
        mDisposable.add(getModel().getHotCatalog(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<CatalogBean>>>() {
                               @Override
                               public void accept(Optional<List<CatalogBean>> booleanOptional) throws Exception {
                                   getView().dismissLoading();
                                   // The list is taken with getIncludeNull, the same way every
                                   // success callback in this class takes it.
                                   getView().getCatalogSucc(booleanOptional.getIncludeNull());
                               }
                           }
                        , new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String message) {
                                getView().dismissLoading();
                                getView().getDataError(message);
                            }
                        }));
    }

    /**
     * Loads labels without calling showLoading or dismissLoading on either path.
     */
    public void getHotLabel(Map<String, Object> map) {
        mDisposable.add(getModel().getHotLabel(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<LabelBean>>>() {
                               @Override
                               public void accept(Optional<List<LabelBean>> booleanOptional) throws Exception {
                                   getView().getLabelSucc(booleanOptional.getIncludeNull());
                               }
                           }
                        , new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String message) {
                                getView().getDataError(message);
                            }
                        }));
    }

    /**
     * This method does not send resource. The consumer only captures it and returns it with
     * getHotMediaSucc, so a caller with several media requests in flight gets its own tag back
     * with each response.
     */
    public void getHotMediaList(Map<String, Object> map, final int resource) {
        mDisposable.add(getModel().getHotMediaList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<HoListBean>>>() {
                               @Override
                               public void accept(Optional<BasePageResponse<HoListBean>> booleanOptional) throws Exception {
                                   getView().dismissLoading();
                                   // No has-more flag is computed here. The whole page wrapper
                                   // goes to the view, so the view receives the paging fields as
                                   // well as the items.
                                   getView().getHotMediaSucc(booleanOptional.getIncludeNull(), resource);
                               }
                           }
                        , new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String message) {
                                getView().dismissLoading();
                                getView().getDataError(message);
                            }
                        }));

    }

    /**
     * Loads banner entries, following the same pattern as getHotCatalog: no dialog is shown, but
     * both callbacks dismiss it.
     */
    public void getBanner(Map<String, Object> map) {
        mDisposable.add(getModel().getBanner(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<BannerListBean>>>() {
                               @Override
                               public void accept(Optional<List<BannerListBean>> booleanOptional) throws Exception {
                                   getView().dismissLoading();
                                   getView().getBannerSucc(booleanOptional.getIncludeNull());
                               }
                           }
                        , new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String message) {
                                getView().dismissLoading();
                                getView().getDataError(message);
                            }
                        }));
    }

    /**
     * Collects an author using the parameters in map. This is the only method here that shows a
     * loading dialog before its request, and it discards the List<String> payload.
     */
    public void collectAhthor(Map<String, Object> map) {
        getView().showLoading(0, "加载中...");
        mDisposable.add(getModel().collectAhthor(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                               @Override
                               public void accept(Optional<List<String>> booleanOptional) throws Exception {
                                   getView().dismissLoading();
                                   // collectSucc takes no argument, so nothing from the response
                                   // reaches the view.
                                   getView().collectSucc();
                               }
                           }
                        , new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String message) {
                                getView().dismissLoading();
                                // A failed collect is reported through the same getDataError
                                // callback as the load requests.
                                getView().getDataError(message);
                            }
                        }));
    }
}

/*
 * Runs four separate searches, for videos, articles, courses and goods, against SearchAllModel and
 * pushes each result list to its own SearchAllView callback. Every method takes only a parameter
 * map, so it passes no page number and tells the view nothing about further pages. All four
 * failure paths share getDataFail, and each path dismisses loading after informing the view.
 * Subscriptions are collected in the inherited mDisposable container, and none of the methods
 * shows loading itself.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.CourseListBean;
import com.wt.wtmvplibrary.ben.GoodsListBean;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.SearchAllModel;
import pro.calratra.fortyweeks.view.SearchAllView;

public class SearchAllPresenter extends BasePresenter<SearchAllModel, SearchAllView> {
    public void searchVideo(Map<String, Object> map) {
        // Video and article results share the HoListBean element type; only the model method and
        // the view callback tell them apart.
        Disposable disposable = getModel().searchVideo(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<HoListBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<HoListBean>> optional) throws Exception {
                        // Only getData() of the page response is used. Paging fields such as
                        // last_page are read nowhere in this class.
                        getView().getVideoListSucc(optional.get().getData());
                        getView().dismissLoading();

                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMessage) {
                        getView().getDataFail(errorMessage);
                        getView().dismissLoading();
                    }
                });
        mDisposable.add(disposable);
    }

    public void searchArtical(Map<String, Object> map) {
        // Mirrors searchVideo, but calls searchArtical on the model and getArticalListSucc on the
        // view.
        Disposable disposable = getModel().searchArtical(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<HoListBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<HoListBean>> optional) throws Exception {
                        getView().getArticalListSucc(optional.get().getData());
                        getView().dismissLoading();

                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMessage) {
                        // All four searches use the same getDataFail, so the message text is the
                        // only hint of which search failed.
                        getView().getDataFail(errorMessage);
                        getView().dismissLoading();
                    }
                });
        mDisposable.add(disposable);
    }

    public void searchCourse(Map<String, Object> map) {
        // Course results arrive as CourseListBean pages and go to getCourseListSucc without a
        // has-more flag.
        Disposable disposable = getModel().searchCourse(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<CourseListBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<CourseListBean>> optional) throws Exception {
                        getView().getCourseListSucc(optional.get().getData());
                        getView().dismissLoading();

                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMessage) {
                        getView().getDataFail(errorMessage);
                        getView().dismissLoading();
                    }
                });
        mDisposable.add(disposable);
    }

    public void searchGoods(Map<String, Object> map) {
        // Goods results arrive as GoodsListBean pages. The view receives the data first, and
        // loading is dismissed afterwards.
        Disposable disposable = getModel().searchGoods(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<GoodsListBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<GoodsListBean>> optional) throws Exception {
                        getView().getGoodsListSucc(optional.get().getData());
                        getView().dismissLoading();

                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMessage) {
                        // Loading is dismissed after the failure callback here, as in the other
                        // three searches.
                        getView().getDataFail(errorMessage);
                        getView().dismissLoading();
                    }
                });
        mDisposable.add(disposable);
    }
}

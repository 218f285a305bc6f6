/*
 * Feeds an author's main page: getAuthorDetail loads the author's details and getCourseList loads
 * a page of courses, each behind a loading dialog. Both pass the model request through
 * ResponseTransformer.handleResult and the scheduler provider, close the dialog, then report to
 * the view. Both subscriptions go to mDisposable, and failures from either request arrive through
 * getAuthorDetailFail.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.AuthorDetailBean;
import com.wt.wtmvplibrary.ben.CourseListBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.AuthorMainPageModel;
import pro.calratra.fortyweeks.view.AuthorMainPageView;

public class AuthorMainPagePresenter extends BasePresenter<AuthorMainPageModel, AuthorMainPageView> {


    public void getAuthorDetail(Map<String, Object> map) {
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().getAuthorDetail(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<AuthorDetailBean>>() {
                               @Override
                               public void accept(Optional<AuthorDetailBean> market) throws Exception {
                                   getView().dismissLoading();
                                   // market holds the AuthorDetailBean; get() unwraps it for the
                                   // view.
                                   getView().getAuthorDetailSucc(market.get());
                               }
                           },
                        new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String msg) {
                                getView().dismissLoading();
                                getView().getAuthorDetailFail(msg);
                            }
                        });
        mDisposable.add(disposable);
    }


    public void getCourseList(Map<String, Object> map) {
        getView().showLoading(0, "加载中...");
        // Nothing orders this after getAuthorDetail; each request shows and dismisses the loading
        // dialog on its own.
        Disposable disposable = getModel().getCourseList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<CourseListBean>>>() {
                               @Override
                               public void accept(Optional<BasePageResponse<CourseListBean>> res) throws Exception {
                                   getView().dismissLoading();
                                   // The payload is a BasePageResponse. Only the result of its
                                   // getData() is passed to the view, so the page response's other
                                   // fields are not forwarded.
                                   getView().getCourseListSucc(res.get().getData());
                               }
                           },
                        new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String msg) {
                                getView().dismissLoading();
                                // Course list failures reuse getAuthorDetailFail.
                                getView().getAuthorDetailFail(msg);
                            }
                        });
        mDisposable.add(disposable);
    }
}

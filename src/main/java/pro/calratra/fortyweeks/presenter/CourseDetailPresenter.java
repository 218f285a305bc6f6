/*
 * Fetches a course's detail and a page of its order comments from CourseDetailModel and delivers
 * them to CourseDetailView. Both methods run the same chain: the model call,
 * ResponseTransformer.handleResult and the scheduler transform, with the subscription registered
 * in mDisposable. The two requests are independent subscriptions and neither waits for the other,
 * so their results can reach the view in either order.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.CourseDetailBean;
import com.wt.wtmvplibrary.ben.OrderCommentBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.CourseDetailModel;
import pro.calratra.fortyweeks.view.CourseDetailView;

public class CourseDetailPresenter extends BasePresenter<CourseDetailModel, CourseDetailView> {
    /**
     * 获取课程详情
     *
     * @param params
     */

    public void getCourseDetail(Map<String, Object> params) {
        // Only the detail request shows a loading indicator; its consumers dismiss it on both
        // success and failure.
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().getCourseDetail(params)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<CourseDetailBean>>() {

                    @Override
                    public void accept(Optional<CourseDetailBean> response) throws Exception {
                        getView().dismissLoading();
                        getView().getCourseDetailSucc(response.get());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getCourseDetailFail(msg);
                    }
                });

        mDisposable.add(disposable);
    }
    /**
     * 获取评论列表
     */
    public void getCommentList (Map<String, Object> params) {
        // This method calls the model's getOrderCommentList. Although the response is paged, only
        // getData() reaches the view. No has-more flag is derived, and the caller passes no page
        // number.
        Disposable disposable = getModel().getOrderCommentList(params)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<OrderCommentBean>>>() {

                    @Override
                    public void accept(Optional<BasePageResponse<OrderCommentBean>> response) throws Exception {
                        getView().dismissLoading();
                        getView().getCommentSucc(response.get().getData());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        // Failures of the comment request go to getDetailFail, a separate callback
                        // from getCourseDetailFail, which the detail request uses.
                        getView().getDetailFail(msg);
                    }
                });

        mDisposable.add(disposable);
    }

}

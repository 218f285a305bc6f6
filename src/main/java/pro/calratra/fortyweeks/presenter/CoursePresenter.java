/*
 * Loads the course screen's banner list and pages of courses from CourseModel for CourseView. Each
 * method runs the model call through ResponseTransformer.handleResult and the scheduler transform.
 * It then forwards the payload to a view success callback, or the error message to a failure
 * callback, and adds the subscription to mDisposable.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.CourseListBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.CourseModel;
import pro.calratra.fortyweeks.view.CourseView;

public class CoursePresenter extends BasePresenter<CourseModel, CourseView> {
    /**
     * 获取banner
     *
     */

    public void getCourseBanner(Map<String, Object> params) {
        Disposable disposable = getModel().getBanner(params)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<BannerListBean>>>() {

                    @Override
                    public void accept(Optional<List<BannerListBean>> response) throws Exception {
                        // The banner path reads the Optional with getIncludeNull, where the course
                        // path uses get(). It never calls showLoading or dismissLoading on either
                        // outcome.
                        getView().getBannerSucc(response.getIncludeNull());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().getBannerFail(msg);
                    }
                });

        mDisposable.add(disposable);
    }



    /**
     * 获取课程
     *
     * @param params
     * @param pageNum
     */

    public void getCourseList(Map<String, Object> params, final int pageNum) {
        // pageNum is declared final so the anonymous success consumer can capture it and compare
        // it with the server's last_page once the request completes.
        Disposable disposable = getModel().getCourseList(params)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<CourseListBean>>>() {

                    @Override
                    public void accept(Optional<BasePageResponse<CourseListBean>> response) throws Exception {
                        getView().dismissLoading();
                        // Example: pageNum 1 against last_page 1 gives false, so a single-page
                        // result reports no further pages; pageNum 1 against last_page 3 gives
                        // true.
                        getView().getCourseListSucc(response.get().getData(),pageNum<response.get().getLast_page());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getCourseListFail(msg);
                    }
                });

        mDisposable.add(disposable);
    }
}

/*
 * Fetches one page of the user's courses and tells MyCourseView whether more pages follow. The
 * request goes through handleResult and the scheduler provider, and the subscription is kept in
 * the inherited mDisposable.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.MyCourseListBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.MyCourseModel;
import pro.calratra.fortyweeks.view.MyCourseView;

public class MyCoursePresenter extends BasePresenter<MyCourseModel, MyCourseView> {

    //获取我的课程列表
    public void getMyCourse(Map<String, Object> map, int pageNum) {
        // pageNum is not sent to the model; only map is. The page number inside map must match
        // pageNum, or the more-pages flag below is computed against the wrong page.
        Disposable disposable = getModel()
                .getMyCourse(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<MyCourseListBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<MyCourseListBean>> basePageResponseOptional) throws Exception {
                        // The more-pages flag is pageNum < last_page from the response. With
                        // pageNum 2 and last_page 3 it is true; with pageNum 3 and last_page 3 it
                        // is false.
                        getView().getMyCourseLitSucc(basePageResponseOptional.get().getData(), pageNum < basePageResponseOptional.get().getLast_page());
                        getView().dismissLoading();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        // The view gets the failure before dismissLoading, the same order as in
                        // the success branch.
                        getView().getMyCourseLitFail(msg);
                        getView().dismissLoading();
                    }
                });
        mDisposable.add(disposable);
    }
}

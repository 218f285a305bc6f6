/*
 * Searches courses one page at a time through SearchCourseModel and tells SearchCourseView both
 * the course list and whether more pages remain. The response goes through the shared result
 * transformer and scheduler setup. On success the view gets the data, on failure getCourseListFail
 * gets the error text, and in both cases loading is dismissed afterwards. The subscription goes
 * into the inherited mDisposable container.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.CourseListBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.SearchCourseModel;
import pro.calratra.fortyweeks.view.SearchCourseView;

public class SearchCoursePresenter extends BasePresenter<SearchCourseModel, SearchCourseView> {
    public void searchCourse(Map<String, Object> map, int pageNum) {
        Disposable disposable = getModel().searchCourse(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<CourseListBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<CourseListBean>> optional) throws Exception {
                        // The has-more flag is pageNum < last_page; for example, pageNum 4 with
                        // last_page 5 gives true.
                        getView().getCourseListSucc(optional.get().getData(),pageNum<optional.get().getLast_page());
                        getView().dismissLoading();

                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMessage) {
                        getView().getCourseListFail(errorMessage);
                        getView().dismissLoading();
                    }
                });
        mDisposable.add(disposable);
    }
}

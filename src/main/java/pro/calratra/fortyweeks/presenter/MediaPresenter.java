/*
 * Feeds the media list page: one method loads a page of media with a has-more flag, and the other
 * loads label data. Both pass a caller-built map to MediaModel, unwrap it with handleResult, use
 * the provider's schedulers and store the subscription in mDisposable. Errors from both go to
 * getDataError.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.ben.LabelBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.MediaModel;
import pro.calratra.fortyweeks.view.MediaView;

/**
 * Describe:视频列表  页面
 */
public class MediaPresenter extends BasePresenter<MediaModel,MediaView> {
    /**
     * 获取列表
     */
    public void getMediaList(Map<String,Object> map,final int pageNu){
        Disposable disposable = getModel().getMediaList(map).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<HoListBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<HoListBean>> result) throws Exception {
                        // pageNu < last_page decides whether more pages remain: pageNu 1 with
                        // last_page 3 gives true, and pageNu 3 gives false. The list is delivered
                        // before dismissLoading, whereas on failure loading is dismissed first.
                        getView().getMediaListSucc(result.get().getData(),pageNu<result.get().getLast_page());
                        getView().dismissLoading();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().getDataError(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * 获取标签列表
     */
    public void getHotLabel(Map<String,Object> map){
        // Labels load without showing or dismissing any loading state. The list is passed through
        // getIncludeNull rather than get, unlike the media list above.
        Disposable disposable = getModel().getHotLabel(map).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<LabelBean>>>() {
                    @Override
                    public void accept(Optional<List<LabelBean>> result) throws Exception {
                        getView().getLabelSucc(result.getIncludeNull());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().getDataError(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }
}

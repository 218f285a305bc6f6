/*
 * Loads one page of hot media through MediaHotModel and hands the list and a has-more flag to
 * MediaHotView; the subscription is kept in mDisposable. It shows no loading state when it starts,
 * but both callbacks call dismissLoading.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.MediaHotModel;
import pro.calratra.fortyweeks.view.MediaHotView;

/**
 * Describe:热门视频
 */
public class MediaHotPresenter extends BasePresenter<MediaHotModel,MediaHotView> {

    public void getHotMediaList(Map<String,Object> map,final int pageNum){
        Disposable disposable = getModel().getHotMediaList(map).compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<HoListBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<HoListBean>> result) throws Exception {
                        // The flag is pageNum < last_page: asking for page 2 of 5 gives true, and
                        // page 5 of 5 gives false. The data is taken with getIncludeNull, while
                        // last_page comes from get(). The view callback runs before
                        // dismissLoading.
                        getView().getHotMediaSucc(result.getIncludeNull().getData(),pageNum<result.get().getLast_page());
                        getView().dismissLoading();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        // The error message reaches getDataError before loading is dismissed, the
                        // same order as on success.
                        getView().getDataError(errorMsg);
                        getView().dismissLoading();
                    }
                });
        mDisposable.add(disposable);
    }
}

/*
 * Requests one page of media search results from SearchMediaModel, whose items are HoListBean
 * entries, and forwards them to SearchMediaView. The response runs through the shared result
 * transformer and scheduler setup. The success path passes the data plus a has-more flag, the
 * failure path passes the error text to getMediaListFail, and loading is dismissed last on both.
 * The subscription is added to the inherited mDisposable container.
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

import pro.calratra.fortyweeks.model.SearchMediaModel;
import pro.calratra.fortyweeks.view.SearchMediaView;

public class SearchMediaPresenter extends BasePresenter<SearchMediaModel, SearchMediaView> {
    public void searchMedia(Map<String, Object> map, int pageNum) {
        Disposable disposable = getModel().searchMedia(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<HoListBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<HoListBean>> optional) throws Exception {
                        // A pageNum larger than last_page, for example 6 against 5, also yields
                        // false.
                        getView().getMediaListSucc(optional.get().getData(),pageNum<optional.get().getLast_page());
                        getView().dismissLoading();

                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMessage) {
                        getView().getMediaListFail(errorMessage);
                        getView().dismissLoading();
                    }
                });
        mDisposable.add(disposable);
    }
}

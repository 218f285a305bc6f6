/*
 * Fetches the hot search list for the view, showing a loading dialog before the request and
 * dismissing it in whichever callback runs.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.SearchBean;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.HotSearchModel;
import pro.calratra.fortyweeks.view.HotSearchView;

public class HotSearchPresenter extends BasePresenter<HotSearchModel, HotSearchView> {
    /**
     * map is forwarded to the model unchanged. The chain uses the same
     * handleResult-then-applySchedulers order as the other presenters, and the subscription is
     * added to mDisposable.
     */
    public void getHotSearchList(Map<String, Object> map) {
        getView().showLoading(0, "加载中...");
        mDisposable.add(getModel().getHotSearchList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<SearchBean>>>() {
                               @Override
                               public void accept(Optional<List<SearchBean>> booleanOptional) throws Exception {
                                   getView().dismissLoading();
                                   // The list is unwrapped with get(), unlike the home presenters,
                                   // which use getIncludeNull.
                                   getView().getSearchListSucc(booleanOptional.get());
                               }
                           }
                        , new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String message) {
                                getView().dismissLoading();
                                // The message from MyErrorConsumer reaches getSearchListFail only
                                // after the dialog has been dismissed.
                                getView().getSearchListFail(message);
                            }
                        }));
    }
}

/*
 * Fetches one page of scan history from ScanHistoryModel and delivers it to ScanHistoryView with a
 * flag telling whether later pages exist. The request map passes straight to the model. The
 * response runs through the shared result transformer and scheduler setup before the view
 * callbacks run. The subscription is stored in the inherited mDisposable container.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.ScanHistoryListBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.ScanHistoryModel;
import pro.calratra.fortyweeks.view.ScanHistoryView;

public class ScanHistoryPresenter extends BasePresenter<ScanHistoryModel, ScanHistoryView> {
    public void getScanHistoryList(Map<String, Object> map, int pageNum) {
        Disposable disposable = getModel().getScanHistoryList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<ScanHistoryListBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<ScanHistoryListBean>> optional) throws Exception {
                        // The view gets the page data before loading is dismissed. pageNum 1 with
                        // last_page 1 yields false, so the view is told that no more pages follow.
                        getView().getScanHistorySucc(optional.get().getData(),pageNum<optional.get().getLast_page());
                        getView().dismissLoading();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMessage) {
                        getView().dismissLoading();
                        getView().getScanHistoryFail(errorMessage);
                    }
                });
        mDisposable.add(disposable);
    }
}

/*
 * Drives the collection screen. It subscribes to MyCollectModel's Observables, unwraps each reply
 * with ResponseTransformer.handleResult, applies the scheduler provider, and reports the outcome
 * to MyCollectView. Each Disposable is kept in mDisposable, together with the presenter's other
 * subscriptions.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.view.MyCollectView;

public class MyCollectPresenter extends BasePresenter<MyCollectModel, MyCollectView> {

    /**
     * pageNum is the page just requested. The view learns whether more pages exist by comparing it
     * with last_page: pageNum 2 with last_page 3 gives true, and pageNum 3 gives false.
     */
    public void getMyCollectList(Map<String, Object> map, final int pageNum) {
        Disposable disposable = getModel().getMyCollectList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<HoListBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<HoListBean>> pageResponse) throws Exception {
                        getView().getCollectListSucc(pageResponse.get().getData(), pageNum<pageResponse.get().getLast_page());
                        // finishRefresh runs on both the success path and the error path, so the
                        // refresh indicator stops however the request ends.
                        getView().finishRefresh();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().getCollectListFail(msg);
                        getView().finishRefresh();
                    }
                });
        mDisposable.add(disposable);
    }

    public void deleteCollect(Map<String, Object> map) {
        // The loading indicator is shown before subscribing. Both callbacks dismiss it first,
        // before the success or failure notice reaches the view.
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().deleteCollect(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> pageResponse) throws Exception {
                        getView().dismissLoading();
                        getView().deleteCollecSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().deleteCollecFail(msg);
                    }
                });
        mDisposable.add(disposable);
    }
}

/*
 * Sends a follow or unfollow request for an author and reports the outcome to FollowAuthorView. A
 * loading indicator is shown first and dismissed in both consumers. The returned list of strings
 * is discarded, so success carries no data to the view.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.FollowAuthorModel;
import pro.calratra.fortyweeks.view.FollowAuthorView;

public class FollowAuthorPresenter extends BasePresenter<FollowAuthorModel, FollowAuthorView> {
    /**
     * 关注或取消关注
     *
     * @param params
     */

    public void followAuthor(Map<String, Object> params) {
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().followAuthor(params)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {

                    @Override
                    public void accept(Optional<List<String>> response) throws Exception {
                        getView().dismissLoading();
                        // Unlike the comment screen's follow handler, this followOperSucc takes no
                        // argument.
                        getView().followOperSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        // Failure is reported through getDetailFail, not a follow-specific
                        // callback.
                        getView().getDetailFail(msg);
                    }
                });

        mDisposable.add(disposable);
    }
}

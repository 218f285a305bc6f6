/*
 * Submits an order comment built from the caller's map and tells CommentOrderView whether it
 * succeeded. A loading indicator is shown before the request, and both consumers dismiss it before
 * reporting, so it is cleared on either outcome. The returned list of strings is never read:
 * reaching the success consumer is itself the signal.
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

import pro.calratra.fortyweeks.model.CommentOrderModel;
import pro.calratra.fortyweeks.view.CommentOrderView;

public class CommentOrderPresenter extends BasePresenter<CommentOrderModel, CommentOrderView> {
    /**
     * 提交订单评论
     *
     * @param map
     */
    public void commentOrder(Map<String, Object> map) {
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().commentOrder(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {

                    @Override
                    public void accept(Optional<List<String>> response) throws Exception {
                        getView().dismissLoading();
                        getView().commitCommentSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().commitCommentFail(msg);
                    }
                });

        // Tracks the subscription in the presenter's shared mDisposable alongside any other
        // requests it has started.
        mDisposable.add(disposable);
    }

}

/*
 * Drives the comment screen: loading the comment list, posting a comment, following or
 * unfollowing, and reporting a comment. Each action is one request to CommentModel, and its result
 * goes back to CommentView. Every method runs the same chain: the model call,
 * ResponseTransformer.handleResult, the scheduler transform, then a success consumer and a
 * MyErrorConsumer, with the subscription stored in mDisposable. Three of the four methods share
 * getDetailFail as their failure callback, so that callback alone does not tell the view which
 * action failed. Only reportComment uses reportFail.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BaseBen;
import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.CommListBean;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.CommentModel;
import pro.calratra.fortyweeks.view.CommentView;

public class CommentPresenter extends BasePresenter<CommentModel, CommentView> {
    /**
     * 获取评论列表
     *
     * @param params
     */

    public void getCommentList(Map<String, Object> params) {
        // The loading indicator shown here is cleared by dismissLoading in whichever consumer
        // runs.
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().getCommentList(params)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<CommListBean>>>() {

                    @Override
                    public void accept(Optional<List<CommListBean>> response) throws Exception {
                        getView().dismissLoading();
                        getView().getCommentSucc(response.get());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getDetailFail(msg);
                    }
                });

        mDisposable.add(disposable);
    }

    /**
     * 发布评论
     *
     * @param params
     */

    public void sendComment(Map<String, Object> params) {
        // The loading text differs from the fetch methods. The BaseBen payload of the reply is not
        // read; its arrival alone triggers sendCommentSucc.
        getView().showLoading(0, "发送中...");
        Disposable disposable = getModel().sendComment(params)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BaseBen>>() {

                    @Override
                    public void accept(Optional<BaseBen> response) throws Exception {
                        getView().dismissLoading();
                        getView().sendCommentSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getDetailFail(msg);
                    }
                });

        mDisposable.add(disposable);
    }

    /**
     * 关注或取消关注
     *
     * @param params
     */

    public void followComment(Map<String, Object> params) {
        // No showLoading call precedes this request, yet both consumers still call dismissLoading.
        Disposable disposable = getModel().followComment(params)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {

                    @Override
                    public void accept(Optional<List<String>> response) throws Exception {
                        getView().dismissLoading();
                        // The fixed argument 2 is passed whatever the request parameters were, so
                        // a follow and an unfollow report the same value to the view.
                        getView().followOperSucc(2);
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getDetailFail(msg);
                    }
                });

        mDisposable.add(disposable);
    }

    /**
     * 举报评论
     *
     * @param params
     */

    public void reportComment(Map<String, Object> params) {
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().reportComment(params)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {

                    @Override
                    public void accept(Optional<List<String>> response) throws Exception {
                        getView().dismissLoading();
                        getView().reportSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().reportFail(msg);
                    }
                });

        // Every method adds its own subscription to the same mDisposable, so several requests can
        // be in flight at once and are tracked together.
        mDisposable.add(disposable);
    }

}

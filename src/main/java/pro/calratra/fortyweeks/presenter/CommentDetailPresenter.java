/*
 * Loads a comment with its paged replies and handles replying, following and reporting for the
 * comment detail view. Each method gets an observable from the model, passes it through
 * ResponseTransformer.handleResult and the scheduler provider's applySchedulers, and subscribes
 * with success and MyErrorConsumer callbacks that report to the view. getCommentDetail ends both
 * outcomes with finishRefrsh instead of touching the loading indicator. The send, follow and
 * report calls dismiss the indicator before reporting, and sendComment and both follow methods
 * share getDetailFail for errors. Every subscription is added to the inherited mDisposable.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BaseBen;
import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.CommentDetailBean;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.CommentDetailModel;
import pro.calratra.fortyweeks.view.CommentDetailView;

public class CommentDetailPresenter extends BasePresenter<CommentDetailModel, CommentDetailView> {

    /**
     * Shows no loading indicator. Both callbacks call finishRefrsh after reporting, so the refresh
     * state ends on success and on failure.
     */
    public void getCommentDetail(Map<String, Object> paramsMap, final int pageNum) {
        Disposable d = getModel().getCommentDetail(paramsMap)
                .compose(ResponseTransformer.<CommentDetailBean>handleResult())
                .compose(schedulerProvider.<Optional<CommentDetailBean>>applySchedulers())
                .subscribe(new Consumer<Optional<CommentDetailBean>>() {
                    @Override
                    public void accept(Optional<CommentDetailBean> commentDetailBeanOptional) throws Exception {
                        // Whether more replies exist comes from the replay page's last_page:
                        // pageNum 1 with last_page 4 gives true, and pageNum 4 with last_page 4
                        // gives false.
                        getView().getCommentDetailSucc(commentDetailBeanOptional.get(), pageNum < commentDetailBeanOptional.get().getReplay().getLast_page());
                        getView().finishRefrsh();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().getCommentDetailFail(message);
                        getView().finishRefrsh();
                    }
                });
        mDisposable.add(d);
    }

    /**
     * Shows a sending indicator and dismisses it in both outcomes. A failure is reported through
     * getDetailFail, the error callback shared with the follow methods, rather than a
     * send-specific one.
     */
    public void sendComment(Map<String, Object> paramsMap) {
        getView().showLoading(0, "发送中...");
        Disposable d = getModel().sendComment(paramsMap)
                .compose(ResponseTransformer.<BaseBen>handleResult())
                .compose(schedulerProvider.<Optional<BaseBen>>applySchedulers())
                .subscribe(new Consumer<Optional<BaseBen>>() {
                    @Override
                    public void accept(Optional<BaseBen> baseBenOptional) throws Exception {
                        getView().dismissLoading();
                        getView().sendCommentSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().dismissLoading();
                        getView().getDetailFail(message);
                    }
                });
        mDisposable.add(d);
    }

    /**
     * The position is final so the success callback can tell the view which list entry to update
     * through followOperSucc.
     */
    public void followComment(Map<String, Object> paramsMap, final int position) {
        getView().showLoading(0, "提交中...");
        Disposable d = getModel().followComment(paramsMap)
                .compose(ResponseTransformer.<List<String>>handleResult())
                .compose(schedulerProvider.<Optional<List<String>>>applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> stringOptional) throws Exception {
                        getView().dismissLoading();
                        getView().followOperSucc(position);
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().dismissLoading();
                        getView().getDetailFail(message);
                    }
                });
        mDisposable.add(d);
    }

    /**
     * Uses the same model call, followComment, as the method above. It shows no indicator before
     * the request, and on success reports followMainOperSucc without any position.
     */
    public void followCommentMain(Map<String, Object> paramsMap) {
        Disposable d = getModel().followComment(paramsMap)
                .compose(ResponseTransformer.<List<String>>handleResult())
                .compose(schedulerProvider.<Optional<List<String>>>applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> stringOptional) throws Exception {
                        getView().dismissLoading();
                        getView().followMainOperSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().dismissLoading();
                        getView().getDetailFail(message);
                    }
                });
        mDisposable.add(d);
    }

    /**
     * Reports a comment with a loading indicator. Both outcomes dismiss it, then call reportSucc
     * or reportFail with the message, and the List<String> payload is not read.
     */
    public void reportComment(Map<String, Object> paramsMap) {
        getView().showLoading(0, "加载中...");
        Disposable d = getModel().reportComment(paramsMap)
                .compose(ResponseTransformer.<List<String>>handleResult())
                .compose(schedulerProvider.<Optional<List<String>>>applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> stringOptional) throws Exception {
                        getView().dismissLoading();
                        getView().reportSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().dismissLoading();
                        getView().reportFail(message);
                    }
                });
        mDisposable.add(d);
    }
}

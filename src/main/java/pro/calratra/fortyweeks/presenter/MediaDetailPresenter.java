/*
 * Backs the media detail page: loading the detail and its comments, following the author,
 * following and reporting comments, following the media itself and notifying a share. Each method
 * sends the caller-built map to one MediaDetailModel call, unwraps it with handleResult, runs it
 * on the provider's schedulers and keeps the subscription in mDisposable. Success goes to a
 * dedicated view callback. Failures go to getDetailFail for every method except reportComment,
 * which uses reportFail. The two follow operations share followOperSucc and tell themselves apart
 * by an integer code.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BaseBen;
import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.CommListBean;
import com.wt.wtmvplibrary.ben.MediaDetailBean;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.MediaDetailModel;
import pro.calratra.fortyweeks.view.MediaDetailView;

public class MediaDetailPresenter extends BasePresenter<MediaDetailModel,MediaDetailView> {

    /**
     * Loads the detail; the unwrapped MediaDetailBean goes to getDetailSucc, and an error message
     * goes to getDetailFail.
     */
    public void getMediaDetail(Map<String,Object> map){
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().getMediaDetail(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<MediaDetailBean>>() {
                    @Override
                    public void accept(Optional<MediaDetailBean> result) throws Exception {
                        getView().dismissLoading();
                        getView().getDetailSucc(result.get());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().getDetailFail(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * 关注作者
     */
    public void followAuthor(Map<String,Object> map){
        getView().showLoading(0, "加载中...");
        // The returned list is ignored. followOperSucc(1) marks this as the author follow, as
        // opposed to the 2 sent by followComment.
        Disposable disposable = getModel().followAuthor(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> result) throws Exception {
                        getView().dismissLoading();
                        getView().followOperSucc(1);
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().getDetailFail(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * 获取评论列表
     */
    public void getCommentList(Map<String,Object> map){
        getView().showLoading(0, "加载中...");
        // getCommentSucc receives the unwrapped List<CommListBean> as-is; no paging information is
        // read or passed on here.
        Disposable disposable = getModel().getCommentList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<CommListBean>>>() {
            @Override
            public void accept(Optional<List<CommListBean>> result) throws Exception {
                getView().dismissLoading();
                getView().getCommentSucc(result.get());
            }
        }, new MyErrorConsumer() {
            @Override
            public void doWhileOurExcepction(String errorMsg) {
                getView().dismissLoading();
                getView().getDetailFail(errorMsg);
            }
        });
        mDisposable.add(disposable);
    }

    /**
     * 发布评论
     */
    public void sendComment(Map<String,Object> map){
        getView().showLoading(0, "发送中...");
        // The result is typed Optional<BaseBen> but its content is never read, and sendCommentSucc
        // takes no argument, so the view gets no data back from this call.
        Disposable disposable = getModel().sendComment(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BaseBen>>() {
                    @Override
                    public void accept(Optional<BaseBen> result) throws Exception {
                        getView().dismissLoading();
                        getView().sendCommentSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().getDetailFail(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * 关注或取消关注评论
     */
    public void followComment(Map<String,Object> map){
        // No loading message is shown before this request, though both callbacks still call
        // dismissLoading. followOperSucc(2) identifies this as the comment follow toggle.
        Disposable disposable = getModel().followComment(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> result) throws Exception {
                        getView().dismissLoading();
                        getView().followOperSucc(2);
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().getDetailFail(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * 评论举报
     */
    public void reportComment(Map<String,Object> map){
        getView().showLoading(0, "加载中...");
        // Reporting is the only request here whose failure goes to reportFail rather than
        // getDetailFail, so report errors reach the view separately from detail errors.
        Disposable disposable = getModel().reportComment(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> result) throws Exception {
                        getView().dismissLoading();
                        getView().reportSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().reportFail(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * 点赞关注
     */
    public void followMedia(Map<String,Object> map, final boolean isFollow){
        // isFollow is final so the consumer can echo it back. The response list is not read, so
        // the view learns the new state only from what the caller passed, for example true after a
        // follow request. No loading message is shown first.
        Disposable disposable = getModel().followMedia(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> result) throws Exception {
                        getView().dismissLoading();
                        getView().followMediaSucc(isFollow);
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().getDetailFail(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * 分享回调
     */
    public void notifyShare(Map<String,Object> map){
        getView().showLoading(0, "加载中...");
        // Share notification: success only ends loading and reports nothing to the view, while a
        // failure goes to getDetailFail like the other detail requests.
        Disposable disposable = getModel().notifyShare(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
            @Override
            public void accept(Optional<List<String>> result) throws Exception {
                getView().dismissLoading();
            }
        }, new MyErrorConsumer() {
            @Override
            public void doWhileOurExcepction(String errorMsg) {
                getView().dismissLoading();
                getView().getDetailFail(errorMsg);
            }
        });
        mDisposable.add(disposable);
    }
}

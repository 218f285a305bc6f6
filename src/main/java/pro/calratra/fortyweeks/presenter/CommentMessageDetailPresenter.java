/*
 * Loads one page of comment-message details from MessageDetailModel and reports it to
 * CommentMessageDetailView. The request goes through ResponseTransformer.handleResult, which
 * yields an Optional wrapping a paged response, and then through the scheduler transform. The
 * success consumer gives the view the page's data and a has-more flag, and the error consumer
 * gives it a message string. The subscription is stored in mDisposable, which is inherited from
 * BasePresenter.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.CommentMessageDeailBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.MessageDetailModel;
import pro.calratra.fortyweeks.view.CommentMessageDetailView;

public class CommentMessageDetailPresenter extends BasePresenter<MessageDetailModel, CommentMessageDetailView> {
    /**
     * 获取消息内容
     *
     * @param map
     * @param pageNum
     */
    public void getMessageDetailList(Map<String, Object> map, final int pageNum) {
        Disposable disposable = getModel().getCommentMessageDetailList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<CommentMessageDeailBean>>>() {

                    @Override
                    public void accept(Optional<BasePageResponse<CommentMessageDeailBean>> response) throws Exception {
                        getView().dismissLoading();
                        // The has-more flag is pageNum < last_page, so requesting page 2 of 5
                        // gives true and page 5 of 5 gives false.
                        getView().getMessageListSucc(response.get().getData(),pageNum<response.get().getLast_page());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getMessageListFail(msg);
                    }
                });

        mDisposable.add(disposable);
    }

}

/*
 * Loads the unread message list for the message center through one call to MessageCenterModel with
 * no parameters. The call is unwrapped by handleResult, run on the provider's schedulers and kept
 * in mDisposable. Loading is shown first and dismissed before the list goes to getMessageListSucc
 * or the error message goes to getMessageListFail.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.MessageCentetListBean;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import pro.calratra.fortyweeks.model.MessageCenterModel;
import pro.calratra.fortyweeks.view.MessageCenterView;

public class MessageCenterPresenter extends BasePresenter<MessageCenterModel,MessageCenterView> {

    /**
     * 获取消息列表
     */
    public void getUnReadMessageList(){
        getView().showLoading(0, "加载中...");
        // Unlike the other requests in these presenters, no parameter map is passed, so which
        // messages are returned is left entirely to the model.
        Disposable disposable = getModel().getUnReadMessageList().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<MessageCentetListBean>>>() {
                    @Override
                    public void accept(Optional<List<MessageCentetListBean>> result) throws Exception {
                        getView().dismissLoading();
                        getView().getMessageListSucc(result.get());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMsg) {
                        getView().dismissLoading();
                        getView().getMessageListFail(errorMsg);
                    }
                });
        mDisposable.add(disposable);
    }
}

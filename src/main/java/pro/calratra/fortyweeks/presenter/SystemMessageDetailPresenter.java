/*
 * Loads one page of system message details with MessageDetailModel, the same model type used for
 * order messages, and reports it to SystemMessageDetailView. The response goes through the shared
 * result transformer and scheduler setup. Loading is dismissed before the view receives either the
 * page data with a has-more flag or the error text. The subscription is kept in the inherited
 * mDisposable container.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.SystemMessageDeailBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.MessageDetailModel;
import pro.calratra.fortyweeks.view.SystemMessageDetailView;

public class SystemMessageDetailPresenter extends BasePresenter<MessageDetailModel, SystemMessageDetailView> {
    public void getMessageDetailList(Map<String, Object> map, int pageNum) {
        Disposable disposable = getModel().getSystemMessageDetailList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<SystemMessageDeailBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<SystemMessageDeailBean>> optional) throws Exception {
                        getView().dismissLoading();
                        // With pageNum 1 and last_page 4 the flag is true, telling the view that
                        // later pages remain.
                        getView().getMessageListSucc(optional.get().getData(),pageNum<optional.get().getLast_page());

                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMessage) {
                        getView().dismissLoading();
                        getView().getMessageListFail(errorMessage);
                    }
                });
        mDisposable.add(disposable);
    }
}

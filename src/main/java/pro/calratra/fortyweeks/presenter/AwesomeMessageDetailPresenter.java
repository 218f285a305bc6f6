/*
 * Loads one page of message details for the detail view. The model's request goes through
 * ResponseTransformer.handleResult and the scheduler provider's applySchedulers before it is
 * subscribed. On success the subscriber hides the loading indicator and hands the view the page
 * data plus a flag saying whether more pages follow. On error it hides the indicator and passes
 * the message to the failure callback. The subscription is kept in the inherited mDisposable.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.AwesomeMessageDeailBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.MessageDetailModel;
import pro.calratra.fortyweeks.view.AwesomeMessageDetailView;

public class AwesomeMessageDetailPresenter extends BasePresenter<MessageDetailModel, AwesomeMessageDetailView> {

    public void getMessageDetailList(Map<String, Object> paramsMap, final int pageNum) {
        Disposable d = getModel().getAwesomeMessageDetailList(paramsMap)
                .compose(ResponseTransformer.<BasePageResponse<AwesomeMessageDeailBean>>handleResult())
                .compose(schedulerProvider.<Optional<BasePageResponse<AwesomeMessageDeailBean>>>applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<AwesomeMessageDeailBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<AwesomeMessageDeailBean>> optional) throws Exception {
                        getView().dismissLoading();
                        // The flag is true only while pageNum is below the response's last page:
                        // pageNum 2 with last_page 3 gives true, and pageNum 3 with last_page 3
                        // gives false.
                        getView().getMessageListSucc(optional.get().getData(), pageNum < optional.get().getLast_page());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().dismissLoading();
                        getView().getMessageListFail(message);
                    }
                });
        mDisposable.add(d);
    }
}

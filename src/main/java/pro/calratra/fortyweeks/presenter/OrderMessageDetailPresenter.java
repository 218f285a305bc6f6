/*
 * Loads one page of order message details through MessageDetailModel and reports it to
 * OrderMessageDetailView. The response passes through the shared result transformer and scheduler
 * setup. The success or error consumer then clears the loading state and hands the view either the
 * page data or an error text. The subscription is kept in the inherited mDisposable container.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.OrderMessageDeailBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.MessageDetailModel;
import pro.calratra.fortyweeks.view.OrderMessageDetailView;

public class OrderMessageDetailPresenter extends BasePresenter<MessageDetailModel, OrderMessageDetailView> {
    public void getMessageDetailList(Map<String, Object> map, int pageNum) {
        // The request map goes to the model unchanged. This method never calls showLoading, yet
        // both outcomes dismiss loading.
        Disposable disposable = getModel().getOrderMessageDetailList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<OrderMessageDeailBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<OrderMessageDeailBean>> optional) throws Exception {
                        getView().dismissLoading();
                        // The second argument tells the view whether more pages remain: pageNum 2
                        // with last_page 3 gives true, while pageNum 3 with last_page 3 gives
                        // false.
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

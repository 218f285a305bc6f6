/*
 * Loads one page of order comments for the order screen and tells OrderCommentView whether more
 * pages exist. The request passes through handleResult and the scheduler provider, and the
 * subscription is kept in the inherited mDisposable.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.OrderCommentBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.OrderCommentModel;
import pro.calratra.fortyweeks.view.OrderCommentView;

//订单页面评论列表
public class OrderCommentPresenter extends BasePresenter<OrderCommentModel, OrderCommentView> {
    /**
     * No dialog is opened here, but both callbacks close one first. A dialog shown by the caller
     * therefore stays up until this request ends.
     */
    public void getCommentList(Map<String, Object> map, int pageNum) {
        Disposable disposable = getModel()
                .getOrderCommentList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<OrderCommentBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<OrderCommentBean>> basePageResponseOptional) throws Exception {
                        getView().dismissLoading();
                        // More pages remain while pageNum < last_page. pageNum 2 with last_page 2
                        // gives false, so the view stops asking for more.
                        getView().getCommentSucc(basePageResponseOptional.get().getData(), pageNum < basePageResponseOptional.get().getLast_page());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getCommentFail(msg);

                    }
                });
        mDisposable.add(disposable);
    }
}

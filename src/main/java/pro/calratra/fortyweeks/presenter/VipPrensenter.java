/*
 * Loads data for the VIP screen: the list of membership types and the current user's data, each
 * through VipModel. Both methods show a loading dialog, run the request through
 * ResponseTransformer.handleResult() and schedulerProvider.applySchedulers(), dismiss the dialog,
 * and then call a VipView callback. Their Disposables are kept in the inherited mDisposable.
 * Failures from both requests are delivered through getVipTypeListFail.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.UserDataBean;
import com.wt.wtmvplibrary.ben.VipTypeBean;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import pro.calratra.fortyweeks.model.VipModel;
import pro.calratra.fortyweeks.view.VipView;

public class VipPrensenter extends BasePresenter<VipModel, VipView> {

    /**
     * Fetches the available membership types and passes them to getVipTypeListSucc once
     * handleResult() has unwrapped the response.
     */
    public void getVipTypeList() {
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().getVipTypeList().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<VipTypeBean>>>() {
                               @Override
                               public void accept(Optional<List<VipTypeBean>> optional) throws Exception {
                                   getView().dismissLoading();
                                   // The list is taken with getIncludeNull(), while getUserInfo
                                   // uses get(), so the two requests read their Optional
                                   // differently.
                                   getView().getVipTypeListSucc(optional.getIncludeNull());
                               }
                           }, new MyErrorConsumer() {
                               @Override
                               public void doWhileOurExcepction(String errorMsg) {
                                   getView().dismissLoading();
                                   getView().getVipTypeListFail(errorMsg);
                               }
                           }
                );
        mDisposable.add(disposable);
    }

    /**
     * Fetches the current user's data and hands the unwrapped UserDataBean from optional.get() to
     * getUserInfoSucc.
     */
    public void getUserInfo() {
        getView().showLoading(0, "加载中...");
        Disposable disposable= getModel().getUserInfo().compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<UserDataBean>>() {
                               @Override
                               public void accept(Optional<UserDataBean> optional) throws Exception {
                                   getView().dismissLoading();
                                   getView().getUserInfoSucc(optional.get());
                               }
                           }, new MyErrorConsumer() {
                               @Override
                               public void doWhileOurExcepction(String errorMsg) {
                                   getView().dismissLoading();
                                   // Reported through the same callback as a type-list failure, so
                                   // the view gets only the message and cannot tell which of the
                                   // two requests failed.
                                   getView().getVipTypeListFail(errorMsg);
                               }
                           }
                );
        mDisposable.add(disposable);
    }
}

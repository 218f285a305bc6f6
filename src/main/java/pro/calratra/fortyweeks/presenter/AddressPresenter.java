/*
 * Loads and deletes saved addresses. getAddressList feeds the view's list and ends the view's
 * refresh state through finishRefresh. deleteAddress shows a loading dialog and reports deleteSucc
 * or deleteFail. Both run the model request through ResponseTransformer.handleResult and the
 * scheduler provider, and hand the subscription to mDisposable.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.AddressBean;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.AddressModel;
import pro.calratra.fortyweeks.view.AddressView;

public class AddressPresenter extends BasePresenter<AddressModel, AddressView> {


    public void getAddressList() {
        // No loading dialog is shown for the list. Instead, both outcomes call finishRefresh, so
        // the view's refresh indicator stops on success and failure alike.
        Disposable disposable = getModel().getAddressList()
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<AddressBean>>>() {
                               @Override
                               public void accept(Optional<List<AddressBean>> list) throws Exception {
                                   getView().finishRefresh();
                                   // list.get() unwraps the Optional and passes the AddressBean
                                   // list itself to the view.
                                   getView().getAddressListSucc(list.get());
                               }
                           },
                        new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String msg) {
                                getView().finishRefresh();
                                getView().getAddressListFail(msg);
                            }
                        });
        mDisposable.add(disposable);
    }

    public void deleteAddress(Map<String, Object> map) {
        getView().showLoading(0, "提交中...");
        // The list is not reloaded here; refreshing after a delete is left to the view.
        Disposable disposable = getModel().deleteAddress(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                               @Override
                               public void accept(Optional<List<String>> list) throws Exception {
                                   // The dialog is closed before either outcome reaches the view.
                                   getView().dismissLoading();
                                   getView().deleteSucc();
                               }
                           },
                        new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String msg) {
                                getView().dismissLoading();
                                getView().deleteFail(msg);
                            }
                        });
        mDisposable.add(disposable);
    }
}

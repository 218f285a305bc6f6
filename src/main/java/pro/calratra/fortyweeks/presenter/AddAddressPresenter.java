/*
 * Drives adding and editing an address. Each method shows a loading dialog and runs the model's
 * request through ResponseTransformer.handleResult and the scheduler provider, then closes the
 * dialog and reports to the view. Both methods report success through addAddressSucc and failure
 * through addAddressFail, so the view reacts the same way to an add and an edit. Subscriptions are
 * handed to the inherited mDisposable.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.AddAddressModel;
import pro.calratra.fortyweeks.view.AddAddressView;

public class AddAddressPresenter extends BasePresenter<AddAddressModel, AddAddressView> {


    public void addAddress(Map<String, Object> map) {
        getView().showLoading(0, "提交中...");
        // handleResult turns the model's response into an Optional of its payload, as the
        // consumer's type shows. The payload itself is never read.
        Disposable disposable = getModel().addAddress(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                               @Override
                               public void accept(Optional<List<String>> list) throws Exception {
                                   // dismissLoading runs first on both paths, so the dialog opened
                                   // above is closed whether the request succeeds or fails.
                                   getView().dismissLoading();
                                   getView().addAddressSucc();
                               }
                           },
                        new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String msg) {
                                getView().dismissLoading();
                                getView().addAddressFail(msg);
                            }
                        });
        // Adding the subscription to the inherited mDisposable keeps it with the presenter's other
        // requests.
        mDisposable.add(disposable);
    }

    public void editAddress(Map<String, Object> map) {
        getView().showLoading(0, "提交中...");
        // Same chain and callbacks as addAddress; only the model request differs.
        Disposable disposable = getModel().editAddress(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                               @Override
                               public void accept(Optional<List<String>> list) throws Exception {
                                   getView().dismissLoading();
                                   getView().addAddressSucc();
                               }
                           },
                        new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String msg) {
                                getView().dismissLoading();
                                getView().addAddressFail(msg);
                            }
                        });
        mDisposable.add(disposable);
    }
}

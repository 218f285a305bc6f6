/*
 * Submits a repayment to RepayModel, either with a list of image files or with parameters alone,
 * and reports the outcome to RepayView. Both methods follow the same sequence: show loading, run
 * the model call through the result transformer and scheduler setup, then dismiss loading and call
 * repaySucc or repayFail with the error text. Each subscription is added to the inherited
 * mDisposable container.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.RepayModel;
import pro.calratra.fortyweeks.view.RepayView;

public class RepayPresenter extends BasePresenter<RepayModel, RepayView> {
    public void repayWithImage(List<File> files, Map<String, Object> map) {
        getView().showLoading(0, "加载中...");
        // The files list and the parameter map go to the model together. The returned list of
        // strings is ignored, and only success or failure reaches the view.
        Disposable disposable = getModel().repayWithImage(files, map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> optional) throws Exception {
                        getView().dismissLoading();
                        getView().repaySucc();

                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMessage) {
                        getView().dismissLoading();
                        getView().repayFail(errorMessage);
                    }
                });
        mDisposable.add(disposable);
    }

    public void repay(Map<String, Object> map) {
        getView().showLoading(0, "加载中...");
        // Uses the same callbacks as repayWithImage, so the view cannot tell which of the two
        // calls produced a repaySucc or repayFail.
        Disposable disposable = getModel().repay(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> optional) throws Exception {
                        getView().dismissLoading();
                        getView().repaySucc();

                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMessage) {
                        getView().dismissLoading();
                        getView().repayFail(errorMessage);
                    }
                });
        mDisposable.add(disposable);
    }

}

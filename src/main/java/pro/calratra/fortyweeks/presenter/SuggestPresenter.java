/*
 * Sends user feedback through SuggestModel and reports the result to SuggestView. It shows
 * loading, passes the parameter map to the model and runs the response through the shared result
 * transformer and scheduler setup. It then dismisses loading and calls commitSucc, or commitFail
 * with the error text. The subscription joins the inherited mDisposable container.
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

import pro.calratra.fortyweeks.model.SuggestModel;
import pro.calratra.fortyweeks.view.SuggestView;

public class SuggestPresenter extends BasePresenter<SuggestModel, SuggestView> {
    public void commitSuggest(Map<String, Object> map) {
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().commitSuggest(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> optional) throws Exception {
                        // The returned list of strings is ignored; only the fact of success
                        // reaches the view.
                        getView().dismissLoading();
                        getView().commitSucc();

                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMessage) {
                        getView().dismissLoading();
                        getView().commitFail(errorMessage);
                    }
                });
        mDisposable.add(disposable);
    }
}

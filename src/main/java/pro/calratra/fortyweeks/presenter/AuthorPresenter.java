/*
 * Shows an author's details and follows the author from the view. Both methods show a loading
 * dialog, pass the model request through ResponseTransformer.handleResult and the scheduler
 * provider, close the dialog, and report to the view. A follow result goes to followOperSucc on
 * success but shares getAuthorDetailFail on failure. Each subscription is added to the inherited
 * mDisposable.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.AuthorDetailBean;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.AuthorModel;
import pro.calratra.fortyweeks.view.AuthorView;

public class AuthorPresenter extends BasePresenter<AuthorModel, AuthorView> {


    public void getAuthorDetail(Map<String, Object> map) {
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().getAuthorDetail(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<AuthorDetailBean>>() {
                               @Override
                               public void accept(Optional<AuthorDetailBean> market) throws Exception {
                                   getView().dismissLoading();
                                   // get() unwraps the Optional, so the view receives the
                                   // AuthorDetailBean itself.
                                   getView().getAuthorDetailSucc(market.get());
                               }
                           },
                        new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String msg) {
                                getView().dismissLoading();
                                getView().getAuthorDetailFail(msg);
                            }
                        });
        mDisposable.add(disposable);
    }


    /**
     * The caller's map is forwarded unchanged to the model's followAuthor request.
     */
    public void followAuthor(Map<String, Object> map) {
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().followAuthor(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                               @Override
                               public void accept(Optional<List<String>> market) throws Exception {
                                   getView().dismissLoading();
                                   // The returned string list is not read, and followOperSucc gets
                                   // no data. Any updated follow state has to come from another
                                   // request, such as getAuthorDetail.
                                   getView().followOperSucc();
                               }
                           },
                        new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String msg) {
                                getView().dismissLoading();
                                // A failed follow is reported through getAuthorDetailFail, the
                                // same callback as a failed detail load.
                                getView().getAuthorDetailFail(msg);
                            }
                        });
        mDisposable.add(disposable);
    }
}

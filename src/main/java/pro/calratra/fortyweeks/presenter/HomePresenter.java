/*
 * Loads the home screen's top catalog as a list of CatalogBean. A loading dialog is shown first,
 * and the success and error callbacks each dismiss it before reporting to the view.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.CatalogBean;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.HomeModel;
import pro.calratra.fortyweeks.view.HomeView;

public class HomePresenter extends BasePresenter<HomeModel, HomeView> {

    /**
     * map goes to the model unchanged. On success the list comes out through getIncludeNull, as in
     * the hot tab's getHotCatalog, and is passed to getCatalogSucc.
     */
    public void getTopTitle(Map<String, Object> map) {
        getView().showLoading(0, "加载中...");
        mDisposable.add(getModel().getTopTitle(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<CatalogBean>>>() {
                               @Override
                               public void accept(Optional<List<CatalogBean>> booleanOptional) throws Exception {
                                   getView().dismissLoading();
                                   getView().getCatalogSucc(booleanOptional.getIncludeNull());
                               }
                           }
                        , new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String message) {
                                getView().dismissLoading();
                                // Errors go to a dedicated getCatalogFail callback rather than a
                                // shared one, so the view can tell that the title load was what
                                // failed.
                                getView().getCatalogFail(message);
                            }
                        }));
    }
}

/*
 * Loads the catalog types and checks for a version update, each behind a loading dialog. The model
 * request goes through ResponseTransformer.handleResult and the scheduler provider, the dialog is
 * closed, and the result is passed to the view. Both failures reach the view through
 * getAllTypeFail, so the callback alone does not tell the view which of the two requests failed.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.CatalogBean;
import com.wt.wtmvplibrary.ben.VersionBean;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.AllTypeModel;
import pro.calratra.fortyweeks.view.AllTypeView;

public class AllTypePresenter extends BasePresenter<AllTypeModel, AllTypeView> {


    public void getAllType() {
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().getAllType()
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<CatalogBean>>>() {
                               @Override
                               public void accept(Optional<List<CatalogBean>> list) throws Exception {
                                   getView().dismissLoading();
                                   // get() unwraps the Optional, so the view receives the
                                   // CatalogBean list directly.
                                   getView().getAllTypeSucc(list.get());
                               }
                           },
                        new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String msg) {
                                getView().dismissLoading();
                                getView().getAllTypeFail(msg);
                            }
                        });
        mDisposable.add(disposable);
    }

    public void checkUpdate(Map<String, Object> map) {
        getView().showLoading(0, "检查更新中...");
        // The caller's map goes to the model unchanged. Only the dialog text differs from
        // getAllType; the chain is the same.
        Disposable disposable = getModel().checkUpdate(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<VersionBean>>() {
                               @Override
                               public void accept(Optional<VersionBean> list) throws Exception {
                                   getView().dismissLoading();
                                   // This is the only handler here that reads the Optional with
                                   // getIncludeNull instead of get. Whatever that returns is
                                   // passed straight to getVersionSucc, so that callback must cope
                                   // with it.
                                   getView().getVersionSucc(list.getIncludeNull());
                               }
                           },
                        new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String msg) {
                                getView().dismissLoading();
                                getView().getAllTypeFail(msg);
                            }
                        });
        mDisposable.add(disposable);
    }
}

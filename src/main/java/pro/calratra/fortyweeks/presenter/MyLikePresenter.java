/*
 * Backs the liked-authors screen: it loads pages of followed authors and sends follow requests.
 * Each request goes through MyLikeModel, handleResult and the scheduler provider, and its
 * subscription is added to the inherited mDisposable. List loading ends a pull-to-refresh through
 * finishRefresh instead of using a loading dialog, while the follow request opens a loading
 * dialog. Both methods report failures through the same getDataError callback.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.AuthorListBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.MyLikeModel;
import pro.calratra.fortyweeks.view.MyLikeView;

//我的喜欢
public class MyLikePresenter extends BasePresenter<MyLikeModel, MyLikeView> {
    /**
     * pageNum only feeds the more-pages flag; the page actually requested is whatever the caller
     * put in map.
     */
    public void getLikeAuthorList(Map<String, Object> map, int pageNum) {
        Disposable disposable = getModel()
                .getLikeAuthorList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<AuthorListBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<AuthorListBean>> basePageResponseOptional) throws Exception {
                        // The flag is pageNum < last_page. With pageNum 1 and last_page 1 it is
                        // false, so the view learns the first page is also the last.
                        getView().getDataSucc(basePageResponseOptional.get().getData(), pageNum < basePageResponseOptional.get().getLast_page());
                        // finishRefresh runs after the view callback on both branches, so the
                        // refresh indicator stops whether the load succeeded or failed.
                        getView().finishRefresh();

                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().getDataError(msg);
                        getView().finishRefresh();

                    }
                });
        mDisposable.add(disposable);
    }


    //关注作者
    public void followAuthor(Map<String, Object> map) {
        // The loading dialog opened here is closed in both callbacks. The string list returned by
        // a follow is ignored, and success is signalled only by followOperSucc.
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel()
                .followAuthor(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> listOptional) throws Exception {
                        getView().dismissLoading();
                        getView().followOperSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getDataError(msg);
                    }
                });
        mDisposable.add(disposable);
    }
}

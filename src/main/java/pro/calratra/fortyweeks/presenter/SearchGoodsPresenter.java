/*
 * Pages through goods search results via SearchGoodsModel and hands each page to SearchGoodsView
 * together with a has-more flag. Success calls getGoodsListSucc and failure calls getGoodsListFail
 * with the error text. Each path then dismisses loading, which this method never shows itself. The
 * subscription is kept in the inherited mDisposable container.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.GoodsListBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.SearchGoodsModel;
import pro.calratra.fortyweeks.view.SearchGoodsView;

public class SearchGoodsPresenter extends BasePresenter<SearchGoodsModel, SearchGoodsView> {
    public void searchGoods(Map<String, Object> map, int pageNum) {
        Disposable disposable = getModel().searchGoods(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<GoodsListBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<GoodsListBean>> optional) throws Exception {
                        // pageNum must be the page just requested for the flag to be right: with
                        // last_page 2, passing 1 gives true and passing 2 gives false.
                        getView().getGoodsListSucc(optional.get().getData(),pageNum<optional.get().getLast_page());
                        getView().dismissLoading();

                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMessage) {
                        getView().getGoodsListFail(errorMessage);
                        getView().dismissLoading();
                    }
                });
        mDisposable.add(disposable);
    }
}

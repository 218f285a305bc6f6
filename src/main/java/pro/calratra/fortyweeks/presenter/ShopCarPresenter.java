/*
 * Drives the shopping cart screen through ShopCarModel: loading a page of cart goods, changing one
 * item's quantity and removing goods. The list load reports data with a has-more flag and clears
 * loading through dismissLoading. The quantity change and the removal show loading first and clear
 * it through dissmissLoading2 on both outcomes. Errors from the two edit calls share operFail.
 * Every subscription is stored in the inherited mDisposable container.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.ShopCarGoodsBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.ShopCarModel;
import pro.calratra.fortyweeks.view.ShopCarView;

public class ShopCarPresenter extends BasePresenter<ShopCarModel, ShopCarView> {
    public void getCarGoodsList(Map<String, Object> map, int pageNum) {
        Disposable disposable = getModel().getCarGoodsList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<ShopCarGoodsBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<ShopCarGoodsBean>> optional) throws Exception {
                        // The has-more flag is pageNum < last_page, so page 1 of a cart whose
                        // last_page is 3 gives true.
                        getView().getCarListSucc(optional.get().getData(),pageNum<optional.get().getLast_page());
                        getView().dismissLoading();

                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMessage) {
                        getView().getCarListFail(errorMessage);
                        getView().dismissLoading();
                    }
                });
        mDisposable.add(disposable);
    }

    /**
     * position and isAdd are not passed to the model. The callback captures them and hands them
     * back to changeNumSucc, so the view knows which row changed and in which direction.
     */
    public void changeGoodNum(Map<String, Object> map, boolean isAdd, int position) {
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().changeGoodNum(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> optional) throws Exception {
                        getView().dissmissLoading2();
                        getView().changeNumSucc(position, isAdd);

                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMessage) {
                        getView().dissmissLoading2();
                        getView().operFail(errorMessage);
                    }
                });
        mDisposable.add(disposable);
    }

    public void removeGoods(Map<String, Object> map) {
        // Unlike the quantity change, success here carries no position, so operSucc only tells the
        // view that the removal finished.
        getView().showLoading(0, "删除中...");
        Disposable disposable = getModel().removeGoods(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> optional) throws Exception {
                        getView().dissmissLoading2();
                        getView().operSucc();

                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String errorMessage) {
                        // Failure clears loading with the same dissmissLoading2 call used on
                        // success before reporting the error text.
                        getView().dissmissLoading2();
                        getView().operFail(errorMessage);
                    }
                });
        mDisposable.add(disposable);
    }

}

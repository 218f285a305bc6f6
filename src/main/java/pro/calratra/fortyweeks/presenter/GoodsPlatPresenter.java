/*
 * Loads one page of goods for a given plat from GoodsPlatModel and reports it to GoodsTypeView,
 * along with a has-more flag. The request runs through ResponseTransformer.handleResult and the
 * scheduler transform, and its subscription is stored in mDisposable.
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

import pro.calratra.fortyweeks.model.GoodsPlatModel;
import pro.calratra.fortyweeks.view.GoodsTypeView;

public class GoodsPlatPresenter extends BasePresenter<GoodsPlatModel, GoodsTypeView> {
    /**
     * 获取商品列表
     *
     */

    public void getGoodsListByPlat(Map<String, Object> params, final int pageNum) {
        // No loading indicator is shown here, though both consumers call dismissLoading.
        Disposable disposable = getModel().getGoodsListByPlat(params)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<GoodsListBean>>>() {

                    @Override
                    public void accept(Optional<BasePageResponse<GoodsListBean>> response) throws Exception {
                        getView().dismissLoading();
                        // The flag is pageNum < last_page: with pageNum 4 and last_page 6 it is
                        // true, and with 6 and 6 it is false, so the last page reports no more.
                        getView().getgetGoodsListByTypeSucc(response.get().getData(),pageNum<response.get().getLast_page());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getgetGoodsListByTypeFail(msg);
                    }
                });

        mDisposable.add(disposable);
    }
}

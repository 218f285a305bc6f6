/*
 * Fetches one page of goods for a category and gives the view both the items and a flag saying
 * whether more pages remain. The caller passes the requested page number next to the parameter
 * map, because the presenter compares it with the last_page field of the response.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.GoodsListBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.GoodsTypeModel;
import pro.calratra.fortyweeks.view.GoodsTypeView;

public class GoodsTypePresenter extends BasePresenter<GoodsTypeModel, GoodsTypeView> {
    /**
     * This method does not send page anywhere. It is captured only for the has-more comparison, so
     * it has to match the page requested inside map.
     */
    public void getGoodsListByType(Map<String, Object> map, final int page) {
        mDisposable.add(getModel().getGoodsListByType(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<GoodsListBean>>>() {
                               @Override
                               public void accept(Optional<BasePageResponse<GoodsListBean>> goodsListBeanOptional) throws Exception {
                                   getView().dismissLoading();
                                   // The has-more flag is page < last_page. With page 2 and
                                   // last_page 5 it is true; with page 5 and last_page 5 it is
                                   // false, which tells the view no further page exists.
                                   getView().getgetGoodsListByTypeSucc(goodsListBeanOptional.get().getData(),
                                           page < goodsListBeanOptional.get().getLast_page());
                               }
                           }
                        , new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String message) {
                                getView().dismissLoading();
                                getView().getgetGoodsListByTypeFail(message);
                            }
                        }));
    }
}

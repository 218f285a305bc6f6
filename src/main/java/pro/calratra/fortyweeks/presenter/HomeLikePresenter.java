/*
 * Loads the user's liked content as two lists: liked authors, and a paged media list with a
 * has-more flag. Both calls run the model's stream through handleResult and applySchedulers, add
 * the subscription to mDisposable, and report errors to getDataError. Only the media request
 * dismisses the loading dialog: after delivering data on success, and before reporting the error
 * on failure.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.AuthorListBean;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.MyLikeModel;
import pro.calratra.fortyweeks.view.HomeLikeView;

public class HomeLikePresenter extends BasePresenter<MyLikeModel, HomeLikeView> {


    /**
     * Only getData() of the page response is delivered, and neither callback touches the loading
     * dialog.
     */
    public void getLikeAuthorList(Map<String, Object> map) {
        mDisposable.add(getModel().getLikeAuthorList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<AuthorListBean>>>() {
                               @Override
                               public void accept(Optional<BasePageResponse<AuthorListBean>> booleanOptional) throws Exception {
                                   getView().getDataSucc(booleanOptional.get().getData());
                               }
                           }
                        , new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String message) {
                                getView().getDataError(message);
                            }
                        }));
    }

    public void getMyLikeMediaList(Map<String, Object> map, final int page) {
        mDisposable.add(getModel().getMyLikeMediaList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<HoListBean>>>() {
                               @Override
                               public void accept(Optional<BasePageResponse<HoListBean>> booleanOptional) throws Exception {
                                   // The has-more flag is page < last_page: page 1 with last_page
                                   // 3 gives true, and page 3 of 3 gives false. On this path the
                                   // data is delivered before the dialog is dismissed, the reverse
                                   // of the error path below.
                                   getView().getAuthorArticalSucc(booleanOptional.get().getData(), page < booleanOptional.get().getLast_page());
                                   getView().dismissLoading();
                               }
                           }
                        , new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String message) {
                               getView().dismissLoading();
                                getView().getDataError(message);
                            }
                        }));
    }
}

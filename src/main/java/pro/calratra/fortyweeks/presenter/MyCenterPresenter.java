/*
 * Drives the personal-centre screen. Each public method asks MyCenterModel for one request, passes
 * the result through ResponseTransformer.handleResult() and the scheduler provider, then hands the
 * unwrapped payload or an error message to MyCenterView. The methods are independent and can be
 * called in any order. The only state they share is the view, the model and the mDisposable
 * collection inherited from BasePresenter, and every subscription is added to that collection.
 * getUserInfo and commitSuggest open a loading dialog first and close it in both callbacks, while
 * the coupon and unread-message requests run without one.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.MessageCentetListBean;
import com.wt.wtmvplibrary.ben.MyCouponListBean;
import com.wt.wtmvplibrary.ben.UserDataBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.MyCenterModel;
import pro.calratra.fortyweeks.view.MyCenterView;

//个人中心
public class MyCenterPresenter extends BasePresenter<MyCenterModel, MyCenterView> {
    /**
     * The caller's query map goes to the model unchanged. Only the data part of the page response
     * reaches the view, so paging fields such as last_page are not used on this screen.
     */
    public void getMyCouponList(Map<String, Object> map) {
        Disposable disposable = getModel()
                .getMyCouponList(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<BasePageResponse<MyCouponListBean>>>() {
                    @Override
                    public void accept(Optional<BasePageResponse<MyCouponListBean>> basePageResponseOptional) throws Exception {
                        getView().getCouponListSucc(basePageResponseOptional.get().getData());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {

                        getView().getCouponListFail(msg);
                    }
                });
        // Each method stores its subscription in the shared mDisposable. Dropping this line would
        // leave the request with no reference held by the presenter.
        mDisposable.add(disposable);
    }

    public void getUserInfo() {
        // The dialog opened here is closed in both callbacks below, so it never outlives the
        // request whichever way the request ends.
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel()
                .getUserInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<UserDataBean>>() {
                    @Override
                    public void accept(Optional<UserDataBean> userDataBeanOptional) throws Exception {
                        // dismissLoading runs before the data is delivered, so the dialog is
                        // already closed when the view handles the user info.
                        getView().dismissLoading();
                        getView().getUserInfoSucc(userDataBeanOptional.get());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        getView().dismissLoading();
                        getView().getCouponListFail(msg);
                    }
                });
        mDisposable.add(disposable);
    }


    //获取未读消息
    public void getUnReadMessageList() {
        Disposable disposable = getModel()
                .getUnReadMessageList()
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<MessageCentetListBean>>>() {
                    @Override
                    public void accept(Optional<List<MessageCentetListBean>> userDataBeanOptional) throws Exception {
                        // The unread messages arrive as a plain list rather than a paged response,
                        // and the view gets the whole list.
                        getView().getMessageListSucc(userDataBeanOptional.get());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {

                        getView().getMessageListFail(msg);
                    }
                });
        mDisposable.add(disposable);
    }

    //提交建议
    public void commitSuggest(Map<String, Object> map) {
        // The model returns a list of strings for a suggestion, and this presenter ignores it. The
        // view only learns of success through commitSucc.
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel()
                .commitSuggest(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<List<String>>>() {
                    @Override
                    public void accept(Optional<List<String>> listOptional) throws Exception {
                        getView().dismissLoading();
                        getView().commitSucc();
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String msg) {
                        // On failure only the loading dialog is closed here; msg is not passed on
                        // to the view.
                        getView().dismissLoading();

                    }
                });
        mDisposable.add(disposable);
    }
}

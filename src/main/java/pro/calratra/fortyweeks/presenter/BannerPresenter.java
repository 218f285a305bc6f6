/*
 * Handles the welcome banner, the user info lookup and the code login for one view. Each method
 * asks the model for an observable, passes it through ResponseTransformer.handleResult and the
 * scheduler provider's applySchedulers, and subscribes with a success consumer and a
 * MyErrorConsumer that both report to the view. The user info and login calls show a loading
 * indicator first and dismiss it in both outcomes, while the banner call shows none. Every
 * subscription is added to the inherited mDisposable.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.UserDataBean;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.model.BannerModel;
import pro.calratra.fortyweeks.view.BannerView;

public class BannerPresenter extends BasePresenter<BannerModel, BannerView> {

    /**
     * Takes no parameters and shows no loading indicator, so the view learns the result only
     * through getBannerSucc or getBannerFail.
     */
    public void getWelcomeBanner() {
        Disposable d = getModel().getWelcomeBanner()
                .compose(ResponseTransformer.<List<BannerListBean>>handleResult())
                .compose(schedulerProvider.<Optional<List<BannerListBean>>>applySchedulers())
                .subscribe(new Consumer<Optional<List<BannerListBean>>>() {
                    @Override
                    public void accept(Optional<List<BannerListBean>> listOptional) throws Exception {
                        // Reads the list through getIncludeNull, whereas the user and login
                        // callbacks below read through get.
                        getView().getBannerSucc(listOptional.getIncludeNull());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().getBannerFail(message);
                    }
                });
        mDisposable.add(d);
    }

    /**
     * The token is final so the success callback can hand it back to the view together with the
     * fetched user data.
     */
    public void getUserInfo(final String token, final String userId) {
        getView().showLoading(0, "加载中...");
        Disposable d = getModel().getUserInfo(token, userId)
                .compose(ResponseTransformer.<UserDataBean>handleResult())
                .compose(schedulerProvider.<Optional<UserDataBean>>applySchedulers())
                .subscribe(new Consumer<Optional<UserDataBean>>() {
                    @Override
                    public void accept(Optional<UserDataBean> userDataBeanOptional) throws Exception {
                        getView().dismissLoading();
                        getView().getUserInfoSucc(userDataBeanOptional.get(), token);
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().dismissLoading();
                        // A failed user info lookup is reported through loginFail, the same
                        // callback the code login uses.
                        getView().loginFail(message);
                    }
                });
        mDisposable.add(d);
    }

    /**
     * Follows the same flow as getUserInfo, but the model's login call builds the request from
     * paramsMap, and success passes only the user data, with no token.
     */
    public void loginByCode(Map<String, Object> paramsMap) {
        getView().showLoading(0, "登录中...");
        Disposable d = getModel().login(paramsMap)
                .compose(ResponseTransformer.<UserDataBean>handleResult())
                .compose(schedulerProvider.<Optional<UserDataBean>>applySchedulers())
                .subscribe(new Consumer<Optional<UserDataBean>>() {
                    @Override
                    public void accept(Optional<UserDataBean> userDataBeanOptional) throws Exception {
                        getView().dismissLoading();
                        getView().loginSucc(userDataBeanOptional.get());
                    }
                }, new MyErrorConsumer() {
                    @Override
                    public void doWhileOurExcepction(String message) {
                        getView().dismissLoading();
                        getView().loginFail(message);
                    }
                });
        mDisposable.add(d);
    }
}

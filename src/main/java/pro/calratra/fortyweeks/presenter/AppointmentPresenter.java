/*
 * Loads appointment data for the view. getAppointment shows a loading dialog and runs the model
 * request through ResponseTransformer.handleResult and the scheduler provider. It then closes the
 * dialog and passes either the unwrapped AppointmentBean to getDataSucc or the error message to
 * getDataFail. The subscription is handed to the inherited mDisposable.
 */
package pro.calratra.fortyweeks.presenter;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.Optional;
import com.wt.wtmvplibrary.ben.AppointmentBean;
import com.wt.wtmvplibrary.http.MyErrorConsumer;
import com.wt.wtmvplibrary.http.ResponseTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import pro.calratra.fortyweeks.model.AppointmentModel;
import pro.calratra.fortyweeks.view.AppointmentView;

public class AppointmentPresenter extends BasePresenter<AppointmentModel, AppointmentView> {


    public void getAppointment(Map<String, Object> map) {
        getView().showLoading(0, "加载中...");
        Disposable disposable = getModel().getAppointment(map)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Optional<AppointmentBean>>() {
                               @Override
                               public void accept(Optional<AppointmentBean> market) throws Exception {
                                   getView().dismissLoading();
                                   // market is the Optional holding the appointment; get() unwraps
                                   // it before the view sees it.
                                   getView().getDataSucc(market.get());
                               }
                           },
                        new MyErrorConsumer() {
                            @Override
                            public void doWhileOurExcepction(String msg) {
                                // Closing the dialog first keeps it from staying up when the
                                // request fails.
                                getView().dismissLoading();
                                getView().getDataFail(msg);
                            }
                        });
        mDisposable.add(disposable);
    }
}

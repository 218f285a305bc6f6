/*
 * Static membership-agreement screen that sets its title and lets the back button close it; it has
 * no presenter wiring or listeners.
 */
package pro.calratra.fortyweeks.ui;

import android.widget.TextView;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;

public class VipAppointmentActivitu extends BaseActivity<BasePresenter, BaseModel> {


    @BindView(R.id.title_name_view)
    TextView titleNameView;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_appointment;
    }

    /**
     * Left empty because this screen's code calls nothing on a presenter or model.
     */
    @Override
    protected void bindViewAndModel() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("会员服务协");
        setDefaultBar();
    }

    /**
     * Only the back button is bound, so onViewClicked takes no view argument.
     */
    @OnClick(R.id.left_but_view)
    public void onViewClicked() {
        finish();
    }
}

package pro.calratra.fortyweeks.ui.my;

import android.widget.TextView;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;

/**
 * 描述: 版权声明
 */
public class CopyrightActivity extends BaseActivity<BasePresenter, BaseModel> {


    TextView titleNameView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_appintment;
    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("版权声明");
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void bindViewAndModel() {

    }

    /**
     * Called with no argument by the binding, for the left_but_view click only.
     */
    public void onViewClicked() {
        finish();
    }
}

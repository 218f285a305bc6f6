package pro.calratra.fortyweeks.ui;

import android.widget.TextView;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;

/**
 * Static invite-friends screen with a title and a back button. It has no presenter work, so
 * bindViewAndModel and addListener stay empty.
 */
public class InvitePeopleActivity extends BaseActivity<BasePresenter, BaseModel> {

    @BindView(R.id.title_name_view)
    TextView titleNameView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_people;
    }

    @Override
    protected void bindViewAndModel() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("邀请好友");
        setDefaultBar();
    }

    @OnClick(R.id.left_but_view)
    public void onViewClicked() {
        finish();
    }
}

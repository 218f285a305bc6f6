/*
 * Lets the user change their nickname. The screen is prefilled from the "nick" intent extra, and
 * the save button sends the new name through the update-info presenter. On success the app-wide
 * user data is updated, an ACTION_UPDATE_NICK broadcast is sent and the screen closes; a failed
 * update only shows the returned message.
 */
package pro.calratra.fortyweeks.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wt.wtmvplibrary.ben.WXInfoBean;
import com.wt.wtmvplibrary.util.ColorUtil;

import java.util.HashMap;
import java.util.Map;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.UpdateInfoModel;
import pro.calratra.fortyweeks.presenter.UpdateInfoPresenter;
import pro.calratra.fortyweeks.view.UpdateInfoView;

public class SetNickActivity extends BaseActivity<UpdateInfoPresenter, UpdateInfoModel> implements UpdateInfoView {


    EditText etNick;
    TextView titleNameView;
    TextView tvRightText;

    @Override
    protected void bindViewAndModel() {

        // Links the presenter to its model and this view; the updateInfo call in onViewClicked
        // relies on that link.
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("用户昵称");
        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.white));
        tvRightText.setText("保存");
        tvRightText.setTextColor(ColorUtil.getInstance().getColor(R.color.color_232323));
        etNick.setText(getIntent().getStringExtra("nick"));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_nick;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.right_but_view:
                // Rejects empty input and input equal to the original extra. If no "nick" extra
                // was passed, equals compares with null, so any non-empty name passes.
                if (etNick.getText().toString().length() == 0 || etNick.getText().toString().equals(getIntent().getStringExtra("nick"))) {
                    shortToast("昵称未改变或输入为空");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // The request carries the single key "name", so only the nickname is sent.
                map.put("name", etNick.getText().toString());
                mPresenter.updateInfo(map);
                break;
        }
    }

    @Override
    protected void addListener() {

    }


    @Override
    public void getWXInfoSucc(WXInfoBean wxInfoBean) {

    }

    @Override
    public void updateInfoSucc(String jsonString) {
        shortToast("更新成功");
        Intent intent = new Intent("ACTION_UPDATE_NICK");
        sendBroadcast(intent);
        // The name is read again from the text box here, not from the request map, and nk_nums
        // goes up by one for each successful save.
        MyApplication.getInstances().getUserDataBean().setName(etNick.getText().toString());
        MyApplication.getInstances().getUserDataBean().setNk_nums(MyApplication.getInstances().getUserDataBean().getNk_nums() + 1);
        finish();
    }

    @Override
    public void bindWxSucc() {

    }

    @Override
    public void unbindWxSucc() {

    }

    @Override
    public void updateFail(String message) {
        shortToast(message);
    }

    @Override
    public void showLoading(int Tag, String title) {

        // The base class shows the loading indicator with the title; the Tag argument is not used.
        changeLoad(title);

    }

    @Override
    public void dismissLoading() {

        dismissload();


    }


}

/*
 * Settings screen. It shows the image disk cache size, offers three on/off switches kept in
 * preferences, links to agreement and about pages, and handles cache clearing and logout. Each
 * switch can be toggled from its icon or its text row. Both routes flip the icon's selected state
 * and save it under the same key, so the stored value matches the icon. Preferences are read once
 * in initEveryOne; later changes come only through onViewClicked.
 */
package pro.calratra.fortyweeks.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.util.DataCleanManager;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.ui.login.AppointDetailActivity;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.util.PreferenceUtil;

public class SettingActivity extends BaseActivity<BasePresenter, BaseModel> {


    TextView titleNameView;
    ImageView ivSwitchUseMobile;
    TextView tvClearDisk;
    TextView tvDiskCount;
    ImageView ivSwitchPushLike;
    ImageView ivSwitchPushComment;
    TextView tvLogout;
    TextView tvStarApp;
    TextView tvAboutUs;


    @Override
    protected void bindViewAndModel() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initEveryOne() {

        titleNameView.setText("设置");
        setDefaultBar();

        try {
            // The cache is trimmed to its minimum before its size is read, so the shown figure is
            // the size after trimming. Any exception shows "0KB" and keeps the screen running.
            Fresco.getImagePipelineFactory().getMainFileCache().trimToMinimum();
            tvDiskCount.setText(DataCleanManager.getFormatSize(Fresco.getImagePipelineFactory().getMainFileCache().getSize()));
        } catch (Exception e) {
            e.printStackTrace();
            tvDiskCount.setText("0KB");
        }

        // On first run nothing is stored, so mobile-data use starts off and like and comment
        // pushes start on.
        ivSwitchUseMobile.setSelected(PreferenceUtil.getBoolean("use4G", false));
        ivSwitchPushLike.setSelected(PreferenceUtil.getBoolean("pushLike", true));
        ivSwitchPushComment.setSelected(PreferenceUtil.getBoolean("pushComment", true));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.iv_switch_use_mobile:
                // Toggles, then saves the new selected state. The tv_user_mobile_net row below
                // does the same under the same "use4G" key.
                ivSwitchUseMobile.setSelected(!ivSwitchUseMobile.isSelected());
                PreferenceUtil.saveBoolean("use4G", ivSwitchUseMobile.isSelected());
                break;
            case R.id.iv_switch_push_like:
                ivSwitchPushLike.setSelected(!ivSwitchPushLike.isSelected());
                PreferenceUtil.saveBoolean("pushLike", ivSwitchPushLike.isSelected());
                break;
            case R.id.iv_switch_push_comment:
                ivSwitchPushComment.setSelected(!ivSwitchPushComment.isSelected());
                PreferenceUtil.saveBoolean("pushComment", ivSwitchPushComment.isSelected());
                break;

            case R.id.tv_user_appointment:
                // AppointDetailActivity takes an int "type" while UserAppointmentActivity takes a
                // String "id"; each value is passed through as is.
                starActivity(AppointDetailActivity.class, "type", 1);
                break;
            case R.id.tv_video_appointment:
                starActivity(UserAppointmentActivity.class, "id", "2");

                break;
            case R.id.tv_about_us:
                starActivity(UserAppointmentActivity.class, "id", "4");
                break;
            case R.id.tvPrivate:
                starActivity(AppointDetailActivity.class, "type", 2);
                break;
            case R.id.tv_clear_disk:
                // Clears Fresco's memory and disk caches. The label is set to a fixed zero instead
                // of being read again from the cache.
                Fresco.getImagePipeline().clearCaches();
                tvDiskCount.setText("0Kb");
                break;
            case R.id.tv_logout:
                // Logout blanks the stored phone, password and token. NEW_TASK with CLEAR_TASK removes
                // every activity in the task, so back cannot return to signed-in screens.
                PreferenceUtil.saveString("phone", "");
                PreferenceUtil.saveString("password", "");
                PreferenceUtil.saveString("token", "");
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                starActivity(intent);
                break;
            case R.id.tv_push_like:
                // Same toggle as the icon case above, so tapping the text row and tapping the
                // switch behave alike.
                ivSwitchPushLike.setSelected(!ivSwitchPushLike.isSelected());
                PreferenceUtil.saveBoolean("pushLike", ivSwitchPushLike.isSelected());
                break;
            case R.id.tv_push_comment:
                ivSwitchPushComment.setSelected(!ivSwitchPushComment.isSelected());
                PreferenceUtil.saveBoolean("pushComment", ivSwitchPushComment.isSelected());
                break;
            case R.id.tv_user_mobile_net:
                ivSwitchUseMobile.setSelected(!ivSwitchUseMobile.isSelected());
                PreferenceUtil.saveBoolean("use4G", ivSwitchUseMobile.isSelected());
                break;
            // Clicks from any other bound view are ignored.
            default:
                break;
        }
    }
    @Override
    protected void addListener() {

    }


}

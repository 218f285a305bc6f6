/*
 * Runs the splash screen: after a short delay it either shows the user agreement popup or
 * initializes the app and checks storage permissions, then asks the presenter for welcome banners.
 * The first banner fills the background, and once it has loaded, NoLeakHandler shows a second
 * cover image and a skip countdown that ticks once a second. When the countdown ends, the skip
 * button is tapped, or the banner request fails or returns nothing, the same routing runs: a
 * password login if a phone and password are stored, else a user-info fetch with the stored token,
 * else a visitor session that goes straight to MainActivity. Presenter callbacks then open
 * MainActivity, or LoginActivity if the login fails.
 */
package pro.calratra.fortyweeks.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.UserDataBean;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.DisplayUtil;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.BannerModel;
import pro.calratra.fortyweeks.presenter.BannerPresenter;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.util.PreferenceUtil;
import pro.calratra.fortyweeks.view.BannerView;
import pro.calratra.fortyweeks.widget.pop.UserAppointmentPopupWindow;

/**
 * Serves as the BannerView that the presenter reports to, and as the listener the agreement popup
 * calls when the user confirms.
 */
public class WeclomeActitivty extends BaseActivity<BannerPresenter, BannerModel> implements BannerView, UserAppointmentPopupWindow.OnSureBuyCourseListener {


    @BindView(R.id.iv_cover)
    SimpleDraweeView ivCover;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.iv_bg)
    SimpleDraweeView ivBg;

    /**
     * Holds the seconds shown on the skip button; it counts 3, 2, 1, 0, and routing starts on the
     * tick after it drops below zero.
     */
    private int passTime = 3;
    private String phone;
    /**
     * These are loaded from preferences in initEveryOne and decide which routing branch is taken.
     */
    private String password, token;
    /**
     * Holds the last non-empty banner list; index 0 is the background and index 1, if present, is
     * the cover.
     */
    private List<BannerListBean> mList = new ArrayList<>();
    /**
     * Drives both the delayed cover display (what 1) and the countdown (what 0); its queue is
     * cleared before each reschedule so at most one step is pending.
     */
    private NoLeakHandler handler = new NoLeakHandler(this);
    private UserAppointmentPopupWindow userAppointmentPopupWindow;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_weclome;
    }

    @Override
    protected void addListener() {


    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);

    }

    @Override
    protected void initEveryOne() {
        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.white));
        userAppointmentPopupWindow = new UserAppointmentPopupWindow(this, this);

        // Read before any routing can run, because the skip button, an empty banner list and the
        // end of the countdown all branch on these values.
        phone = PreferenceUtil.getString("phone");
        password = PreferenceUtil.getString("password");
        token = PreferenceUtil.getString("token");
        ivBg.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The agreement flag defaults to true, so a first launch shows the popup; once the
                // flag is false, the app initializes and goes straight to the permission check.
                if (PreferenceUtil.getBoolean("isShowPrivate", true)) {

                    userAppointmentPopupWindow.show();
                } else {
                    MyApplication.getInstances().initAfter();
                    permissionCheck();
                }
            }
        }, 500);

    }

    private void permissionCheck() {
        // From API 23 storage access must be granted at run time; below that, it is granted at
        // install, so the banner is fetched directly.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            };

            // A single missing grant is enough to send the request, which asks for both
            // permissions together.
            boolean isHaveAllPermission = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    isHaveAllPermission = false;
                }
            }
            if (!isHaveAllPermission) {
                // Request code 10 is the one matched in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(mActivity, permissions, 10);
            } else {
                mPresenter.getWelcomeBanner();
            }
        } else {
            mPresenter.getWelcomeBanner();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10) {
            boolean isGotPermission = true;
            // Logs each denied permission with its index.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Log.e("权限错误》》》》", i + permissions[i]);
                    isGotPermission = false;
                }
            }
            // Granted or denied, the banner fetch goes ahead, so the splash never stalls on a
            // refusal.
            if (isGotPermission) {

                mPresenter.getWelcomeBanner();

            } else {
                mPresenter.getWelcomeBanner();

            }
        }
    }

    @OnClick(R.id.tv_pass)
    public void onViewClicked() {

        // Stops any pending cover display or countdown tick so the handler cannot start routing a
        // second time.
        handler.removeCallbacksAndMessages(null);
        // Stored credentials take priority: a phone plus password wins over a token, while a
        // stored token with an empty password leads to getUserInfo.
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(phone)) {
            Map<String, Object> map = new HashMap<>();
            map.put("login_type", "mobilePwd");
            map.put("mobile", phone);
            map.put("password", password);
            mPresenter.loginByCode(map);
        } else if (!TextUtils.isEmpty(token)) {
            mPresenter.getUserInfo(token, PreferenceUtil.getString("userId"));

        } else {
            // With no credentials, a visitor user data bean is installed and the visitor flag is
            // set before entering MainActivity.
            MyApplication.getInstances().setUserDataBean(new UserDataBean("10000", "VISITOR_TOKEN_PLACEHOLDER"));
            MyApplication.getInstances().setVisitor(true);
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TASK together with NEW_TASK drops this splash and any older activities from
            // the task, so pressing back in MainActivity does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            starActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued messages so the handler does not touch views or start routing after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void getBannerSucc(List<BannerListBean> bannerBeans) {
        // A null or empty list skips the images entirely and routes at once.
        if (null != bannerBeans && bannerBeans.size() > 0) {
            mList.clear();
            mList.addAll(bannerBeans);
            // The background loads at window width; its ready callback starts a 3 s wait before
            // message 1 shows the cover.
            ImagePipelineConfigUtils.setControllerListener(ivBg, bannerBeans.get(0).getImg_url(), DisplayUtil.getWindowWidth(this), new ImagePipelineConfigUtils.OnImageReadyListener() {
                @Override
                public void onImageReady() {
                    handler.removeCallbacksAndMessages(null);
                    handler.sendEmptyMessageDelayed(1, 3000);
                }
            });
        } else {
            // Same routing as onViewClicked, run directly because there is no image to wait for.
            shortToast("暂无广告图");
            if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(phone)) {
                Map<String, Object> map = new HashMap<>();
                map.put("login_type", "mobilePwd");
                map.put("mobile", phone);
                map.put("password", password);
                mPresenter.loginByCode(map);
            } else if (!TextUtils.isEmpty(token)) {
                mPresenter.getUserInfo(token, PreferenceUtil.getString("userId"));

            } else {
                MyApplication.getInstances().setUserDataBean(new UserDataBean("10000", "VISITOR_TOKEN_PLACEHOLDER"));
                MyApplication.getInstances().setVisitor(true);
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                starActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void getBannerFail(String errorInfo) {
        shortToast(errorInfo);
        // A failure reuses the skip path, which clears the handler and routes immediately.
        onViewClicked();

    }

    @Override
    public void getUserInfoSucc(UserDataBean userDataBean, String token) {
        // The token passed in is set on the bean, so the stored user data carries it forward.
        userDataBean.setToken(token);
        MyApplication.getInstances().setUserDataBean(userDataBean);
        //请求个人信息成功，跳转到主界面
        Intent intent = new Intent(WeclomeActitivty.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        starActivity(intent);
        finish();
    }


    @Override
    public void loginSucc(UserDataBean userDataBean) {
        MyApplication.getInstances().setUserDataBean(userDataBean);
        //登录成功，跳转到主界面
        Intent intent = new Intent(WeclomeActitivty.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        starActivity(intent);
        finish();
    }
    @Override
    public void loginFail(String errorInfo) {
        // Any login failure sends the user to the login screen rather than into a visitor session.
        shortToast(errorInfo);
        starActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void showLoading(int pageIndex, String title) {
        changeLoad(title);
    }


    @Override
    public void dismissLoading() {
        dismissload();
    }


    /**
     * An inner class, so it reads the activity's views, banner list and stored credentials
     * directly.
     */
    public class NoLeakHandler extends Handler {
        private WeakReference<AppCompatActivity> mActivity;

        public NoLeakHandler(AppCompatActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 reveals the cover and skip button and switches the status bar mode; it is
            // only sent after a non-empty banner list has been stored, so mList has at least one
            // item.
            if (msg.what == 1) {
                ivCover.setVisibility(View.VISIBLE);
                tvPass.setVisibility(View.VISIBLE);
                setImmersiveStatusBar(false, ColorUtil.getInstance().getColor(R.color.white));
                // With two or more banners the cover uses the second; with exactly one it reuses
                // the first.
                ImagePipelineConfigUtils.setControllerListener(ivCover, mList.get(mList.size() > 1 ? 1 : 0).getImg_url(), DisplayUtil.getWindowWidth(WeclomeActitivty.this), new ImagePipelineConfigUtils.OnImageReadyListener() {
                    @Override
                    public void onImageReady() {
                        // Once the cover has loaded, the first countdown tick runs at once.
                        handler.removeCallbacksAndMessages(null);
                        handler.sendEmptyMessage(0);

                    }
                });
            } else {
                // Each tick shows the current value and then decrements it: starting at 3, the
                // button reads 3s, 2s, 1s and 0s one second apart, and the fifth tick, with
                // passTime at -1, routes.
                if (passTime >= 0) {
                    tvPass.setText((passTime--) + "s 跳过");
                    handler.removeCallbacksAndMessages(null);
                    sendEmptyMessageDelayed(0, 1000);
                } else {
                    // The countdown is over, so the same routing as the skip button runs.
                    if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(phone)) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("login_type", "mobilePwd");
                        map.put("mobile", phone);
                        map.put("password", password);
                        mPresenter.loginByCode(map);
                    } else if (!TextUtils.isEmpty(token)) {
                        mPresenter.getUserInfo(token, PreferenceUtil.getString("userId"));

                    } else {
                        MyApplication.getInstances().setUserDataBean(new UserDataBean("10000", "VISITOR_TOKEN_PLACEHOLDER"));
                        MyApplication.getInstances().setVisitor(true);
                        Intent intent = new Intent(WeclomeActitivty.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        starActivity(intent);
                        finish();
                    }
                }
            }


        }

    }

    @Override
    public void onSure() {
        permissionCheck();
    }




}

/*
 * Shows and edits the signed-in user's profile, read from the user data held by MyApplication, and
 * sends changes through UpdateInfoPresenter. Gender and birthday come from popup listeners. The
 * avatar goes through a permission check, an image picker, background compression and an upload.
 * WeChat binding sends an auth request whose callback leads to getWXInfo and then bindWx.
 * updateDataType records which edit was sent last, so updateInfoSucc knows which field of the
 * shared user data to write back. Edits made on other screens arrive as broadcasts and refresh the
 * matching text views.
 */
package pro.calratra.fortyweeks.ui.my;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wt.wtmvplibrary.ben.WXInfoBean;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.FileUtil;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.UpdateInfoModel;
import pro.calratra.fortyweeks.presenter.UpdateInfoPresenter;
import pro.calratra.fortyweeks.util.Compressor;
import pro.calratra.fortyweeks.util.MyImageEngine;
import pro.calratra.fortyweeks.view.UpdateInfoView;
import pro.calratra.fortyweeks.widget.pop.ChooseBirthPopUpWindow;
import pro.calratra.fortyweeks.widget.pop.ChooseSexPopupWindow;
import pro.calratra.fortyweeks.wxapi.WXEntryActivity;

public class PersonalFileActivity extends BaseActivity<UpdateInfoPresenter, UpdateInfoModel> implements ChooseSexPopupWindow.OnSexSelectListener, ChooseBirthPopUpWindow.OnBirthSelectListener, UpdateInfoView, WXEntryActivity.Back {

    @BindView(R.id.title_name_view)
    TextView titleNameView;
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;
    @BindView(R.id.iv_v_i_p)
    ImageView ivVIP;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    private ChooseSexPopupWindow chooseSexPopupWindow;
    private ChooseBirthPopUpWindow chooseBirthPopUpWindow;
    /**
     * Held in the numbering that getGender uses (1 for the first option), which is one more than
     * the index the sex popup reports.
     */
    private int currentGender;
    /**
     * The chosen birthday, kept until the update succeeds and is written to the cached user data.
     */
    private String birth;
    private IWXAPI wxApi;
    /**
     * Set before each update request and read in updateInfoSucc; any value other than 1, 3 or 4
     * shows only the generic success toast.
     */
    private int updateDataType = -1;//（1头像3性别4生日）

    @Override
    protected int getLayoutId() {
        return R.layout.acitvity_person_file;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("用户资料");
        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.white));
        // The WeChat API is created and registered once here; it is used only to send the binding
        // auth request from onViewClicked.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        chooseSexPopupWindow = new ChooseSexPopupWindow(this, this);
        chooseBirthPopUpWindow = new ChooseBirthPopUpWindow(this, this);
        // Every view is filled once from the cached user data; later changes come in through
        // onReceive or the presenter callbacks.
        currentGender = MyApplication.getInstances().getUserDataBean().getGender();
        // A gender of 1 shows the first label; any other value, including 0, shows the second.
        tvSex.setText(MyApplication.getInstances().getUserDataBean().getGender() == 1 ? "男" : "女");
        tvBirth.setText(TextUtils.isEmpty(MyApplication.getInstances().getUserDataBean().getBirthday()) ? "" : DateUtils.formatTimeStr(MyApplication.getInstances().getUserDataBean().getBirthday(), "yyyy-MM-dd"));
        tvMail.setText(!TextUtils.isEmpty(MyApplication.getInstances().getUserDataBean().getEmail()) ? MyApplication.getInstances().getUserDataBean().getEmail() : "");
        tvId.setText(MyApplication.getInstances().getUserDataBean().getId());
        tvNick.setText(MyApplication.getInstances().getUserDataBean().getName());
        tvPhone.setText(MyApplication.getInstances().getUserDataBean().getMobile());
        tvWeixin.setText(MyApplication.getInstances().getUserDataBean().isBind_wechat() ? "解绑" : "绑定");
        // The avatar is loaded at 512 by 512, and the VIP badge below is selected whenever the
        // level is above 0.
        ImagePipelineConfigUtils.setImgForWh(ivHead,MyApplication.getInstances().getUserDataBean().getHead_num(),512,512);
        ivVIP.setSelected(MyApplication.getInstances().getUserDataBean().getLevel() > 0);
    }

    @OnClick({R.id.left_but_view, R.id.tv_head, R.id.tv_user_nick, R.id.tv_user_phone, R.id.tv_user_mail, R.id.tv_user_password, R.id.tv_user_address, R.id.tv_user_sex, R.id.tv_user_birth, R.id.tv_user_weixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.tv_head:
                // Set before the permission flow starts so that updateInfoSucc treats the eventual
                // upload result as an avatar change.
                updateDataType = 1;
                permissionCheck();
                break;
            case R.id.tv_user_nick:
                // Nickname editing is refused once the cached count reaches 2.
                if (MyApplication.getInstances().getUserDataBean().getNk_nums() >= 2) {
                    shortToast("昵称只可修改一次");
                    return;
                }
                starActivity(SetNickActivity.class, "nick", MyApplication.getInstances().getUserDataBean().getName());
                break;
            case R.id.tv_user_phone:
                starActivity(ChangePhoneActivity.class, "account", MyApplication.getInstances().getUserDataBean().getMobile());
                break;
            case R.id.tv_user_mail:
                // A user with no email is sent to the binding screen; otherwise the change screen
                // opens with the current address.
                if (TextUtils.isEmpty(MyApplication.getInstances().getUserDataBean().getEmail()))
                    starActivity(BindMailActivity.class);
                else
                    starActivity(ChangeEmailActivity.class, "account", MyApplication.getInstances().getUserDataBean().getEmail());

                break;
            case R.id.tv_user_password:
                starActivity(SetPasswordAcitivity.class);
                break;
            case R.id.tv_user_address:
                starActivity(MyAddressActivity.class);
                break;
            case R.id.tv_user_sex:
                chooseSexPopupWindow.show();
                break;
            case R.id.tv_user_birth:
                chooseBirthPopUpWindow.show();
                break;
            case R.id.tv_user_weixin:
                // An already bound account is unbound directly through the presenter; otherwise a
                // WeChat auth request is sent.
                if (MyApplication.getInstances().getUserDataBean().isBind_wechat()) {
                    mPresenter.unbindWx();
                    return;
                }
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                wxApi.sendReq(req);
                // Registers this activity to receive the auth result through onSuccess or onFiled.
                WXEntryActivity.registAuthBack(this);
                break;
        }
    }

    @Override
    public void onSexSelect(int sex) {
        // The label changes at once, before the server confirms; the cached user data changes only
        // in updateInfoSucc.
        tvSex.setText(sex == 0 ? "男" : "女");
        updateDataType = 3;
        // For example, popup index 1 gives currentGender 2, which is sent as the string "2".
        currentGender = sex + 1;
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("gender", currentGender + "");
        mPresenter.updateInfo(mMap);
    }

    @Override
    public void onBirthSelect(String time) {
        tvBirth.setText(time);
        birth = time;
        updateDataType = 4;
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("birthday", birth);
        mPresenter.updateInfo(mMap);
    }

    @Override
    public void updateInfoSucc(String headPath) {
        shortToast("更新成功");
        // Only the most recent edit type is remembered, and it decides which cached field is
        // updated.
        switch (updateDataType) {
            case 1:
                shortToast("上传成功");
                // Stores the server's avatar path in the cache, reloads the image, and broadcasts
                // ACTION_UPLOAD_HEAD for other screens.
                MyApplication.getInstances().getUserDataBean().setHead_num(headPath);
                ImagePipelineConfigUtils.setImgForWh(ivHead,headPath,512,512);
                sendBroadcast(new Intent("ACTION_UPLOAD_HEAD"));
                break;
            case 3:
                MyApplication.getInstances().getUserDataBean().setGender(currentGender);
                break;
            case 4:
                MyApplication.getInstances().getUserDataBean().setBirthday(birth);
                break;
        }
    }

    @Override
    public void updateFail(String message) {
        shortToast(message);
    }

    @Override
    public void onFiled(int requestCode) {
        shortToast("授权失败" + requestCode);
    }

    @Override
    public void onSuccess(String code, String state) {
        // Passes the auth code with the app id, secret and grant type "authorization_code" to
        // getWXInfo, whose result arrives in getWXInfoSucc.
        Map<String, String> mMap = new HashMap<>();
        mMap.put("appid", "YOUR_WX_APP_ID");
        mMap.put("secret", "YOUR_WX_APP_SECRET");
        mMap.put("code", code);
        mMap.put("grant_type", "authorization_code");
        mPresenter.getWXInfo(mMap);
    }

    @Override
    public void getWXInfoSucc(WXInfoBean info) {
        // Forwards the token, openid and unionid to bindWx; bindWxSucc then sets the cached flag
        // and the label.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("access_token", info.getAccess_token());
        mMap.put("openid", info.getOpenid());
        mMap.put("unionid", info.getUnionid());
        mPresenter.bindWx(mMap);
    }

    @Override
    public void bindWxSucc() {
        shortToast("绑定成功");
        MyApplication.getInstances().getUserDataBean().setBind_wechat(true);
        tvWeixin.setText("解绑");
    }

    @Override
    public void unbindWxSucc() {
        shortToast("解绑成功");
        MyApplication.getInstances().getUserDataBean().setBind_wechat(false);
        tvWeixin.setText("绑定");
    }

    @Override
    public void showLoading(int requestCode, String msg) {
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    public String[] filterActions() {
        // Only these four actions reach onReceive. Each handler re-reads the cached user data, so
        // the sending screen must update that data before it broadcasts.
        return new String[]{"ACTION_UPDATE_NICK", "ACTION_BIND_EMAIL", "ACTION_CHANGE_PHONE", "ACTION_CHANGE_EMAIL"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        switch (intent.getAction()) {
            case "ACTION_UPDATE_NICK":
                tvNick.setText(MyApplication.getInstances().getUserDataBean().getName());
                break;
            case "ACTION_BIND_EMAIL":
                tvMail.setText(MyApplication.getInstances().getUserDataBean().getEmail());
                break;
            case "ACTION_CHANGE_PHONE":
                tvPhone.setText(MyApplication.getInstances().getUserDataBean().getMobile());
                break;
            case "ACTION_CHANGE_EMAIL":
                tvMail.setText(MyApplication.getInstances().getUserDataBean().getEmail());
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 is the request code passed by permissionCheck.
        if (requestCode == 100) {
            // Starts true only when there are results, so an empty result counts as denied. Any
            // entry that was not granted also clears the flag and is logged with its index.
            boolean grand = grantResults.length > 0;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    grand = false;
                    Log.e("权限错误》》》》", i + permissions[i]);
                }
            }
            if (grand) {
                chooseImage();
            } else {
                shortToast("同意获取权限后才能使用");

            }
        }
    }


    private void permissionCheck() {
        // On API 23 and above, all three permissions must already be granted to go straight to the
        // picker; if any is missing, all three are requested and the flow continues in
        // onRequestPermissionsResult. Below API 23 the picker opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
            boolean isPermission = true;
            for (String str : permissions) {
                if (ContextCompat.checkSelfPermission(mActivity, str) != PackageManager.PERMISSION_GRANTED) {
                    isPermission = false;
                }
            }
            if (isPermission) {
                chooseImage();
            } else {
                ActivityCompat.requestPermissions(mActivity, permissions, 100);
            }
        } else {
            chooseImage();
        }
    }

    private void chooseImage() {
        // Opens a single-image picker that also allows a camera capture through the file provider
        // authority; the result returns to onActivityResult with request code 100.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .showSingleMediaType(true)
                .theme(R.style.Matisse_Dracula)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "pro.calratra.fortyweeks.fileprovider"))
                .imageEngine(new MyImageEngine())
                .forResult(100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Only the first selected path is used.
            List<String> mSelectPath = Matisse.obtainPathResult(data);
            if (mSelectPath.size() > 0) {
                compressImage(new File(mSelectPath.get(0)));
            }
        }
    }

    /**
     * Written by the compression thread and read in the UI-thread runnable that the thread posts
     * afterwards.
     */
    private String imagePath;

    public void compressImage(final File image) {
        // Compression runs on a new thread, and both outcomes are posted back with runOnUiThread
        // before they touch the views or the presenter.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (image != null) {
                        // GIFs are uploaded as they are. Other images are re-encoded as JPEG at
                        // quality 50 into FileUtil.RXCROPSDCARD_PATH under the current time
                        // followed by the original name, so "a.png" becomes the time value joined
                        // to "a.png".
                        if (image.getName().endsWith(".gif")) {
                            imagePath = image.getAbsolutePath();
                        } else {
                            File compressedImageFile = new Compressor(mActivity)
                                    .setQuality(50)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .setDestinationDirectoryPath(FileUtil.RXCROPSDCARD_PATH)
                                    .compressToFile(image, DateUtils.getCurrentTimeInLong() + image
                                            .getName());
                            imagePath = compressedImageFile.getAbsolutePath();
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // On failure, the loading state is dismissed and a toast is shown, and the
                    // method returns without uploading.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissload();
                            shortToast("图片处理失败，请重试");
                        }
                    });
                    return;
                }
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadHeadImage(imagePath);
                    }
                });
            }
        }).start();
    }

    private void uploadHeadImage(String path) {
        // The upload result arrives in updateInfoSucc with the server path and is handled as the
        // avatar case, type 1.
        mPresenter.uploadImage(new File(path));
    }
}

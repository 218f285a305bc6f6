package pro.calratra.fortyweeks.ui.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.MessageCentetListBean;
import com.wt.wtmvplibrary.ben.MyCouponListBean;
import com.wt.wtmvplibrary.ben.UserDataBean;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseFragment;
import pro.calratra.fortyweeks.model.MyCenterModel;
import pro.calratra.fortyweeks.presenter.MyCenterPresenter;
import pro.calratra.fortyweeks.ui.GetVipActivity;
import pro.calratra.fortyweeks.ui.buy.ShopCarActivity;
import pro.calratra.fortyweeks.ui.login.AppointDetailActivity;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.util.IMIntentUtil;
import pro.calratra.fortyweeks.util.PreferenceUtil;
import pro.calratra.fortyweeks.view.MyCenterView;
import pro.calratra.fortyweeks.widget.GradientColorTextView;

//我的页面
public class MyCenterFragment extends BaseFragment<MyCenterPresenter, MyCenterModel> implements MyCenterView {
    /**
     * Profile tab. Styling throughout splits on user level: 0 gets the plain look, any value above
     * 0 the member look.
     */
    SimpleDraweeView ivHead;
    ImageView ivCover;
    TextView tvNick;
    View vHead;
    TextView tvId;
    ImageView ivSetting;
    ImageView ivAAdd;
    TextView tvGetVip;
    TextView tvGetVipNow;
    GradientColorTextView tvSuperVip;
    ConstraintLayout clVip;
    ImageView ivMessage;
    View pointMessage;
    TextView tvCardNumber;
    View vCard;
    TextView tvKefu;
    TextView tvMyCard;
    TextView tvMyOrder;
    TextView tvMyShopcar;
    TextView tvUnRegister;
    TextView tvPrivate;
    TextView tvMySuggestion;
    /**
     * Guards initView so it runs once per fragment instance, even if onActivityCreated is called
     * again.
     */
    private boolean first = true;

    @Override
    public void showLoading(int i, String s) {
        showLoad(s);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (first) {
            initView();
            first = false;
        }
    }

    private void initView() {
        tvNick.setText(MyApplication.getInstances().getUserDataBean().getName());
        tvId.setText(MyApplication.getInstances().getUserDataBean().getId());
        initVipInfo();
    }

    private void initVipInfo() {
        ImagePipelineConfigUtils.setImgForWh(ivHead, MyApplication.getInstances().getUserDataBean().getHead_num(), 512, 512);
        // Level 0 means no membership. Each view below switches its selected state, colour, text
        // or visibility on that test.
        ivCover.setSelected(MyApplication.getInstances().getUserDataBean().getLevel() > 0 ? true : false);
        vHead.setVisibility(MyApplication.getInstances().getUserDataBean().getLevel() == 0 ? View.GONE : View.VISIBLE);
        tvNick.setTextColor(MyApplication.getInstances().getUserDataBean().getLevel() == 0 ?
                ColorUtil.getInstance().getColor(R.color.color_232323) : ColorUtil.getInstance().getColor(R.color.white));
        tvId.setTextColor(MyApplication.getInstances().getUserDataBean().getLevel() == 0 ?
                ColorUtil.getInstance().getColor(R.color.color_232323) : ColorUtil.getInstance().getColor(R.color.white));

        tvId.setSelected(MyApplication.getInstances().getUserDataBean().getLevel() > 0 ? true : false);
        ivMessage.setSelected(MyApplication.getInstances().getUserDataBean().getLevel() > 0 ? true : false);
        ivSetting.setSelected(MyApplication.getInstances().getUserDataBean().getLevel() > 0 ? true : false);

        ivAAdd.setVisibility(MyApplication.getInstances().getUserDataBean().getLevel() == 0 ?
                View.GONE : View.VISIBLE);
        tvGetVipNow.setText(MyApplication.getInstances().getUserDataBean().getLevel() == 0 ?
                "立即开通" : "展  开");
        tvGetVip.setText(MyApplication.getInstances().getUserDataBean().getLevel() == 0 ?
                "开通A+ 会员解锁海量视频" : "五大尊享权益");
        if (MyApplication.getInstances().getUserDataBean().getLevel() == 0) {
            tvSuperVip.setDays("");
        } else {
            // Milliseconds left until expiry, truncated to whole days. Example: 1.5 days
            // (129,600,000 ms) gives 1. An expiry in the past gives zero or a negative count.
            int days = (int) ((DateUtils.getTimeStamp(MyApplication.getInstances().getUserDataBean().getExpires_time()) - System.currentTimeMillis()) / 1000 / 60 / 60 / 24);
            tvSuperVip.setDays("" + days);
        }
        // The span text is fixed. The computed day count reaches the view only through setDays
        // above.
        tvSuperVip.setText(MyApplication.getInstances().getUserDataBean().getLevel() == 0 ? "A+超级会员" :
                getSpanneStr("会员剩余360天", "360"));

    }

    /**
     * Enlarges and whitens spanText2 on the assumption that it ends one character before the end
     * of spanText1. Example: "会员剩余360天" (length 8) with "360" (length 3) gives range 4 to 7, the
     * digits only. Placed anywhere else, the wrong characters are styled.
     */
    public SpannableStringBuilder getSpanneStr(String spanText1, String spanText2) {
        SpannableStringBuilder builder = new SpannableStringBuilder(spanText1);
        RelativeSizeSpan redSpan = new RelativeSizeSpan(1.3f);
        ForegroundColorSpan redSpan2 = new ForegroundColorSpan(ColorUtil.getInstance().getColor(R.color.white));
        builder.setSpan(redSpan, builder.length() - 1 - spanText2.length(), builder.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(redSpan2, builder.length() - 1 - spanText2.length(), builder.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }


    @Override
    protected void pullData() {
        super.pullData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Visitors skip the unread-message request, so the dot keeps its last state.
        if (!MyApplication.getInstances().isVisitor()) {
            mPresenter.getUnReadMessageList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the tab is shown again, the coupon count and unread dot refresh and the status
        // bar is reapplied. Its first argument is true only for level 0.
        if (!hidden) {
           loadCouponList();
            if (!MyApplication.getInstances().isVisitor()) {
                mPresenter.getUnReadMessageList();
            }
            setImmersiveStatusBar(MyApplication.getInstances().getUserDataBean().getLevel()==0?true:false,
                    ColorUtil.getInstance().getColor(R.color.transparent));
        }
    }


    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_head:
                starNexActivty(PersonalFileActivity.class);
                break;
            case R.id.tv_kefu:
                // Customer service needs a logged-in user, so visitors are sent to login instead.
                if (MyApplication.getInstances().isVisitor()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    startActivity(IMIntentUtil.getInstance().getIMIntent(mActivity));
                }
                break;
            case R.id.iv_my_course:
                starNexActivty(MyCourseActivity.class);
                break;
            case R.id.iv_my_like:
                starNexActivty(MyLikeListActivity.class);
                break;
            case R.id.iv_my_collect:
                starNexActivty(MyCollectActivity.class);
                break;
            case R.id.iv_setting:
                starNexActivty(SettingActivity.class);
                break;
            case R.id.iv_my_scan:
                starNexActivty(MyScanActivity.class);
                break;
            case R.id.iv_message:
                starNexActivty(MessageCenterActivity.class);
                break;
            case R.id.tv_my_card:
                starNexActivty(MyCardAcrivity.class);
                break;
            case R.id.tv_my_order:
                starNexActivty(MyOrderActivity.class);
                break;
            case R.id.tv_my_shopcar:
                starNexActivty(ShopCarActivity.class);
                break;
            case R.id.tv_my_suggestion:
                starNexActivty(MySuggestActivity.class);
                break;
            case R.id.tvPrivate:
                starNexActivty(AppointDetailActivity.class, "type", 2);
                break;
            case R.id.tv_get_vip_now:
                starNexActivty(GetVipActivity.class);
                break;
            case R.id.tvUnRegister:
                // Account deletion always goes through a confirmation dialog first.
                showQuitDialog();
                break;
        }
    }

    private void showQuitDialog() {
        new AlertDialog.Builder(mActivity).setMessage("确定注销吗?").
                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The deletion request is sent as a feedback entry with type 1 and fixed
                        // content, only after the user confirms. The cancel button just closes the
                        // dialog.
                        Map<String, Object> params = new HashMap<>();
                        params.put("content", "我要注销");
                        params.put("type", 1);
                        mPresenter.commitSuggest(params);
                    }
                }).setNegativeButton("取消", null).show();
    }

    @Override
    public String[] filterActions() {
        // Kept in step with the action branches in onReceive.
        return new String[]{"ACTION_UPLOAD_HEAD", "ACTION_TAKE_COUPON",
                "ACTION_BUY_VIP"
                , "ACTION_UPDATE_NICK", "ACTION_READ_MESSAGE"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        if ("ACTION_UPLOAD_HEAD".equals(action)) {
            ImagePipelineConfigUtils.setImgForWh(ivHead, MyApplication.getInstances().getUserDataBean().getHead_num(), 512, 512);
        } else if ("ACTION_TAKE_COUPON".equals(action)) {
            loadCouponList();
        } else if ("ACTION_BUY_VIP".equals(action)) {
            // Refetches the user. getUserInfoSucc stores it and re-runs initVipInfo so the member
            // styling updates.
            getUserInfo();
        } else if ("ACTION_UPDATE_NICK".equals(action)) {
            tvNick.setText(MyApplication.getInstances().getUserDataBean().getName());
        } else if ("ACTION_READ_MESSAGE".equals(action)) {
            if (!MyApplication.getInstances().isVisitor()) {
                mPresenter.getUnReadMessageList();
            }
        }
    }


    private void loadCouponList() {
        Map<String, Object> parmas = new HashMap<>();
        // Status 1 is the same code the first coupon tab uses, so only that count is shown here.
        parmas.put("status", "1");
        mPresenter.getMyCouponList(parmas);
        parmas.clear();
    }

    private void getUserInfo() {
        mPresenter.getUserInfo();
    }

    @Override
    public void getCouponListSucc(List<MyCouponListBean> list) {
        // Example: 3 coupons shows "3张". None clears the text and hides the badge.
        tvCardNumber.setText(list.size() == 0 ? "" : list.size() + "张");
        vCard.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getCouponListFail(String msg) {
        shortToast(msg);
        // Failure hides the badge rather than keeping a stale count.
        tvCardNumber.setText("");
        vCard.setVisibility(View.GONE);
    }

    @Override
    public void getUserInfoSucc(UserDataBean bean) {
        // Stored before initVipInfo runs, because initVipInfo reads the user back from the
        // application object.
        MyApplication.getInstances().setUserDataBean(bean);
        initVipInfo();
    }


    @Override
    public void getMessageListSucc(List<MessageCentetListBean> list) {
        // Sums unread counts across all entries. The dot shows only for a total above zero, so an
        // empty list hides it.
        int nums = 0;
        for (MessageCentetListBean messageCentetListBean : list) {
            nums += messageCentetListBean.getNums();
        }
        pointMessage.setVisibility(nums == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getMessageListFail(String msg) {
        shortToast(msg);
    }


    @Override
    public void commitSucc() {
        shortToast("您的注销申请已提交成功,我们将在15个工作日内完成您的注销");
        // Blanks the saved phone, password and token before returning to login.
        PreferenceUtil.saveString("phone","");
        PreferenceUtil.saveString("password","");
        PreferenceUtil.saveString("token","");
        Intent intent = new Intent(mActivity,LoginActivity.class);
        // CLEAR_TASK with NEW_TASK drops the existing back stack, so login becomes the only
        // activity and Back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void commitFail(String msg) {

    }
}

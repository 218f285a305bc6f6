/*
 * Lets the signed-in user view and buy a membership plan. initEveryOne sends visitors to login,
 * asks the presenter for the plan list and fills the header from the UserDataBean held by
 * MyApplication. initVip then sets texts, visibility and selected states from the user's level.
 * getVipTypeListSucc keeps the list in mList, shows monthly entry 0 and yearly entry 1, and
 * preselects the yearly plan. Plan taps switch vipIndex and the total, and tv_oper passes the
 * chosen entry to PayForVipActivity. An ACTION_BUY_VIP broadcast makes the presenter refetch the
 * user; on success the new bean is stored and initEveryOne runs again.
 */
package pro.calratra.fortyweeks.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.UserDataBean;
import com.wt.wtmvplibrary.ben.VipTypeBean;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.VipModel;
import pro.calratra.fortyweeks.presenter.VipPrensenter;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.ui.my.UserAppointmentActivity;
import pro.calratra.fortyweeks.view.VipView;
import pro.calratra.fortyweeks.widget.MoneyTextView;

/**
 * 获取会员
 */
public class GetVipActivity extends BaseActivity<VipPrensenter, VipModel> implements VipView {
    TextView titleNameView;
    ConstraintLayout ivVipBg;
    SimpleDraweeView ivHead;
    ImageView ivAAdd;
    TextView tvNick;
    TextView tvUserId;
    TextView tvVipPower;
    TextView tvLeft;
    ImageView ivVipMonth;
    ImageView ivVipYear;
    TextView tvMoneyMonth;
    TextView tvMoneyYear;
    MoneyTextView tvNormalPriceVipMoney;
    MoneyTextView tvNormalMoneyVipYear;
    ImageView ivMonthChoose;
    ImageView ivYearChoose;
    TextView tvOper;
    MoneyTextView tvOrderPrice;
    TextView ivVip;
    TextView tvLeftGuide;
    TextView tvLeftRight;
    private int vipIndex = 1;//0  表示月卡，1表示年卡


    /**
     * Only getVipTypeListSucc fills this, and only with at least two entries. The month and pay
     * clicks do nothing while it holds fewer.
     */
    private List<VipTypeBean> mList = new ArrayList<>();

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);

    }

    @Override
    protected void addListener() {
        // Paint.setFlags replaces the paint's whole flag set with strike-through, so both list
        // prices are drawn crossed out.
        tvNormalPriceVipMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvNormalMoneyVipYear.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void initEveryOne() {
        if (MyApplication.getInstances().isVisitor()) {
            starActivity(new Intent(GetVipActivity.this, LoginActivity.class));
            finish();
        }
        setImmersiveStatusBar(false, ColorUtil.getInstance().getColor(R.color.color_3a3a3a));
        // The plan list arrives later through getVipTypeListSucc or getVipTypeListFail. The header
        // below is filled at once from the cached user.
        mPresenter.getVipTypeList();
        tvNick.setText(MyApplication.getInstances().getUserDataBean().getName());
        tvUserId.setText("ID: " + MyApplication.getInstances().getUserDataBean().getId() + "");
        // The user's head_num is loaded into the avatar view, requested at 512 by 512.
        ImagePipelineConfigUtils.setImgForWh(ivHead, MyApplication.getInstances().getUserDataBean().getHead_num(), 512, 512);
        initVip();

    }


    public void initVip(){
        // Level 0 shows the selling line with an empty suffix and day count. Any other level shows
        // the days-left wording.
        tvLeftGuide.setText(MyApplication.getInstances().getUserDataBean().getLevel() == 0 ? "海量视频无限观看" : "会员还有");
        tvLeftRight.setText(MyApplication.getInstances().getUserDataBean().getLevel() == 0 ? "" : "天过期");
        if (MyApplication.getInstances().getUserDataBean().getLevel() > 0) {
            // Days left are the whole days from now to the expiry timestamp, with integer division
            // dropping the remainder. For example, 3.5 days (302,400,000 ms) gives 302,400 s, then
            // 84 h, then 3 days. An expiry less than a day in the past also gives 0.
            int left_day = (int) (((DateUtils.getTimeStamp(MyApplication.getInstances().getUserDataBean().getExpires_time()) - System.currentTimeMillis()) / 1000) / 3600 / 24);
            tvLeft.setText(left_day + "");
        } else {
            tvLeft.setText("");
        }

        ivAAdd.setVisibility(MyApplication.getInstances().getUserDataBean().getLevel() == 0 ? View.GONE : View.VISIBLE);
        ivVip.setVisibility(MyApplication.getInstances().getUserDataBean().getLevel() == 0 ? View.GONE : View.VISIBLE);
        // Selected states are set only for level exactly 1. Other positive levels get the member
        // texts but the unselected look.
        ivVipBg.setSelected(MyApplication.getInstances().getUserDataBean().getLevel() == 1);
        tvVipPower.setSelected(MyApplication.getInstances().getUserDataBean().getLevel() == 1);
        tvNick.setSelected(MyApplication.getInstances().getUserDataBean().getLevel() == 1);
        tvUserId.setSelected(MyApplication.getInstances().getUserDataBean().getLevel() == 1);
        tvOper.setText(MyApplication.getInstances().getUserDataBean().getLevel() == 0 ? "立即开通" : "续 费");
    }


    /**
     * Shrinks the first character and the last two to half size. For "￥99/月" those are "￥" and
     * "/月", so the price stays full size. The string needs at least two characters.
     */
    private SpannableStringBuilder getSizeSpan(String sizeStr) {
        SpannableStringBuilder sb = new SpannableStringBuilder(sizeStr);
        RelativeSizeSpan sizeSpan0_5 = new RelativeSizeSpan(0.5f);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
        sb.setSpan(sizeSpan0_5, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(sizeSpan, sizeStr.length() - 2, sizeStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return sb;
    }

    /**
     * Colors everything from index 4 on with R.color.color_e72d30. Index 4 is just past the
     * four-character "总金额：" prefix, so only the amount is colored.
     */
    private SpannableStringBuilder getColorSpan(String sizeStr) {
        SpannableStringBuilder sb = new SpannableStringBuilder(sizeStr);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ColorUtil.getInstance().getColor(R.color.color_e72d30));
        sb.setSpan(foregroundColorSpan, 4, sb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return sb;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_vip;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_invite:
                starActivity(InvitePeopleActivity.class);
                break;
            case R.id.left_but_view:
                finish();
                break;
            case R.id.iv_vip_month:
                // Ignored if the monthly plan is already chosen or the list has not loaded.
                // Otherwise the selection states, check marks and total switch to entry 0.
                if (vipIndex == 0 || mList.size() < 2) {
                    return;
                }
                vipIndex = 0;
                ivVipMonth.setSelected(true);
                ivVipYear.setSelected(false);
                tvOrderPrice.setText(getColorSpan("总金额：" + mList.get(0).getPrice()));
                tvMoneyMonth.setSelected(true);
                tvMoneyYear.setSelected(false);
                ivMonthChoose.setVisibility(View.VISIBLE);
                ivYearChoose.setVisibility(View.GONE);
                break;
            case R.id.iv_vip_year:
                // vipIndex starts at 1, and only the monthly case sets it to 0, which needs two
                // loaded entries. So when this case goes on, mList.get(1) below has data.
                if (vipIndex == 1) {
                    return;
                }
                vipIndex = 1;
                ivVipMonth.setSelected(false);
                ivVipYear.setSelected(true);
                tvMoneyMonth.setSelected(false);
                tvMoneyYear.setSelected(true);
                tvOrderPrice.setText(getColorSpan("总金额：" + mList.get(1).getPrice()));

                ivMonthChoose.setVisibility(View.GONE);
                ivYearChoose.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_oper:
                if (mList.size() < 2) {
                    break;
                }

                // Passes the chosen plan's price under "money" and its id under "vipId". For
                // vipIndex 1 that is the yearly entry.
                starActivity(PayForVipActivity.class, "money", mList.get(vipIndex).getPrice(), "vipId", mList.get(vipIndex).getId());
                break;
            case R.id.tv_vip_appointment:
                // Opens UserAppointmentActivity with the fixed id "5" as a string extra.
                starActivity(UserAppointmentActivity.class, "id", "5");
                break;
        }
    }

    @Override
    public void getVipTypeListSucc(List<VipTypeBean> list) {
        // both the monthly (index 0) and the yearly (index 1) entry are read below
        if (list != null && list.size() >= 2) {
            // The old list is replaced, not appended to, so a refetch after a purchase still keeps
            // monthly at 0 and yearly at 1.
            mList.clear();
            mList.addAll(list);
            tvMoneyMonth.setText(getSizeSpan("￥" + list.get(0).getPrice() + "/月"));
            tvNormalPriceVipMoney.setText("￥" + list.get(0).getCost_price());
            tvMoneyYear.setText(getSizeSpan("￥" + list.get(1).getPrice() + "/年"));
            tvNormalMoneyVipYear.setText("￥" + list.get(1).getCost_price());
            // Each successful load resets the choice to the yearly plan and redraws both cards and
            // the total to match.
            vipIndex = 1;
            ivVipMonth.setSelected(false);
            ivVipYear.setSelected(true);
            tvMoneyMonth.setSelected(false);
            tvMoneyYear.setSelected(true);
            ivMonthChoose.setVisibility(View.GONE);
            ivYearChoose.setVisibility(View.VISIBLE);
            tvOrderPrice.setText(getColorSpan("总金额：" + list.get(1).getPrice()));
        }
    }

    @Override
    public void getVipTypeListFail(String s) {
        shortToast(s);
    }

    @Override
    public void getUserInfoSucc(UserDataBean bean) {
        // The fresh user replaces the cached one before initEveryOne runs again, so initVip and
        // the header read the updated level and expiry.
        MyApplication.getInstances().setUserDataBean(bean);
        initEveryOne();
    }

    @Override
    public void showLoading(int from, String title) {
        changeLoad(title);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    public String[] filterActions() {
        // Names the one broadcast action that onReceive below reacts to.
        return new  String[]{"ACTION_BUY_VIP"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("ACTION_BUY_VIP".equals(intent.getAction())) {
            // After a purchase the user is fetched again, and the result arrives in
            // getUserInfoSucc.
            mPresenter.getUserInfo();
        }

    }
}

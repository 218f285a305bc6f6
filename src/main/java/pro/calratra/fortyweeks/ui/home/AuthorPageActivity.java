/*
 * Author profile screen. It fetches the author's details once to fill the header (avatar, name,
 * badge, counts, follow state) and hosts three tab fragments, for home page, videos and articles,
 * in one container. The "id" intent extra supplies the author id to every fragment and request.
 * Switching tabs hides and shows the fragments instead of replacing them, so each one keeps its
 * state. The follow button sends a follow or unfollow request, and the header flips only when the
 * presenter reports success.
 */
package pro.calratra.fortyweeks.ui.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.AuthorDetailBean;
import com.wt.wtmvplibrary.ben.AuthorListBean;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.base.BaseViewPagerFragment;
import pro.calratra.fortyweeks.model.AuthorModel;
import pro.calratra.fortyweeks.presenter.AuthorPresenter;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.util.RoundingParamsUtil;
import pro.calratra.fortyweeks.view.AuthorView;

public class AuthorPageActivity extends BaseActivity<AuthorPresenter, AuthorModel> implements AuthorView {
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_publish_count)
    TextView tvPublishCount;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.tv_collect_count)
    TextView tvCollectCount;
    @BindView(R.id.tv_share_count)
    TextView tvShareCount;
    @BindView(R.id.circle_main_page)
    View circleMainPage;
    @BindView(R.id.tv_main_page)
    TextView tvMainPage;
    @BindView(R.id.circle_video)
    View circleVideo;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.circle_artical)
    View circleArtical;
    @BindView(R.id.tv_artical)
    TextView tvArtical;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_like_unit)
    TextView tvLikeUnit;
    @BindView(R.id.tv_collect_unit)
    TextView tvCollectUnit;
    @BindView(R.id.tv_share_unit)
    TextView tvShareUnit;

    /**
     * Index of the visible tab. The same slot of mFragments, circles and barTexts belongs to that
     * tab, so the value must stay between 0 and 2.
     */
    private int currentIndex = 0;
    private BaseViewPagerFragment[] mFragments;
    private View[] circles;
    private TextView[] barTexts;
    Drawable unCollectDraw;
    Drawable collectDraw;

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel,this);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_author_page;
    }

    @Override
    protected void initEveryOne() {
        setDefaultBar();
        mFragments = new BaseViewPagerFragment[3];
        // creatNewInstance is called on a throwaway instance; the fragment it returns is the one
        // that is kept.
        mFragments[0] = new AuthorMainPageFragment().creatNewInstance(getIntent().getStringExtra("id"));
        mFragments[1] = new AuthorVideoFragment().creatNewInstance(getIntent().getStringExtra("id"));
        mFragments[2] = new AuthorArticalFragment().creatNewInstance(getIntent().getStringExtra("id"));
        circles = new View[3];
        circles[0] = circleMainPage;
        circles[1] = circleVideo;
        circles[2] = circleArtical;
        barTexts = new TextView[3];
        barTexts[0] = tvMainPage;
        barTexts[1] = tvVideo;
        barTexts[2] = tvArtical;
        // All three fragments are added in one transaction with only the first shown, so later
        // switches need only hide and show. commitAllowingStateLoss still commits after state has
        // been saved, but the change is lost if the activity is then restored.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content,mFragments[0])
                .add(R.id.fl_content,mFragments[1]).add(R.id.fl_content,mFragments[2])
                .show(mFragments[0]).hide(mFragments[1]).hide(mFragments[2]).commitAllowingStateLoss();
        // The starting tab gets its dot, the selected state and 20sp text; the other dots and
        // labels keep their layout defaults.
        circles[currentIndex].setVisibility(View.VISIBLE);
        barTexts[currentIndex].setSelected(true);
        barTexts[currentIndex].setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        unCollectDraw = ContextCompat.getDrawable(mActivity,R.mipmap.ic_uncollect);
        collectDraw = ContextCompat.getDrawable(mActivity,R.mipmap.ic_collected);

        Map<String,Object> map = new HashMap<>();
        map.put("author_id",getIntent().getStringExtra("id"));
        // The reply arrives in getAuthorDetailSucc or getAuthorDetailFail.
        mPresenter.getAuthorDetail(map);
        map.clear();
    }

    /**
     * Does nothing if index is already current. Going from 0 to 2, for example, it hides fragment
     * 0, adds fragment 2 if it is not yet attached, shows it, and moves the dot. It then restyles
     * the labels: the new one becomes selected, bold and 20sp, and the old one goes back to normal
     * 18sp. currentIndex is set last because every step before it needs the old index.
     */
    public void selectFragment(int index){
        if (currentIndex!=index){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(mFragments[currentIndex]);
            if (!mFragments[index].isAdded()){
                transaction.add(R.id.fl_content,mFragments[index]);
            }
            transaction.show(mFragments[index]).commitAllowingStateLoss();

            circles[currentIndex].setVisibility(View.GONE);
            circles[index].setVisibility(View.VISIBLE);

            barTexts[currentIndex].setSelected(false);
            barTexts[index].setSelected(true);
            barTexts[currentIndex].setTypeface(Typeface.DEFAULT);
            barTexts[index].setTypeface(Typeface.DEFAULT_BOLD);
            barTexts[currentIndex].setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            barTexts[index].setTextSize(TypedValue.COMPLEX_UNIT_SP,20);

            currentIndex = index;
        }
    }

    @OnClick({R.id.left_but_view, R.id.cl_main_page, R.id.cl_video, R.id.cl_artical,R.id.rl_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.cl_main_page:
                selectFragment(0);
                break;
            case R.id.cl_video:
                selectFragment(1);
                break;
            case R.id.cl_artical:
                selectFragment(2);
                break;
            // Visitors are sent to login and no request is made. Otherwise the operation follows
            // rlCollect's selected state: "2" while followed (unfollow) and "1" while not followed
            // (follow). The UI flips only later, in followOperSucc.
            case R.id.rl_collect:
                if (MyApplication.getInstances().isVisitor()){
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    break;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("object_id", getIntent().getStringExtra("id"));
                map.put("operation", rlCollect.isSelected() ? "2" : "1");
                mPresenter.followAuthor(map);
                map.clear();
                break;
        }
    }

    @Override
    public void showLoading(int requestCode, String msgr) {
        changeLoad(msgr);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    public void getAuthorDetailSucc(AuthorDetailBean msg) {
        anaData(msg);
    }

    /**
     * A big_v of 1 gives the avatar the badge rounding and shows the vip label; any other value
     * uses plain rounding and hides the label. The follow state comes from is_follow == 1, is set
     * on both rlCollect and tvCollect, and is read later by onViewClicked.
     */
    private void anaData(AuthorDetailBean msg) {
        AuthorListBean authorInfo = msg.getAuthorInfo();
        ImagePipelineConfigUtils.setImgForWh(ivHead,authorInfo.getHead_url(),512,512);
        tvName.setText(authorInfo.getUname());
        if (authorInfo.getBig_v()==1){
            ivHead.getHierarchy().setRoundingParams(RoundingParamsUtil.getInstance().getBigVParams(this));
            tvVip.setVisibility(View.VISIBLE);
        } else {
            ivHead.getHierarchy().setRoundingParams(RoundingParamsUtil.getInstance().getNoneParams(this));
            tvVip.setVisibility(View.GONE);
        }
        rlCollect.setSelected(msg.getIs_follow()==1);
        tvCollect.setSelected(msg.getIs_follow()==1);
        tvCollect.setText(tvCollect.isSelected()?"已关注":"关注");
        tvCollect.setCompoundDrawablesWithIntrinsicBounds(tvCollect.isSelected()?collectDraw:unCollectDraw,null,null,null);
        // A followed label gets 3dp of icon padding, an unfollowed one 6dp.
        tvCollect.setCompoundDrawablePadding(tvCollect.isSelected()? UIUtil.dip2px(mActivity,3):UIUtil.dip2px(mActivity,6));
        tvPublishCount.setText(msg.getVideo()+"个视频      "+msg.getArt()+"个文章");
        tvSign.setText(authorInfo.getDescribes());
        // A count below 10000 is shown as it is, with a per-time unit. From 10000 up it is divided
        // by 10000f and shown with the ten-thousand unit: 25000 fans show as 2.5, 9999 shows as
        // 9999, and 12345 shows as 1.2345 because the float is not rounded.
        if (msg.getFans()<10000){
            tvLikeUnit.setText("关注/次");
            tvLikeCount.setText(""+msg.getFans());
        } else {
            tvLikeUnit.setText("关注/万次");
            tvLikeCount.setText(""+msg.getFans()/10000f);
        }
        if (msg.getCollection()<10000){
            tvCollectUnit.setText("收藏/次");
            tvCollectCount.setText(""+msg.getCollection());
        } else {
            tvCollectUnit.setText("收藏/万次");
            tvCollectCount.setText(""+msg.getCollection()/10000f);
        }
        if (msg.getShare()<10000){
            tvShareUnit.setText("分享/次");
            tvShareCount.setText(""+msg.getShare());
        } else {
            tvShareUnit.setText("分享/万次");
            tvShareCount.setText(""+(msg.getShare()/10000f));
        }
    }


    @Override
    public void getAuthorDetailFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void followOperSucc() {
        // Broadcasts ACTION_FOLLOW_AUTHOR for any registered receiver, then inverts the follow
        // state locally instead of fetching it again, so the shown state relies on the one that
        // chose the operation.
        sendBroadcast(new Intent("ACTION_FOLLOW_AUTHOR"));
        rlCollect.setSelected(!rlCollect.isSelected());
        tvCollect.setSelected(!tvCollect.isSelected());
        tvCollect.setText(tvCollect.isSelected()?"已关注":"关注");
        tvCollect.setCompoundDrawablesWithIntrinsicBounds(tvCollect.isSelected()?collectDraw:unCollectDraw,null,null,null);
        tvCollect.setCompoundDrawablePadding(tvCollect.isSelected()? UIUtil.dip2px(mActivity,3):UIUtil.dip2px(mActivity,6));
    }
}

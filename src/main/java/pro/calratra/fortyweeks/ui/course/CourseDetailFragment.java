/*
 * Shows the detail tab of a course. On setup it reads a CourseDetailBean from the fragment
 * arguments and fills in the name, description, prices, study count, author block, a horizontal
 * list of related goods and an HTML body in a WebView. Clicks arrive at onViewClicked through the
 * view binding. The follow control sends a follow or unfollow request through the presenter, and
 * the result returns through the FollowAuthorView callbacks, where success flips the on-screen
 * follow state and broadcasts ACTION_FOLLOW_AUTHOR. The detail bean is the state shared by setup
 * and click handling.
 */
package pro.calratra.fortyweeks.ui.course;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.CourseDetailBean;
import com.wt.wtmvplibrary.ben.GoodsRelevantBean;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.LinkedGoodsAdapter;
import pro.calratra.fortyweeks.base.BaseFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.FollowAuthorModel;
import pro.calratra.fortyweeks.presenter.FollowAuthorPresenter;
import pro.calratra.fortyweeks.ui.GetVipActivity;
import pro.calratra.fortyweeks.ui.buy.GoodsDetailActivity;
import pro.calratra.fortyweeks.ui.home.AuthorPageActivity;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.view.FollowAuthorView;

public class CourseDetailFragment extends BaseFragment<FollowAuthorPresenter, FollowAuthorModel>
    implements IOnItemClick<GoodsRelevantBean>, FollowAuthorView {

  /**
   * These package-private view fields are assigned by CourseDetailFragment_ViewBinding and nulled
   * by its unbind, so they are usable only while bound.
   */
  TextView tvCourseName;
  TextView tvCourseDesc;
  TextView tvVipPrice;
  TextView tvNormalPrice;
  TextView tvLearnCount;
  TextView tvGetVip;
  SimpleDraweeView ivHead;
  TextView tvNick;
  TextView tvAuthorDes;
  TextView tvLike;
  RecyclerView recyclerView;
  WebView webView;
  RelativeLayout rlCollect;
  Drawable unCollectDraw;
  Drawable collectDraw;
  private CourseDetailBean detailBean;
  private List<GoodsRelevantBean> mList = new ArrayList<>();
  private LinkedGoodsAdapter adapter;
  TextView tvGoodsGuide;

  @Override
  protected void initEveryOne() {
    super.initEveryOne();
    // Requires arguments holding a CourseDetailBean under the key bean, as createNewStance
    // provides. Missing arguments make this line throw, and a null bean fails at the first
    // getDetail call.
    detailBean = (CourseDetailBean) getArguments().getSerializable("bean");
    LinearLayoutManager manager = new LinearLayoutManager(mActivity);
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    recyclerView.setLayoutManager(manager);
    adapter = new LinkedGoodsAdapter(mActivity, mList, this);
    recyclerView.setAdapter(adapter);
    unCollectDraw = ContextCompat.getDrawable(mActivity, R.mipmap.ic_unlike_course);
    collectDraw = ContextCompat.getDrawable(mActivity, R.mipmap.ic_liked_course);

    tvCourseName.setText(detailBean.getDetail().getCname());
    tvCourseDesc.setText(detailBean.getDetail().getDescribes());


    // Prices are concatenated as the bean gives them, without formatting; a member price of 9.9
    // shows as the currency sign, a space and 9.9.
    tvVipPrice.setText("￥ " + detailBean.getDetail().getMember_price());
    tvNormalPrice.setText("非会员:￥ " + detailBean.getDetail().getPrice());
   tvLearnCount.setText(detailBean.getDetail().getTotalstudy()+"次学习");
    tvNick.setText(detailBean.getAuthorInfo().getUname());
    tvAuthorDes.setText(detailBean.getAuthorInfo().getDescribes());
    ImagePipelineConfigUtils.setImgForWh(ivHead, detailBean.getAuthorInfo().getHead_url(),512,512);

    // An is_follow value of 1 marks the author as followed; any other value shows the unfollowed
    // state.
    rlCollect.setSelected(detailBean.getAuthorInfo().getIs_follow()==1);

    // Label, icon and padding (3dp when selected, 5dp otherwise) come from tvLike's selected
    // state. followOperSucc repeats the same three steps, so both places must change together.
    tvLike.setText(tvLike.isSelected() ? "已关注" : "关注");
    tvLike.setCompoundDrawablesWithIntrinsicBounds(tvLike.isSelected() ? collectDraw : unCollectDraw,
        null, null, null);
    tvLike.setCompoundDrawablePadding(
        tvLike.isSelected() ? UIUtil.dip2px(mActivity, 3) : UIUtil.dip2px(mActivity, 5));

    // The adapter holds mList itself, so the list is refilled in place and the adapter is notified
    // instead of being replaced.
    mList.clear();
    mList.addAll(detailBean.getRelevant());
    adapter.notifyDataSetChanged();
    // With no related goods, both the list and its guide title are hidden; with one or more, both
    // show.
    recyclerView.setVisibility(mList.size()==0?View.GONE:View.VISIBLE);
    tvGoodsGuide.setVisibility(mList.size()==0?View.GONE:View.VISIBLE);
    // The raw content is first wrapped by getHtmlData, then loaded as UTF-8 HTML against an
    // about:blank base.
    webView.loadDataWithBaseURL("about:blank", getHtmlData(detailBean.getDetail().getContent()),
        "text/html", "utf-8", null);
  }

  /**
   * Dispatches on the clicked view's id; the author details used here come from detailBean, so
   * initEveryOne must have run first.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_get_vip:
        starNexActivty(GetVipActivity.class);
        break;
      case R.id.iv_head:
        starNexActivty(AuthorPageActivity.class,"id",detailBean.getAuthorInfo().getId());
        break;
      case R.id.rl_collect:
        // Visitors are sent to login, and no follow request is made.
        if (MyApplication.getInstances().isVisitor()) {
          startActivity(new Intent(mActivity, LoginActivity.class));
          return;
        }
        Map<String,Object> map=new HashMap<>();
        map.put("object_id",detailBean.getAuthorInfo().getId());
        // Sends operation 2 (unfollow) when the author currently shows as followed, and 1
        // otherwise. The on-screen state flips only later, in followOperSucc, after the presenter
        // reports success.
        map.put("operation",rlCollect.isSelected()?"2":"1");
        mPresenter.followAuthor(map);
        map.clear();
        break;
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_course_detail;
  }

  @Override protected void bindViewAndModel() {
    mPresenter.bindModeAndView(mModel, this);
  }

  /**
   * Opens the goods detail screen for the tapped related item, passing its gid as id; pos and pos2
   * are not used.
   */
  @Override public void onItemClick(int pos, int pos2, GoodsRelevantBean bean) {
    starNexActivty(GoodsDetailActivity.class,"id",bean.getGid());
  }

  @Override public void onItemClickWithView(int pos, int pos2, View view, GoodsRelevantBean bean) {

  }

  /**
   * Wraps the course content in a page whose style caps images at the page width and removes
   * paragraph top and bottom margins. For <p>a</p> the result is the head, then <p>a</p>, then the
   * closing tags; a null body becomes the text null through string concatenation.
   */
  private String getHtmlData(String bodyHTML) {
    String head = "<html><header>" + "<style> img{max-width:100%;width:auto !important;height:auto "
        + "!important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}"
        + "</style></header><body style='margin:10;padding:10'>";
    String end = "</body></html>";
    return head + bodyHTML + end;
  }

  /**
   * Builds and returns a new fragment instead of configuring this one; the bean is stored under
   * bean, which initEveryOne reads, and id is stored under id.
   */
  public BaseFragment createNewStance(CourseDetailBean detailBean, String id) {
    CourseDetailFragment fragment = new CourseDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("bean",detailBean);
    bundle.putString("id",id);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Runs after the presenter reports a successful follow or unfollow. It broadcasts first, then
   * flips rlCollect and re-derives the label, icon and padding exactly as initEveryOne does.
   */
  @Override
  public void followOperSucc() {
    mActivity.sendBroadcast(new Intent("ACTION_FOLLOW_AUTHOR"));
    rlCollect.setSelected(!rlCollect.isSelected());
    tvLike.setText(tvLike.isSelected() ? "已关注" : "关注");
    tvLike.setCompoundDrawablesWithIntrinsicBounds(tvLike.isSelected() ? collectDraw : unCollectDraw,
            null, null, null);
    tvLike.setCompoundDrawablePadding(
            tvLike.isSelected() ? UIUtil.dip2px(mActivity, 3) : UIUtil.dip2px(mActivity, 5));
    
  }
  @Override
  public void getDetailFail(String msg) {
    shortToast(msg);
  }
  
  @Override
  public void showLoading(int code, String msg) {
    showLoad(msg);
  }
  
  @Override
  public void dismissLoading() {
    dismissload();
  }
}

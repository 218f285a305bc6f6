/*
 * Binds the views of a HomeHotFragment layout into the fragment's fields and sends clicks from
 * eleven of them to the fragment's single onViewClicked handler, which receives the clicked view.
 * The constructor looks up every view under the given root and stores them on the fragment. It
 * attaches a debouncing click listener to each clickable view and keeps that view in a private
 * field of its own. unbind reverses this: it nulls the fragment's fields, detaches every listener
 * and forgets the views. A binding can be unbound once; it is not meant to be reused after that.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.constraint.Group;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class HomeHotFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Setting it to null there marks the binding as cleared, so a
   * second unbind throws.
   */
  private HomeHotFragment target;

  /**
   * This and the other private View fields keep each view that got a click listener, so unbind can
   * detach it. The five guide and "more" views further down are kept only here and get no field on
   * the fragment.
   */
  private View tvAllTypeView;

  private View ivVideoCoverView;

  private View ivVideoHeadView;

  private View ivArticalCover1View;

  private View ivArticalHead1View;

  private View tvMoreAuthorView;

  private View tvVideoGuideView;

  private View tvArticalGuideView;

  private View tvAuthorGuideView;

  private View tvMoreVideoView;

  private View tvMoreArticalView;

  /**
   * The layout under source must contain every id used below with a matching view type. Each
   * required lookup throws if an id is missing or a view has the wrong type, so the fragment never
   * gets a partly bound set of fields.
   */
  public HomeHotFragment_ViewBinding(final HomeHotFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.llCircles = Utils.findRequiredViewAsType(source, R.id.ll_circles, "field 'llCircles'", LinearLayout.class);
    target.llHotTips = Utils.findRequiredViewAsType(source, R.id.ll_hot_tips, "field 'llHotTips'", LinearLayout.class);
    // One local holds each clickable view while its field, listener and private reference are set
    // up. It is reused for each clickable view in turn.
    View view;
    // The description string only appears in the exception text when the lookup fails. It names
    // both the field and the click method so the failure can be traced.
    view = Utils.findRequiredView(source, R.id.tv_all_type, "field 'tvAllType' and method 'onViewClicked'");
    target.tvAllType = Utils.castView(view, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
    tvAllTypeView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled. All eleven listeners call the same onViewClicked, so the fragment must tell
    // views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerView_type, "field 'recyclerViewType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_cover, "field 'ivVideoCover' and method 'onViewClicked'");
    target.ivVideoCover = Utils.castView(view, R.id.iv_video_cover, "field 'ivVideoCover'", SimpleDraweeView.class);
    ivVideoCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvLikeName = Utils.findRequiredViewAsType(source, R.id.tv_like_name, "field 'tvLikeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_head, "field 'ivVideoHead' and method 'onViewClicked'");
    target.ivVideoHead = Utils.castView(view, R.id.iv_video_head, "field 'ivVideoHead'", SimpleDraweeView.class);
    ivVideoHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVideoVip = Utils.findRequiredViewAsType(source, R.id.tv_video_vip, "field 'tvVideoVip'", TextView.class);
    target.tvVideoAuthor = Utils.findRequiredViewAsType(source, R.id.tv_video_author, "field 'tvVideoAuthor'", TextView.class);
    target.recyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recyclerView_video, "field 'recyclerViewVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_artical_cover1, "field 'ivArticalCover1' and method 'onViewClicked'");
    target.ivArticalCover1 = Utils.castView(view, R.id.iv_artical_cover1, "field 'ivArticalCover1'", SimpleDraweeView.class);
    ivArticalCover1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArticalName1 = Utils.findRequiredViewAsType(source, R.id.tv_artical_name1, "field 'tvArticalName1'", TextView.class);
    target.groupArtical = Utils.findRequiredViewAsType(source, R.id.group_artical, "field 'groupArtical'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_artical_head1, "field 'ivArticalHead1' and method 'onViewClicked'");
    target.ivArticalHead1 = Utils.castView(view, R.id.iv_artical_head1, "field 'ivArticalHead1'", SimpleDraweeView.class);
    ivArticalHead1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArticalVip1 = Utils.findRequiredViewAsType(source, R.id.tv_artical_vip1, "field 'tvArticalVip1'", TextView.class);
    target.tvArticalAuthor1 = Utils.findRequiredViewAsType(source, R.id.tv_artical_author1, "field 'tvArticalAuthor1'", TextView.class);
    target.recyclerViewArtical = Utils.findRequiredViewAsType(source, R.id.recyclerView_artical, "field 'recyclerViewArtical'", RecyclerView.class);
    target.recyclerViewAuthor = Utils.findRequiredViewAsType(source, R.id.recyclerView_author, "field 'recyclerViewAuthor'", RecyclerView.class);
    // The general list is bound from the id recyclerView, separately from the type, video, article
    // and author lists above.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_a_add, "field 'ivAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_author, "field 'tvMoreAuthor' and method 'onViewClicked'");
    target.tvMoreAuthor = Utils.castView(view, R.id.tv_more_author, "field 'tvMoreAuthor'", TextView.class);
    tvMoreAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuessGuide = Utils.findRequiredViewAsType(source, R.id.tv_guess_guide, "field 'tvGuessGuide'", TextView.class);
    // Only the click matters for this view, so it is looked up as a plain View with no cast and no
    // field on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_video_guide, "method 'onViewClicked'");
    tvVideoGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_artical_guide, "method 'onViewClicked'");
    tvArticalGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_author_guide, "method 'onViewClicked'");
    tvAuthorGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_video, "method 'onViewClicked'");
    tvMoreVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_artical, "method 'onViewClicked'");
    tvMoreArticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The order matters. Capture the target and clear this.target first, so any second call fails at
   * the null check. Then null the fragment's view fields, then detach the listeners.
   */
  @Override
  public void unbind() {
    HomeHotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.llBanner = null;
    target.llCircles = null;
    target.llHotTips = null;
    target.tvAllType = null;
    target.recyclerViewType = null;
    target.ivVideoCover = null;
    target.tvDuration = null;
    target.tvLikeName = null;
    target.ivVideoHead = null;
    target.tvVideoVip = null;
    target.tvVideoAuthor = null;
    target.recyclerViewVideo = null;
    target.ivArticalCover1 = null;
    target.tvArticalName1 = null;
    target.groupArtical = null;
    target.ivArticalHead1 = null;
    target.tvArticalVip1 = null;
    target.tvArticalAuthor1 = null;
    target.recyclerViewArtical = null;
    target.recyclerViewAuthor = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivAdd = null;
    target.tvMoreAuthor = null;
    target.tvGuessGuide = null;

    // Detaching each listener breaks the link from the view back to the fragment through the
    // anonymous listener, which refers to target. The private reference is then dropped.
    tvAllTypeView.setOnClickListener(null);
    tvAllTypeView = null;
    ivVideoCoverView.setOnClickListener(null);
    ivVideoCoverView = null;
    ivVideoHeadView.setOnClickListener(null);
    ivVideoHeadView = null;
    ivArticalCover1View.setOnClickListener(null);
    ivArticalCover1View = null;
    ivArticalHead1View.setOnClickListener(null);
    ivArticalHead1View = null;
    tvMoreAuthorView.setOnClickListener(null);
    tvMoreAuthorView = null;
    tvVideoGuideView.setOnClickListener(null);
    tvVideoGuideView = null;
    tvArticalGuideView.setOnClickListener(null);
    tvArticalGuideView = null;
    tvAuthorGuideView.setOnClickListener(null);
    tvAuthorGuideView = null;
    tvMoreVideoView.setOnClickListener(null);
    tvMoreVideoView = null;
    tvMoreArticalView.setOnClickListener(null);
    tvMoreArticalView = null;
  }
}

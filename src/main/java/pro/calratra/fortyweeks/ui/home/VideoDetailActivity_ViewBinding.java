/*
 * Wires a VideoDetailActivity to its layout. The constructor looks up each view by id, casts it to
 * the declared type and stores it in the activity's fields. It also attaches a debouncing click
 * listener to the eleven tappable views, and every listener forwards to the activity's single
 * onViewClicked handler. The binding keeps its own references to those tappable views, so unbind
 * can later detach their listeners even where the activity holds no field for the view. Lookups
 * must run after the activity's content view is set, and unbind may be called only once, after
 * which the activity's view fields are null.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.widget.ObservableScrollView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a second unbind call detects that null and
   * refuses.
   */
  private VideoDetailActivity target;

  /**
   * Clickable views are kept only so their listeners can be removed in unbind. Each is assigned in
   * the constructor right after its lookup.
   */
  private View ivHeadView;

  private View tvVideoDesView;

  private View tvMoreVideoView;

  private View tvSendCommentView;

  private View tvCommentCountBottomView;

  private View tvCollectCountBottomView;

  private View tvShareCountBottomView;

  private View rlLikeView;

  private View ivSendRealView;

  /**
   * This field shares its name with the activity's rightButView field but is separate. This copy
   * is the raw View used for listener cleanup, while the activity's copy is the cast
   * RelativeLayout.
   */
  private View rightButView;

  /**
   * left_but_view has no field on the activity, so this reference is the only handle unbind has to
   * clear its listener.
   */
  private View leftButView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have called
   * setContentView. Otherwise every required lookup fails with an exception.
   */
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException if the id is absent, and the message names
   * the field or method given in its description string. The cast variants also throw if the view
   * is not of the expected class. A layout change that drops or retypes any of these ids therefore
   * fails here, at binding time, rather than later.
   */
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    // A scratch variable, reused for each view that needs both a field and a click listener.
    View view;
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", LinearLayout.class);
    target.icLoading = Utils.findRequiredViewAsType(source, R.id.icLoading, "field 'icLoading'", ImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    // Views with a click handler are fetched untyped first. The same View can then be cast into
    // the activity field and also kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    ivHeadView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on a later
    // main-thread pass, so a quick double tap calls onViewClicked once. The flag is shared across
    // all such listeners, so a tap on one bound view briefly blocks taps on the others. The
    // activity tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuthorDes = Utils.findRequiredViewAsType(source, R.id.tv_author_des, "field 'tvAuthorDes'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_video_des, "field 'tvVideoDes' and method 'onViewClicked'");
    target.tvVideoDes = Utils.castView(view, R.id.tv_video_des, "field 'tvVideoDes'", TextView.class);
    tvVideoDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
    // The two RecyclerViews differ only by id: recyclerView_video goes to recyclerViewVideo, and
    // recyclerView further below goes to recyclerView. Both are required.
    target.recyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recyclerView_video, "field 'recyclerViewVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_video, "field 'tvMoreVideo' and method 'onViewClicked'");
    target.tvMoreVideo = Utils.castView(view, R.id.tv_more_video, "field 'tvMoreVideo'", TextView.class);
    tvMoreVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentCountGuide = Utils.findRequiredViewAsType(source, R.id.tv_comment_count_guide, "field 'tvCommentCountGuide'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_comment, "field 'tvSendComment' and method 'onViewClicked'");
    target.tvSendComment = Utils.castView(view, R.id.tv_send_comment, "field 'tvSendComment'", TextView.class);
    tvSendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_count_bottom, "field 'tvCommentCountBottom' and method 'onViewClicked'");
    target.tvCommentCountBottom = Utils.castView(view, R.id.tv_comment_count_bottom, "field 'tvCommentCountBottom'", TextView.class);
    tvCommentCountBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_count_bottom, "field 'tvCollectCountBottom' and method 'onViewClicked'");
    target.tvCollectCountBottom = Utils.castView(view, R.id.tv_collect_count_bottom, "field 'tvCollectCountBottom'", TextView.class);
    tvCollectCountBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_count_bottom, "field 'tvShareCountBottom' and method 'onViewClicked'");
    target.tvShareCountBottom = Utils.castView(view, R.id.tv_share_count_bottom, "field 'tvShareCountBottom'", TextView.class);
    tvShareCountBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView demands the app's ObservableScrollView class here. A plain ScrollView declared
    // under this id would make binding throw.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.titleBlack = Utils.findRequiredViewAsType(source, R.id.title_black, "field 'titleBlack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_like, "field 'rlLike' and method 'onViewClicked'");
    target.rlLike = Utils.castView(view, R.id.rl_like, "field 'rlLike'", RelativeLayout.class);
    rlLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_send_real, "field 'ivSendReal' and method 'onViewClicked'");
    target.ivSendReal = Utils.castView(view, R.id.iv_send_real, "field 'ivSendReal'", ImageView.class);
    ivSendRealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clSend = Utils.findRequiredViewAsType(source, R.id.cl_send, "field 'clSend'", ConstraintLayout.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    // A ConstraintLayout Group is a helper, not a container. Setting its visibility applies to the
    // views it references in the layout.
    target.groupLink = Utils.findRequiredViewAsType(source, R.id.group_link, "field 'groupLink'", Group.class);
    view = Utils.findRequiredView(source, R.id.right_but_view, "field 'rightButView' and method 'onViewClicked'");
    target.rightButView = Utils.castView(view, R.id.right_but_view, "field 'rightButView'", RelativeLayout.class);
    rightButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", FrameLayout.class);
    // Bound for its click only. The description names just the method, and nothing is assigned on
    // the activity.
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    leftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned. A field added to the constructor needs a
    // matching line here.
    target.barView = null;
    target.icLoading = null;
    target.tvVideoName = null;
    target.ivHead = null;
    target.tvVip = null;
    target.tvName = null;
    target.tvAuthorDes = null;
    target.tvLike = null;
    target.tvVideoDes = null;
    target.llTips = null;
    target.tvCommentCount = null;
    target.tvCollectCount = null;
    target.tvShareCount = null;
    target.recyclerViewVideo = null;
    target.tvMoreVideo = null;
    target.tvCommentCountGuide = null;
    target.recyclerView = null;
    target.tvSendComment = null;
    target.tvCommentCountBottom = null;
    target.tvCollectCountBottom = null;
    target.tvShareCountBottom = null;
    target.scrollView = null;
    target.title = null;
    target.titleBlack = null;
    target.rlLike = null;
    target.etComment = null;
    target.ivSendReal = null;
    target.clSend = null;
    target.clBottom = null;
    target.clContent = null;
    target.groupLink = null;
    target.rightButView = null;
    target.videoView = null;

    // Listener removal goes through the binding's own view references, because the activity fields
    // are already null at this point.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvVideoDesView.setOnClickListener(null);
    tvVideoDesView = null;
    tvMoreVideoView.setOnClickListener(null);
    tvMoreVideoView = null;
    tvSendCommentView.setOnClickListener(null);
    tvSendCommentView = null;
    tvCommentCountBottomView.setOnClickListener(null);
    tvCommentCountBottomView = null;
    tvCollectCountBottomView.setOnClickListener(null);
    tvCollectCountBottomView = null;
    tvShareCountBottomView.setOnClickListener(null);
    tvShareCountBottomView = null;
    rlLikeView.setOnClickListener(null);
    rlLikeView = null;
    ivSendRealView.setOnClickListener(null);
    ivSendRealView = null;
    rightButView.setOnClickListener(null);
    rightButView = null;
    leftButView.setOnClickListener(null);
    leftButView = null;
  }
}

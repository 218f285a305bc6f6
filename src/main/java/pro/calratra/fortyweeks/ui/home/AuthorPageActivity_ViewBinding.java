/*
 * Wires AuthorPageActivity to its layout. Each annotated view is looked up by id and stored in the
 * matching activity field, and click listeners that all forward to onViewClicked are attached;
 * onViewClicked tells the clicks apart by view id. The clickable views are also kept here so
 * unbind can detach their listeners and drop the references.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class AuthorPageActivity_ViewBinding implements Unbinder {
  private AuthorPageActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners; leftButView and the three tab views
   * have no activity field of their own.
   */
  private View rlCollectView;

  private View leftButView;

  private View clMainPageView;

  private View clVideoView;

  private View clArticalView;

  @UiThread
  public AuthorPageActivity_ViewBinding(AuthorPageActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorPageActivity_ViewBinding(final AuthorPageActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPublishCount = Utils.findRequiredViewAsType(source, R.id.tv_publish_count, "field 'tvPublishCount'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
    target.circleMainPage = Utils.findRequiredView(source, R.id.circle_main_page, "field 'circleMainPage'");
    target.tvMainPage = Utils.findRequiredViewAsType(source, R.id.tv_main_page, "field 'tvMainPage'", TextView.class);
    target.circleVideo = Utils.findRequiredView(source, R.id.circle_video, "field 'circleVideo'");
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.circleArtical = Utils.findRequiredView(source, R.id.circle_artical, "field 'circleArtical'");
    target.tvArtical = Utils.findRequiredViewAsType(source, R.id.tv_artical, "field 'tvArtical'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    // rl_collect is both a field and a click target, so it is looked up once, cast to
    // RelativeLayout for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onViewClicked'");
    target.rlCollect = Utils.castView(view, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    rlCollectView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its re-enable runnable runs
    // on the main thread, so a fast double tap sends one follow request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvLikeUnit = Utils.findRequiredViewAsType(source, R.id.tv_like_unit, "field 'tvLikeUnit'", TextView.class);
    target.tvCollectUnit = Utils.findRequiredViewAsType(source, R.id.tv_collect_unit, "field 'tvCollectUnit'", TextView.class);
    target.tvShareUnit = Utils.findRequiredViewAsType(source, R.id.tv_share_unit, "field 'tvShareUnit'", TextView.class);
    // The back button and the three tab headers are click-only; onViewClicked maps their ids to
    // finish and to selectFragment(0), (1) and (2).
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    leftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_main_page, "method 'onViewClicked'");
    clMainPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_video, "method 'onViewClicked'");
    clVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_artical, "method 'onViewClicked'");
    clArticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorPageActivity target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.ivHead = null;
    target.tvCollect = null;
    target.tvName = null;
    target.tvPublishCount = null;
    target.tvSign = null;
    target.tvLikeCount = null;
    target.tvCollectCount = null;
    target.tvShareCount = null;
    target.circleMainPage = null;
    target.tvMainPage = null;
    target.circleVideo = null;
    target.tvVideo = null;
    target.circleArtical = null;
    target.tvArtical = null;
    target.flContent = null;
    target.rlCollect = null;
    target.tvVip = null;
    target.tvLikeUnit = null;
    target.tvCollectUnit = null;
    target.tvShareUnit = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // activity and would otherwise keep calling onViewClicked.
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    leftButView.setOnClickListener(null);
    leftButView = null;
    clMainPageView.setOnClickListener(null);
    clMainPageView = null;
    clVideoView.setOnClickListener(null);
    clVideoView = null;
    clArticalView.setOnClickListener(null);
    clArticalView = null;
  }
}

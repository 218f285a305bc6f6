/*
 * Binds ArticalDetailActivity's fields to views in its layout and attaches click handling. Views
 * the activity only reads are looked up and cast in one step. Each clickable view is found first,
 * cast into its activity field, kept in a private field here, and given a debounced listener that
 * calls the activity's single onViewClicked(View) with the tapped view. unbind clears every
 * activity field and then detaches each kept listener, so the activity stops receiving clicks and
 * holds no view references.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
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

public class ArticalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks this binding as spent.
   */
  private ArticalDetailActivity target;

  /**
   * This field and the nine below keep the clickable views themselves, because unbind nulls the
   * activity's fields before it detaches listeners and needs its own references to do so.
   */
  private View view2131230905;

  private View view2131230909;

  private View view2131231131;

  private View view2131231197;

  private View view2131231053;

  private View view2131231047;

  private View view2131231237;

  private View view2131231051;

  private View view2131230994;

  private View view2131231132;

  public ArticalDetailActivity_ViewBinding(ArticalDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is independent; the first missing or mistyped id throws and the remaining lookups
   * never run.
   */
  public ArticalDetailActivity_ViewBinding(final ArticalDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, long enough to cast it, keep it and attach
    // its listener.
    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.icLoading = Utils.findRequiredViewAsType(source, R.id.icLoading, "field 'icLoading'", ImageView.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", LinearLayout.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.left_but_view, "field 'leftButView' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout before the field gets it; a wrong
    // type throws here rather than later.
    target.leftButView = Utils.castView(view, R.id.left_but_view, "field 'leftButView'", RelativeLayout.class);
    view2131230905 = view;
    // The debouncing listener drops clicks that arrive in quick succession before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes here with the tapped view as the argument, so the activity
        // must tell the ten sources apart from that argument.
        target.onViewClicked(p0);
      }
    });
    // Same find, cast, keep and listen sequence as the left button; each clickable view below
    // repeats it.
    view = Utils.findRequiredView(source, R.id.right_but_view, "field 'rightButView' and method 'onViewClicked'");
    target.rightButView = Utils.castView(view, R.id.right_but_view, "field 'rightButView'", RelativeLayout.class);
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this need no kept reference, because unbind only has to null the activity
    // field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    view2131231131 = view;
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
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tvGuide'", TextView.class);
    // Two lists are bound, recyclerViewArtical here and recyclerView further down, under separate
    // ids.
    target.recyclerViewArtical = Utils.findRequiredViewAsType(source, R.id.recyclerView_artical, "field 'recyclerViewArtical'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_video, "field 'tvMoreVideo' and method 'onViewClicked'");
    target.tvMoreVideo = Utils.castView(view, R.id.tv_more_video, "field 'tvMoreVideo'", TextView.class);
    view2131231197 = view;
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
    view2131231053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three bottom counters are clickable, while the similarly named tvCommentCount,
    // tvCollectCount and tvShareCount above are read-only fields.
    view = Utils.findRequiredView(source, R.id.tv_comment_count_bottom, "field 'tvCommentCountBottom' and method 'onViewClicked'");
    target.tvCommentCountBottom = Utils.castView(view, R.id.tv_comment_count_bottom, "field 'tvCommentCountBottom'", TextView.class);
    view2131231047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_count_bottom, "field 'tvCollectCountBottom' and method 'onViewClicked'");
    target.tvCollectCountBottom = Utils.castView(view, R.id.tv_collect_count_bottom, "field 'tvCollectCountBottom'", TextView.class);
    view2131231237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_count_bottom, "field 'tvShareCountBottom' and method 'onViewClicked'");
    target.tvShareCountBottom = Utils.castView(view, R.id.tv_share_count_bottom, "field 'tvShareCountBottom'", TextView.class);
    view2131231051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.titleBlack = Utils.findRequiredViewAsType(source, R.id.title_black, "field 'titleBlack'", RelativeLayout.class);
    // Bound as the app's ObservableScrollView type, so the lookup throws if the layout holds a
    // different scroll view class at this id.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_like, "field 'rlLike' and method 'onViewClicked'");
    target.rlLike = Utils.castView(view, R.id.rl_like, "field 'rlLike'", RelativeLayout.class);
    view2131230994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment box is a plain field; only the icon after it, ivSendReal, receives clicks.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_send_real, "field 'ivSendReal' and method 'onViewClicked'");
    target.ivSendReal = Utils.castView(view, R.id.iv_send_real, "field 'ivSendReal'", ImageView.class);
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clSend = Utils.findRequiredViewAsType(source, R.id.cl_send, "field 'clSend'", ConstraintLayout.class);
    // A ConstraintLayout Group controls the visibility of the views it references rather than
    // containing them.
    target.groupLink = Utils.findRequiredViewAsType(source, R.id.group_link, "field 'groupLink'", Group.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local so the field can be cleared before the work starts.
    ArticalDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields reads null.
    target.ivCover = null;
    target.icLoading = null;
    target.barView = null;
    target.leftButView = null;
    target.rightButView = null;
    target.title = null;
    target.tvVideoName = null;
    target.ivHead = null;
    target.tvVip = null;
    target.tvName = null;
    target.tvAuthorDes = null;
    target.tvLike = null;
    target.webView = null;
    target.llTips = null;
    target.tvCommentCount = null;
    target.tvCollectCount = null;
    target.tvShareCount = null;
    target.tvGuide = null;
    target.recyclerViewArtical = null;
    target.tvMoreVideo = null;
    target.tvCommentCountGuide = null;
    target.recyclerView = null;
    target.tvSendComment = null;
    target.tvCommentCountBottom = null;
    target.tvCollectCountBottom = null;
    target.tvShareCountBottom = null;
    target.clBottom = null;
    target.titleBlack = null;
    target.scrollView = null;
    target.rlLike = null;
    target.etComment = null;
    target.ivSendReal = null;
    target.clSend = null;
    target.groupLink = null;

    // Removing the listeners stops the anonymous listeners, which capture target, from linking the
    // views back to the activity.
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
    view2131231131.setOnClickListener(null);
    view2131231131 = null;
    view2131231197.setOnClickListener(null);
    view2131231197 = null;
    view2131231053.setOnClickListener(null);
    view2131231053 = null;
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
    view2131231237.setOnClickListener(null);
    view2131231237 = null;
    view2131231051.setOnClickListener(null);
    view2131231051 = null;
    view2131230994.setOnClickListener(null);
    view2131230994 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
  }
}

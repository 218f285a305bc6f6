/*
 * Connects a CourseDetailFragment to its inflated view. Required views are looked up under the
 * given root and stored in the fragment's fields, and four views get debounced click listeners
 * that forward to the fragment's onViewClicked. Unbind reverses this by clearing the fragment's
 * fields and detaching each stored listener, and it may run once only.
 */
package pro.calratra.fortyweeks.ui.course;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class CourseDetailFragment_ViewBinding implements Unbinder {
  private CourseDetailFragment target;

  /**
   * Kept so unbind can detach the listeners; tvMoreView has no matching fragment field, so this
   * reference is its only handle.
   */
  private View tvGetVipView;

  private View ivHeadView;

  private View rlCollectView;

  private View tvMoreView;

  /**
   * Source must be the fragment's inflated layout and contain every id below; otherwise the lookup
   * throws an IllegalStateException naming the missing field.
   */
  public CourseDetailFragment_ViewBinding(final CourseDetailFragment target, View source) {
    this.target = target;

    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_desc, "field 'tvCourseDesc'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
    target.tvLearnCount = Utils.findRequiredViewAsType(source, R.id.tv_learn_count, "field 'tvLearnCount'", TextView.class);
    View view;
    // tv_get_vip, iv_head and rl_collect are both fields and click targets: each is looked up
    // once, cast for the field, and the same instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_get_vip, "field 'tvGetVip' and method 'onViewClicked'");
    target.tvGetVip = Utils.castView(view, R.id.tv_get_vip, "field 'tvGetVip'", TextView.class);
    tvGetVipView = view;
    // The debouncing listener suppresses rapid repeat clicks, so for example a double tap on the
    // follow control sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvAuthorDes = Utils.findRequiredViewAsType(source, R.id.tv_author_des, "field 'tvAuthorDes'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onViewClicked'");
    target.rlCollect = Utils.castView(view, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    rlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsGuide = Utils.findRequiredViewAsType(source, R.id.tv_goods_guide, "field 'tvGoodsGuide'", TextView.class);
    // tv_more is bound for clicks only and has no fragment field.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw instead of repeating the cleanup on
    // already-cleared fields.
    CourseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvCourseDesc = null;
    target.tvVipPrice = null;
    target.tvNormalPrice = null;
    target.tvLearnCount = null;
    target.tvGetVip = null;
    target.ivHead = null;
    target.tvNick = null;
    target.tvAuthorDes = null;
    target.tvLike = null;
    target.recyclerView = null;
    target.webView = null;
    target.rlCollect = null;
    target.tvGoodsGuide = null;

    // Detaching each listener releases its reference to the fragment, captured through the final
    // target parameter; the view references are then nulled.
    tvGetVipView.setOnClickListener(null);
    tvGetVipView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}

/*
 * Connects TypeDetailActivity's view fields and click handling to its layout and undoes both in
 * unbind. Each of the four tab and tip texts is looked up, cast to TextView, stored in the
 * activity and given a DebouncingOnClickListener that forwards to onViewClicked. The back button
 * left_but_view only receives the listener. The private view fields here keep the clicked views so
 * unbind can detach their listeners after clearing the activity's fields.
 */
package pro.calratra.fortyweeks.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class TypeDetailActivity_ViewBinding implements Unbinder {
  private TypeDetailActivity target;

  /**
   * Used only by unbind. left_but_view has no activity field, so leftButView is the only reference
   * to it here.
   */
  private View tvVideoView;
  private View tvArticalView;
  private View tvHotView;
  private View tvNewView;
  private View leftButView;

  public TypeDetailActivity_ViewBinding(TypeDetailActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TypeDetailActivity_ViewBinding(final TypeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.circleVideo = Utils.findRequiredView(source, R.id.circle_video, "field 'circleVideo'");
    // A missing id throws, and the description string, which names both the field and the handler
    // method, goes into that error.
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    // The cast is a separate step, so a view of the wrong type produces its own error naming the
    // field.
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    // The debouncing listener filters out rapid repeated clicks, so a quick double tap on a tab or
    // tip is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.circleArtical = Utils.findRequiredView(source, R.id.circle_artical, "field 'circleArtical'");
    view = Utils.findRequiredView(source, R.id.tv_artical, "field 'tvArtical' and method 'onViewClicked'");
    target.tvArtical = Utils.castView(view, R.id.tv_artical, "field 'tvArtical'", TextView.class);
    tvArticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onViewClicked'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    // Only the method is named because this view is bound to a click handler, not to a field.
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
    TypeDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.circleVideo = null;
    target.tvVideo = null;
    target.circleArtical = null;
    target.tvArtical = null;
    target.tvHot = null;
    target.tvNew = null;
    target.flContent = null;
    target.tvTypeName = null;

    // Removing the listeners drops the anonymous listeners' hold on target, so these views no
    // longer call into the unbound activity.
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvArticalView.setOnClickListener(null);
    tvArticalView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    leftButView.setOnClickListener(null);
    leftButView = null;
  }
}

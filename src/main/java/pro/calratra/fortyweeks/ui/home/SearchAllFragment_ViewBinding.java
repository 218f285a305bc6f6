/*
 * Connects SearchAllFragment to its layout. The constructor looks up each required view under the
 * given root, stores it in the fragment's fields, and attaches listeners that forward taps on the
 * four more labels to onViewClicked. The clickable views are kept in fields of this object so
 * unbind can remove their listeners later. unbind then nulls every fragment view field and every
 * stored view, and it may run only once per binding.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.widget.ObservableScrollView;

public class SearchAllFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private SearchAllFragment target;

  /**
   * Each of these four fields keeps one more label so unbind can detach its listener; they are
   * non-null between construction and unbind.
   */
  private View view2131296967;

  private View view2131296963;

  private View view2131296965;

  private View view2131296966;

  @UiThread
  public SearchAllFragment_ViewBinding(final SearchAllFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, quoting the field name in the message, so a layout change surfaces at bind time.
    target.recyclerviewVideo = Utils.findRequiredViewAsType(source, R.id.recyclerview_video, "field 'recyclerviewVideo'", RecyclerView.class);
    target.groupVideo = Utils.findRequiredViewAsType(source, R.id.group_video, "field 'groupVideo'", Group.class);
    target.recyclerviewArtical = Utils.findRequiredViewAsType(source, R.id.recyclerview_artical, "field 'recyclerviewArtical'", RecyclerView.class);
    target.groupArtical = Utils.findRequiredViewAsType(source, R.id.group_artical, "field 'groupArtical'", Group.class);
    target.recyclerviewCourse = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'recyclerviewCourse'", RecyclerView.class);
    target.groupCourse = Utils.findRequiredViewAsType(source, R.id.group_course, "field 'groupCourse'", Group.class);
    target.recyclerviewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerview_goods, "field 'recyclerviewGoods'", RecyclerView.class);
    target.groupGoods = Utils.findRequiredViewAsType(source, R.id.group_goods, "field 'groupGoods'", Group.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
    // The local view is reused for each label: it is looked up, saved to its field, and given a
    // debouncing listener that drops rapid repeat clicks before calling onViewClicked with the
    // tapped view.
    view = Utils.findRequiredView(source, R.id.tv_more_video, "method 'onViewClicked'");
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_artical, "method 'onViewClicked'");
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_course, "method 'onViewClicked'");
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_goods, "method 'onViewClicked'");
    view2131296966 = view;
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
    SearchAllFragment target = this.target;
    // A second unbind throws IllegalStateException instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewVideo = null;
    target.groupVideo = null;
    target.recyclerviewArtical = null;
    target.groupArtical = null;
    target.recyclerviewCourse = null;
    target.groupCourse = null;
    target.recyclerviewGoods = null;
    target.groupGoods = null;
    target.scrollView = null;

    // Removing the listeners drops their captured reference to the fragment, so the views no
    // longer point back to it after unbind.
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
  }
}

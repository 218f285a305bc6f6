/*
 * Binds MainActivity's views by id and routes its four bottom-bar clicks to onViewClicked. The
 * constructor looks up each view, casts it to the field's type and stores it in the activity's
 * package-visible fields. Each bar also gets a debouncing click listener, and the bar views are
 * kept so unbind can detach those listeners. unbind clears every field and listener, and it can
 * run only once.
 */
package pro.calratra.fortyweeks.ui;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as released.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View bar1ClickView;
  private View bar2ClickView;
  private View bar3ClickView;
  private View bar4ClickView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bar_1, "field 'bar1' and method 'onViewClicked'");
    target.bar1 = Utils.castView(view, R.id.bar_1, "field 'bar1'", ConstraintLayout.class);
    bar1ClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on a bar is
    // handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bar_2, "field 'bar2' and method 'onViewClicked'");
    target.bar2 = Utils.castView(view, R.id.bar_2, "field 'bar2'", ConstraintLayout.class);
    bar2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bar_3, "field 'bar3' and method 'onViewClicked'");
    target.bar3 = Utils.castView(view, R.id.bar_3, "field 'bar3'", ConstraintLayout.class);
    bar3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bar_4, "field 'bar4' and method 'onViewClicked'");
    target.bar4 = Utils.castView(view, R.id.bar_4, "field 'bar4'", ConstraintLayout.class);
    bar4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
  }

  /**
   * Nulls every bound field and removes the bar listeners so the activity's views can be released.
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.img1 = null;
    target.bar1 = null;
    target.img2 = null;
    target.bar2 = null;
    target.img3 = null;
    target.bar3 = null;
    target.img4 = null;
    target.bar4 = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;

    bar1ClickView.setOnClickListener(null);
    bar1ClickView = null;
    bar2ClickView.setOnClickListener(null);
    bar2ClickView = null;
    bar3ClickView.setOnClickListener(null);
    bar3ClickView = null;
    bar4ClickView.setOnClickListener(null);
    bar4ClickView = null;
  }
}

/*
 * Connects MyCardAcrivity to its layout. The constructor looks up the title text, tab strip and
 * pager by id and assigns them to the activity's fields, then sets the left button to call
 * onViewClicked. unbind reverses this and can run only once.
 */
package pro.calratra.fortyweeks.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.widget.MyViewPager;

public class MyCardAcrivity_ViewBinding implements Unbinder {
  private MyCardAcrivity target;

  private View view1572;

  @UiThread
  public MyCardAcrivity_ViewBinding(MyCardAcrivity target) {
    // With no source view given, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardAcrivity_ViewBinding(final MyCardAcrivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view is of the wrong class, naming the
    // field in the message.
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.magicindicator = Utils.findRequiredViewAsType(source, R.id.magicindicator, "field 'magicindicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener later.
    view1572 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardAcrivity target = this.target;
    // Nulling target marks the binding as spent, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;
    target.magicindicator = null;
    target.viewPager = null;

    view1572.setOnClickListener(null);
    view1572 = null;
  }
}

/*
 * Connects a SearchHistoryAdapter.ViewHolder to its cell: the constructor finds tv_tip under the
 * given root and stores it in tvTip, and unbind() clears it.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class SearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.ViewHolder target;

  @UiThread
  public SearchHistoryAdapter$ViewHolder_ViewBinding(SearchHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryAdapter.ViewHolder target = this.target;
    // Calling unbind() a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
  }
}

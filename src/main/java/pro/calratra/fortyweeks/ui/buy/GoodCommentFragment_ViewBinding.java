/*
 * Fills GoodCommentFragment's recyclerView from the view the fragment inflated and clears it in
 * unbind; BaseFragment binds in onCreateView and unbinds in onDestroyView.
 */
package pro.calratra.fortyweeks.ui.buy;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class GoodCommentFragment_ViewBinding implements Unbinder {
  private GoodCommentFragment target;

  public GoodCommentFragment_ViewBinding(final GoodCommentFragment target, View source) {
    this.target = target;

    // Throws if recyclerView is missing from source or isn't a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

/*
 * Fills and clears the two view fields of a SuggestTypeAdapter.ViewHolder, looking them up by id
 * in the row view. unbind throws if it is called a second time.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class SuggestTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SuggestTypeAdapter.ViewHolder target;

  @UiThread
  public SuggestTypeAdapter$ViewHolder_ViewBinding(SuggestTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSuggestType = Utils.findRequiredViewAsType(source, R.id.tv_suggest_type, "field 'tvSuggestType'", TextView.class);
    // Uses the untyped lookup because ivSelect is declared as a plain View, so any view with this
    // id is accepted.
    target.ivSelect = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuggestType = null;
    target.ivSelect = null;
  }
}

/*
 * Connects the rank and content text fields of a HotSearchAdaper.ViewHolder to the views with ids
 * tv_rank and tv_content in a row, and clears both fields on unbind.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class HotSearchAdaper$ViewHolder_ViewBinding implements Unbinder {
  private HotSearchAdaper.ViewHolder target;

  @UiThread
  public HotSearchAdaper$ViewHolder_ViewBinding(HotSearchAdaper.ViewHolder target, View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    HotSearchAdaper.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.tvContent = null;
  }
}

/*
 * Binds the single tip TextView of a VideoTypeAdapter.ViewHolder from its row view by id. unbind
 * nulls it and throws IllegalStateException if the bindings were already cleared.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class VideoTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoTypeAdapter.ViewHolder target;

  @UiThread
  public VideoTypeAdapter$ViewHolder_ViewBinding(VideoTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view found is not a TextView.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
  }
}

/*
 * Resolves the five views of a message-center row by id into MessageListAdapter.ViewHolder and
 * releases them on unbind. Each binding object serves one holder, once.
 */
package pro.calratra.fortyweeks.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.ViewHolder target;

  public MessageListAdapter$ViewHolder_ViewBinding(MessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ivCover is looked up as a plain ImageView to match the holder's field type, and each
    // required lookup throws if its id is absent from the row.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.ViewHolder target = this.target;
    // A repeated unbind fails with IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvMessageCount = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvDate = null;
  }
}

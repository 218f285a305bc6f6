/*
 * Shows system messages as RecyclerView rows with a date, a title and a body. Each
 * SystemMessageDeailBean carries its title and body as a JSON string in its content. setView
 * parses that string with Gson into a SystemMessageContentBean on every bind and copies its title
 * and msg into the row.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.wt.wtmvplibrary.ben.SystemMessageContentBean;
import com.wt.wtmvplibrary.ben.SystemMessageDeailBean;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder> {
    private Context mContext;
    private List<SystemMessageDeailBean> mList;
    private IOnItemClick listener;

    public SystemMessageAdapter(Context mContext, List<SystemMessageDeailBean> mList, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_system_message, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.setView(i, mList.get(i));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setView(int position, SystemMessageDeailBean bean) {
            // The creation time string is shown exactly as the bean holds it, with no formatting.
            tvDate.setText(bean.getCreate_time());
            // A new Gson instance parses the content JSON on each bind, so scrolling back to a row
            // parses it again. Content that is not valid JSON makes fromJson throw.
            SystemMessageContentBean systemMessageContentBean=new Gson().fromJson(bean.getContent(),SystemMessageContentBean.class);
            tvMessageTitle.setText(systemMessageContentBean.getTitle());
            tvMessageContent.setText(systemMessageContentBean.getMsg());
        }
    }
}

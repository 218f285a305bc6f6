/*
 * Shows video labels as RecyclerView rows whose tip text carries the label name and a selected
 * state from its LabelBean. setView refreshes both on every bind and makes the tip clickable,
 * reporting the position, code 0 and the bean to the listener held in litener. Any change of
 * selection has to come from updating the bean and rebinding.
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

import com.wt.wtmvplibrary.ben.LabelBean;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class VideoTypeAdapter extends RecyclerView.Adapter<VideoTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<LabelBean> mList;
    private IOnItemClick litener;

    public VideoTypeAdapter(Context mContext, List<LabelBean> mList, IOnItemClick litener) {
        this.mContext = mContext;
        this.mList = mList;
        this.litener = litener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_type, viewGroup, false);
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
        @BindView(R.id.tv_tip)
        TextView tvTip;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setView(final int position, final LabelBean bean) {
            // Set on every bind so a reused row shows this label's selection, not the previous
            // one.
            tvTip.setSelected(bean.isSelect());
            tvTip.setText(bean.getLable_name());
            // The handler is set on tvTip, not on itemView, so taps are reported only through the
            // tip view.
            tvTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    litener.onItemClick(position, 0, bean);
                }
            });
        }

    }
}

/*
 * Lists suggestion types as RecyclerView rows, each showing a title and a selected mark taken from
 * its SuggestTypeBean. setView fills a row on every bind and makes the whole row clickable,
 * reporting the position, code 0 and the bean to the IOnItemClick listener. The adapter never
 * changes the selection itself; the mark changes only when the bean's flag changes and the row is
 * bound again.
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

import com.wt.wtmvplibrary.ben.SuggestTypeBean;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class SuggestTypeAdapter extends RecyclerView.Adapter<SuggestTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<SuggestTypeBean> mList;
    private IOnItemClick listener;

    public SuggestTypeAdapter(Context mContext, List<SuggestTypeBean> mList, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_suggest_type, viewGroup, false);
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
        @BindView(R.id.tv_suggest_type)
        TextView tvSuggestType;
        @BindView(R.id.iv_select)
        View ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setView(final int position, final SuggestTypeBean suggestTypeBean) {
            tvSuggestType.setText(suggestTypeBean.getTitle());
            // Set from the bean on every bind so a reused row does not keep another item's
            // selected state.
            ivSelect.setSelected(suggestTypeBean.isSelcted());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 0 is the only code this adapter sends, so the listener tells items
                    // apart by position and bean.
                    listener.onItemClick(position, 0, suggestTypeBean);
                }
            });
        }

    }
}

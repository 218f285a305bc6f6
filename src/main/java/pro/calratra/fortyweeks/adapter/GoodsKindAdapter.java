/*
 * Shows the option values of one group as selectable text rows in a RecyclerView, one
 * item_goods_kind row each. setView shows the value, restores its selection from the bean, and
 * records the TextView in tvNorms. A click clears every recorded TextView and then selects the
 * tapped one, unless it was already selected. The listener then receives the group index, a 1 or 2
 * for the new state, and the bean.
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

import com.wt.wtmvplibrary.ben.GoodsNormsListBean;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class GoodsKindAdapter extends RecyclerView.Adapter<GoodsKindAdapter.ViewHolder> {
    private List<GoodsNormsListBean> mList;
    private Context mContext;
    private IOnItemClick listener;
    /**
     * Group index given at construction and sent back as the first callback argument, not the row
     * position.
     */
    private int index;
    /**
     * TextViews recorded during binding so clearAllSelect can reset them; shared by all holders of
     * this adapter.
     */
    private List<TextView> tvNorms = new ArrayList<>();

    public GoodsKindAdapter(Context mContext, List<GoodsNormsListBean> mList, int index, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_kind, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setView(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_kind)
        TextView tvKind;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setView(int position, GoodsNormsListBean bean) {
            tvKind.setText(bean.getVals());
            // Selection comes from bean.isSelect on each bind; the click handler changes only the
            // view, not the bean.
            tvKind.setSelected(bean.isSelect());
            // With 3 items, the first 3 binds add their TextViews and later binds add none, so
            // clearAllSelect reaches only those three.
            if (tvNorms.size() < getItemCount())
                tvNorms.add(tvKind);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected row leaves nothing selected; tapping another clears all
                    // and then selects this one.
                    if (tvKind.isSelected()) {
                        clearAllSelect();
                    } else {
                        clearAllSelect();
                        tvKind.setSelected(true);
                    }
                    // The second argument is 1 when the row ends up selected and 2 when it ends up
                    // deselected.
                    listener.onItemClick(index, (!tvKind.isSelected() ? 2 : 1), bean);
                }
            });
        }
    }

    /**
     * Resets only the TextViews recorded in tvNorms; it does not touch the beans.
     */
    private void clearAllSelect() {
        for (TextView textView : tvNorms) {
            textView.setSelected(false);
        }
    }
}

/*
 * Shows a list of search-history strings, one text cell each. onBindViewHolder passes each string
 * to ViewHolder.setView. A tap sends the position and the string itself to the IOnItemClick from
 * the constructor. The list is kept by reference, so the caller must notify the adapter after
 * changing it.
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

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mList;
    private IOnItemClick listener;


    /**
     * The context is used only for inflating cells. The list is read directly on every bind and
     * count.
     */
    public SearchHistoryAdapter(Context context, List<String> list, IOnItemClick listener) {
        this.mContext = context;
        this.mList = list;
        this.listener = listener;
    }

    @Override
    public SearchHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_tip, parent, false));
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

        @BindView(R.id.tv_tip)
        TextView tvTip;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Sets a new click listener on each bind, replacing the one from the holder's earlier row,
         * so a click always reports the string that is bound now.
         */
        public void setView(int position, String content) {

            tvTip.setText(content);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, 0, content);
                }
            });
        }


    }
}

/*
 * Lists hot search keywords as numbered rows, capped at four. onCreateViewHolder inflates
 * item_hot_search, and onBindViewHolder passes the position and SearchBean to setView. setView
 * sets the rank badge, the keyword text and a click handler that reports the keyword string to the
 * IOnItemClick listener.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.wtmvplibrary.ben.SearchBean;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

/**
 * 热门搜索
 */

public class HotSearchAdaper extends RecyclerView.Adapter<HotSearchAdaper.ViewHolder> {
    public Context mContext;
    private List<SearchBean> mList;
    private IOnItemClick litener;

    public HotSearchAdaper(Context mContext, List<SearchBean> mList,IOnItemClick litener) {
        this.mContext = mContext;
        this.mList = mList;
        this.litener=litener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hot_search, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.setView(i,mList.get(i));
    }

    @Override
    public int getItemCount() {
        // Because of the cap, positions only run from 0 to 3: a list of 10 shows 4 rows and a list
        // of 2 shows 2.
        return Math.min(mList.size(),4);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }

        public void setView(int position, SearchBean content) {
            // Ranks 1 to 3 each have their own badge. With the cap in place, the default branch
            // only serves position 3, which shows 4 on the ic_top4 background.
            switch (position) {
                case 0:
                    tvRank.setText("1");
                    tvRank.setBackgroundResource(R.mipmap.ic_top1);
                    break;
                case 1:
                    tvRank.setText("2");
                    tvRank.setBackgroundResource(R.mipmap.ic_top2);
                    break;

                case 2:
                    tvRank.setText("3");
                    tvRank.setBackgroundResource(R.mipmap.ic_top3);
                    break;
                default:
                    tvRank.setText((position + 1) + "");
                    tvRank.setBackgroundResource(R.mipmap.ic_top4);
                    break;
            }
            tvContent.setText(content.getKeywords());
            // Selected state is set both ways on each bind so a recycled holder does not keep it.
            // Only the fourth row, position 3, becomes selected.
            tvContent.setSelected(position>=3?true:false);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the keyword string, not the bean, with type code 0.
                    litener.onItemClick(position,0,content.getKeywords());
                }
            });
        }
    }
}

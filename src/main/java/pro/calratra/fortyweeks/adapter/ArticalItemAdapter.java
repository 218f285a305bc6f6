/*
 * Shows article entries in a RecyclerView, one HoListBean per row. setView loads the cover and
 * author avatar from the bean's addresses and fills the title, author name and a formatted read
 * count. When the row is tapped, it sends action 1 with the row's position and bean to the shared
 * IOnItemClick. The adapter keeps the caller's list by reference, so item count and contents
 * follow that list.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class ArticalItemAdapter extends RecyclerView.Adapter<ArticalItemAdapter.ViewHolder> {
    private Context mContext;
    private List<HoListBean> mList;
    private IOnItemClick listenr;

    public ArticalItemAdapter(Context mContext, List<HoListBean> mList, IOnItemClick listenr) {
        this.mContext = mContext;
        this.mList = mList;
        this.listenr = listenr;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_artical, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.setView(i, mList.get(i));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        SimpleDraweeView ivCover;
        @BindView(R.id.iv_head)
        SimpleDraweeView ivHead;
        @BindView(R.id.tv_course_duration)
        TextView tvCourseDuration;
        @BindView(R.id.tv_scan_name)
        TextView tvScanName;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_scan_count)
        TextView tvScanCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setView(int position, HoListBean bean) {
            ImagePipelineConfigUtils.setImgForWh(ivCover, bean.getCover(), 512, 512);
            ImagePipelineConfigUtils.setImgForWh(ivHead, bean.getHead_url(), 512, 512);
            tvScanName.setText(bean.getTitle());
            tvAuthor.setText(bean.getUname());
            // getCountStr turns the raw read total into display text, and appending "" turns its
            // result into a String for setText.
            tvScanCount.setText(DateUtils.getCountStr(bean.getRead_total()) + "");

            // Set again on every bind, so a recycled holder reports its current row rather than
            // the one it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Action 1 is the only code this adapter reports.
                    listenr.onItemClick(position,1,bean);
                }
            });
        }
    }
}

/*
 * Shows video entries as RecyclerView rows, with an optional cap on how many rows appear. Rows
 * come from item_home_hot_video. setView fills the cover, author head and name, title, view count
 * and duration, and shows a badge for status 2. Clicks go to the shared IOnItemClick listener with
 * type code 1 for the row and 0 for the author head, so the receiver can tell the two apart.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class HotVideoAdapter extends RecyclerView.Adapter<HotVideoAdapter.ViewHolder> {
    private Context mContext;
    private List<HoListBean> mList;
    /**
     * Starts at Integer.MAX_VALUE, so without setMaxSize every list entry is shown.
     */
    private int maxSize = Integer.MAX_VALUE;
    private IOnItemClick listener;

    public HotVideoAdapter(Context mContext, List<HoListBean> mList, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    /**
     * Only stores the new cap and does not notify the RecyclerView, so a list already on screen
     * changes only after the adapter is notified.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_hot_video, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.setView(i, mList.get(i));
    }

    @Override
    public int getItemCount() {
        // Takes the smaller of list size and cap: 10 entries with maxSize 6 give 6 rows, and 3
        // entries give 3.
        return mList.size() < maxSize ? mList.size() : maxSize;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        SimpleDraweeView ivCover;
        @BindView(R.id.tv_scan_name)
        TextView tvScanName;
        @BindView(R.id.iv_head)
        SimpleDraweeView ivHead;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_scan_count)
        TextView tvScanCount;
        @BindView(R.id.tv_course_duration)
        TextView tvCourseDuration;
        @BindView(R.id.iv_vip_a_add)
        ImageView ivVipAAdd;

        public ViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }

        public void setView(int position, HoListBean bean) {
            ImagePipelineConfigUtils.setImgForWh(ivCover, bean.getCover(), 512, 512);
            // Head URLs may arrive as full addresses or as paths; a value that does not already
            // begin with SHARE_BASE_URL gets it prepended. getHead_url must not return null here,
            // since startsWith is called on it.
            if (bean.getHead_url().startsWith(HttpConstants.SHARE_BASE_URL)) {
                ImagePipelineConfigUtils.setImgForWh(ivHead, bean.getHead_url(), 512, 512);
            } else {
                ImagePipelineConfigUtils.setImgForWh(ivHead, HttpConstants.SHARE_BASE_URL+bean.getHead_url(), 512, 512);

            }
            tvAuthor.setText(bean.getUname());
            tvScanName.setText(bean.getTitle());
            tvScanCount.setText(DateUtils.getCountStr(bean.getRead_total())+"");
            tvCourseDuration.setText(DateUtils.getVideoDuration(bean.getTime_long()));

            // Visibility is set in both cases so a recycled holder does not keep the badge of an
            // earlier row.
            ivVipAAdd.setVisibility(bean.getStatus() == 2 ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, 1, bean);
                }
            });
            // The head view sits inside the row, so a tap on it goes to this handler with code 0
            // instead of the row handler with code 1.
            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, 0, bean);
                }
            });
        }
    }
}

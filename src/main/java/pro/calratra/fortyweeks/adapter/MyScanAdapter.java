/*
 * Shows a RecyclerView list of history entries, one card per ScanHistoryListBean, all using the
 * item_my_scan layout. onCreateViewHolder inflates the card, and onBindViewHolder passes the entry
 * at that position to the holder's setView. setView fills the images, texts and badges, and
 * installs a click listener that reports the entry through IOnItemClick with code 0. The list is
 * kept by reference, so the item count and binding follow its current contents.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.ScanHistoryListBean;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.util.RoundingParamsUtil;

/**
 * 我的足迹列表适配器
 */

public class MyScanAdapter extends RecyclerView.Adapter <MyScanAdapter.ViewHolder> {

    private List <ScanHistoryListBean> mList;
    private Context mContext;
    private IOnItemClick listener;


    public MyScanAdapter(Context context, List <ScanHistoryListBean> list, IOnItemClick listener) {
        this.mList = list;
        this.mContext = context;
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so viewType is ignored.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_scan, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.setView(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView (R.id.iv_cover)
        SimpleDraweeView ivCover;
        @BindView (R.id.tv_scan_name)
        TextView tvScanName;
        @BindView (R.id.iv_head)
        SimpleDraweeView ivHead;
        @BindView (R.id.tv_author)
        TextView tvAuthor;
        @BindView (R.id.tv_scan_count)
        TextView tvScanCount;
        @BindView (R.id.tv_vip)
        TextView tvVip;
        @BindView (R.id.tv_course_duration)
        TextView tvDuration;
        @BindView (R.id.tv_artical_duration)
        TextView tvArticalDuration;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setView(final int position, final ScanHistoryListBean scanHistoryListBean) {
            ImagePipelineConfigUtils.setImgForWh(ivCover, scanHistoryListBean.getCover(), 512, 512);
            ImagePipelineConfigUtils.setImgForWh(ivHead, scanHistoryListBean.getHead_url(), 512, 512);
            // Entries with big_v equal to 1 get the head rounding from getBigVParams and a visible
            // tvVip; every other value gets getNoneParams and hides tvVip. Both are set on every
            // bind, so a recycled card drops the previous entry's badge.
            ivHead.getHierarchy().setRoundingParams(scanHistoryListBean.getBig_v() == 1 ?
                    RoundingParamsUtil.getInstance().getBigVParams(mContext) : RoundingParamsUtil.getInstance().getNoneParams(mContext));
            tvVip.setVisibility(scanHistoryListBean.getBig_v() == 1 ? View.VISIBLE : View.GONE);
            tvScanName.setText(scanHistoryListBean.getTitle());
            tvAuthor.setText(scanHistoryListBean.getUname());
            tvScanCount.setText(DateUtils.getCountStr(scanHistoryListBean.getRead_total()));
            // Type 1 shows tvArticalDuration and hides tvDuration, and any other type does the
            // reverse. tvDuration's text is set either way, even when it is hidden.
            tvDuration.setVisibility(scanHistoryListBean.getType() == 1 ? View.GONE : View.VISIBLE);
            tvDuration.setText(DateUtils.getVideoDuration(scanHistoryListBean.getTime_long()));
            tvArticalDuration.setVisibility(scanHistoryListBean.getType() == 1 ? View.VISIBLE : View.GONE);
            // Replaced on each bind, so the listener carries the position and entry of the current
            // binding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, 0, scanHistoryListBean);
                }
            });
        }
    }


}

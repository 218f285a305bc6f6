/*
 * Shows a list of AuthorListBean entries as rows with avatar, VIP label and name.
 * onCreateViewHolder inflates the row layout and the holder binds its views once, at construction.
 * onBindViewHolder then hands the item at the position to ViewHolder.setView, which fills the row
 * and sets its click handler. The constructor keeps the caller's list by reference, so later
 * changes to it appear only after the caller notifies the adapter.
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
import com.wt.wtmvplibrary.ben.AuthorListBean;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.util.RoundingParamsUtil;

public class LikePersonAdapter extends RecyclerView.Adapter<LikePersonAdapter.ViewHolder> {

    private Context mContext;
    private List<AuthorListBean> mList;
    private IOnItemClick listener;

    public LikePersonAdapter(Context context, List<AuthorListBean> list, IOnItemClick itemClick) {
        this.mContext = context;
        this.mList = list;
        this.listener = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_like_person, parent, false);
        return new ViewHolder(view);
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
        @BindView(R.id.iv_head)
        SimpleDraweeView ivHead;
        @BindView(R.id.tv_vip)
        TextView tvVip;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both branches set the rounding and the VIP label visibility, because a recycled holder
         * still shows the previous row's state. A getBig_v() of 1 gets the big-V rounding and a
         * visible label; any other value gets the plain rounding and a GONE label.
         */
        public void setView(int position, AuthorListBean bean) {

            if (bean.getBig_v() == 1) {
                ivHead.getHierarchy().setRoundingParams(RoundingParamsUtil.getInstance().getBigVParams(mContext));
                tvVip.setVisibility(View.VISIBLE);
            } else {
                ivHead.getHierarchy().setRoundingParams(RoundingParamsUtil.getInstance().getNoneParams(mContext));
                tvVip.setVisibility(View.GONE);
            }
            // The width and height passed with the head URL are fixed at 512 by 512 for every row.
            ImagePipelineConfigUtils.setImgForWh(ivHead, bean.getHead_url(), 512, 512);

            tvName.setText(bean.getUname());

            // Each bind replaces the previous listener with one that reports the position captured
            // here, 0 and this bean to the adapter's IOnItemClick.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, 0, bean);
                }
            });
        }
    }
}

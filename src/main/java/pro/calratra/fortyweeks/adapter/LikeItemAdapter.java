/*
 * Shows liked media entries in a RecyclerView, one item_home_like row per HoListBean. When each
 * ViewHolder is created, it remembers the head image's rounding from the layout. setView switches
 * between that rounding and a circle with a coloured border, depending on whether the author is
 * flagged big_v. setView also toggles the course badge and the duration, fills text and images,
 * and reports row clicks to the IOnItemClick listener with type code 1.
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

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class LikeItemAdapter extends RecyclerView.Adapter<LikeItemAdapter.ViewHolder> {
    private Context mContext;
    private List<HoListBean> mList;
    private IOnItemClick listener;

    public LikeItemAdapter(Context mContext, List<HoListBean> mList,IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener=listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_like, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.setView(i,mList.get(i));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        SimpleDraweeView ivCover;
        @BindView(R.id.tv_like_name)
        TextView tvLikeName;
        @BindView(R.id.iv_head)
        SimpleDraweeView ivHead;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_vip)
        TextView tvVip;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.iv_a_add)
        ImageView ivAAdd;
        /**
         * Rounding read from the layout when the holder is built. It is kept so a recycled holder
         * can return to it after showing a big-V border.
         */
        private RoundingParams defaultRounding;
        public ViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
            defaultRounding = ivHead.getHierarchy().getRoundingParams();
        }

        public void setView(int position, HoListBean bean) {
            GenericDraweeHierarchyBuilder builder =
                    new GenericDraweeHierarchyBuilder(mContext.getResources());
            // Round-as-circle is turned on after the corner radius, so the head is drawn as a
            // circle. The border width is 2dp converted to pixels for the device.
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(29);
            roundingParams.setRoundAsCircle(true);
            roundingParams.setBorder(ColorUtil.getInstance().getColor(R.color.color_ffb300), UIUtil.dip2px(mContext,2));
            boolean isBigV=bean.getBig_v()==1;
            // Both branches set the rounding and the VIP label, so no state carries over between
            // rows that reuse this holder. For example, a holder first bound to big_v 1 and then
            // to 0 gets defaultRounding back.
            if (isBigV) {
                ivHead.getHierarchy().setRoundingParams(roundingParams);
                tvVip.setVisibility(View.VISIBLE);
            }else {
                ivHead.getHierarchy().setRoundingParams(defaultRounding);
                tvVip.setVisibility(View.GONE);
            }

            boolean isCourse=bean.getAtype()==2;
            // The badge needs both conditions, atype 2 and status 2; atype 2 with status 1 hides
            // it.
            ivAAdd.setVisibility(isCourse && bean.getStatus() == 2 ? View.VISIBLE : View.GONE);

            ImagePipelineConfigUtils.setImgForWh(ivCover, bean.getCover(), 512, 512);
            ImagePipelineConfigUtils.setImgForWh(ivHead, bean.getHead_url(), 512, 512);
            tvLikeName.setText(bean.getTitle());
            // The author line joins the user name, a separator dot, the formatted read count and a
            // fixed suffix.
            tvAuthor.setText(bean.getUname() + "·" + DateUtils.getCountStr(bean.getRead_total()) + "次播放");
            tvDate.setText(DateUtils.getMediaDate(bean.getCreate_time()));
            // Duration is hidden only for atype 1, but its text is set in every case.
            tvDuration.setVisibility(bean.getAtype()==1?View.GONE:View.VISIBLE);
            tvDuration.setText(DateUtils.getVideoDuration(bean.getTime_long()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, so the listener gets the index
                    // this row had when it was last bound.
                    listener.onItemClick(position,1,bean);
                }
            });
        }
    }
}

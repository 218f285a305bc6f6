/*
 * Shows video entries as RecyclerView rows with a cover, a title, an author line with play count,
 * an optional duration, and an avatar that gets a round bordered style for big_v authors. Each
 * ViewHolder saves the avatar's rounding from its inflated layout in the constructor, so setView
 * can put it back when a reused row shows an ordinary author. Taps go to one IOnItemClick
 * listener: code 0 for the avatar and code 1 for the row.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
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

public class VideoItemAdapter extends RecyclerView.Adapter<VideoItemAdapter.ViewHolder> {
    private Context mContext;
    private List<HoListBean> mList;
    private IOnItemClick listener;

    public VideoItemAdapter(Context mContext, List<HoListBean> mList, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_video, viewGroup, false);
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
        @BindView(R.id.iv_cover)
        SimpleDraweeView ivCover;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_like_name)
        TextView tvLikeName;
        @BindView(R.id.iv_head)
        SimpleDraweeView ivHead;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_vip)
        TextView tvVip;
        @BindView(R.id.iv_a_add)
        ImageView ivAAdd;
        /**
         * Rounding taken from the layout before any bind changes it. Without it, a reused row
         * would keep the circular border of a previous big_v item.
         */
        private RoundingParams defaultHeadRounding;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultHeadRounding = ivHead.getHierarchy().getRoundingParams();
        }

        public void setView(final int position, final HoListBean bean) {
            new GenericDraweeHierarchyBuilder(mContext.getResources());
            // Built fresh on every bind. setRoundAsCircle makes the avatar a circle, and the
            // border uses color_ffb300 at 2 dp, converted to pixels for this device.
            RoundingParams params = RoundingParams.fromCornersRadius(29f);
            params.setRoundAsCircle(true);
            params.setBorder(ColorUtil.getInstance().getColor(R.color.color_ffb300), UIUtil.dip2px(mContext, 2));

            // Only big_v == 1 sets the rounding and shows the vip label; other values restore the
            // default rounding and hide the label.
            if (bean.getBig_v() == 1) {
                ivHead.getHierarchy().setRoundingParams(params);
                tvVip.setVisibility(View.VISIBLE);
            } else {
                ivHead.getHierarchy().setRoundingParams(defaultHeadRounding);
                tvVip.setVisibility(View.GONE);
            }
            // The add icon shows only for status 2; every other status hides it.
            ivAAdd.setVisibility(bean.getStatus() == 2 ? View.VISIBLE:View.GONE);
            // Both images are requested with 512 by 512 as the size arguments to setImgForWh.
            ImagePipelineConfigUtils.setImgForWh(ivCover, bean.getCover(), 512, 512);
            ImagePipelineConfigUtils.setImgForWh(ivHead, bean.getHead_url(), 512, 512);
            tvLikeName.setText(bean.getTitle());
            // Concatenates uname, a middle dot, DateUtils.getCountStr of read_total and a fixed
            // suffix into one line.
            tvAuthor.setText(bean.getUname() + "·" + DateUtils.getCountStr(bean.getRead_total()) + "次播放");
            // Duration is hidden for atype 1 and shown for any other type; its text is set in both
            // cases.
            tvDuration.setVisibility(bean.getAtype() == 1 ? View.GONE : View.VISIBLE);
            tvDuration.setText(DateUtils.getVideoDuration(bean.getTime_long()));
            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 0 marks an avatar tap, so the listener can tell it apart from the code
                    // 1 sent for the row itself.
                    listener.onItemClick(position, 0, bean);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, 1, bean);
                }
            });
        }
    }
}

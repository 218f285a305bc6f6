/*
 * Lists followed authors in a RecyclerView from AuthorListBean items, inflating item_my_like per
 * holder and filling it in setView. The two follow-state icons are loaded once in the constructor
 * and shared by every row. Each row shows the avatar, with big-V rounding and a VIP tag when big_v
 * is 1, plus name, description and counts. The follow button reports action 0 and the avatar
 * reports action 1 to the IOnItemClick, with the bind-time position and bean. The caller's list is
 * used directly, so changes need a notify call to show.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.AuthorListBean;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.util.RoundingParamsUtil;

public class MyLikeAdapter extends RecyclerView.Adapter<MyLikeAdapter.ViewHolder> {

    private Context mContext;
    private List<AuthorListBean> mList;
    private IOnItemClick listener;

    /**
     * Loaded once from the context so binding does not fetch drawables for every row.
     */
    Drawable unCollectDraw;
    Drawable collectDraw;

    public MyLikeAdapter(Context mContext, List<AuthorListBean> mList, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
        unCollectDraw = ContextCompat.getDrawable(mContext, R.mipmap.ic_uncollect);
        collectDraw = ContextCompat.getDrawable(mContext, R.mipmap.ic_collected);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_like, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind reads the current list entry at this position and rewrites every view in the
        // holder.
        holder.setView(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        SimpleDraweeView ivHead;
        @BindView(R.id.tv_nick)
        TextView tvNick;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_vip)
        TextView tvVip;
        @BindView(R.id.rl_like)
        RelativeLayout rlLike;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setView(int position, AuthorListBean bean) {
            ImagePipelineConfigUtils.setImgForWh(ivHead, bean.getHead_url(), 512, 512);
            // Only a big_v of exactly 1 gets the big-V rounding and visible VIP tag. Every other
            // value gets no rounding and a hidden tag, which also resets a recycled holder.
            if (bean.getBig_v() == 1) {
                RoundingParams mRoundingParams = RoundingParamsUtil.getInstance().getBigVParams(mContext);
                ivHead.getHierarchy().setRoundingParams(mRoundingParams);
                tvVip.setVisibility(View.VISIBLE);
            } else {
                RoundingParams mRoundingParams = RoundingParamsUtil.getInstance().getNoneParams(mContext);
                ivHead.getHierarchy().setRoundingParams(mRoundingParams);
                tvVip.setVisibility(View.GONE);
            }
            tvNick.setText(bean.getUname());
            tvDesc.setText(bean.getDescribes());
            // Every row is marked as followed. The three checks below therefore always take their
            // first branch: the text "已关注", the collected icon and 3 dp of padding.
            rlLike.setSelected(true);
            tvLike.setSelected(true);
            tvLike.setText(tvLike.isSelected() ? "已关注" : "关注");
            tvLike.setCompoundDrawablesWithIntrinsicBounds(tvLike.isSelected() ? collectDraw : unCollectDraw, null, null, null);
            // dip2px turns 3 or 5 density-independent pixels into raw pixels for the current
            // screen.
            tvLike.setCompoundDrawablePadding(tvLike.isSelected() ? UIUtil.dip2px(mContext, 3) : UIUtil.dip2px(mContext, 5));
            // Only the fan count goes through getCountStr. The video and article counts are shown
            // as the raw values the bean returns.
            tvNumber.setText("关注 " + DateUtils.getCountStr(bean.getFans()) + "  视频 " + bean.getVideo() + "  文章 " + bean.getArt());
            // Tapping the follow area reports action 0, and tapping the avatar reports action 1,
            // so the listener tells them apart by that code.
            rlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, 0, bean);
                }
            });
            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, 1, bean);
                }
            });
        }
    }

}

/*
 * Shows replies in a RecyclerView, one item_comment_detail row per ReplayBean. Each row shows the
 * avatar, name, message, like state, like count and a short relative time, and marks users above
 * level zero with a badge and different avatar rounding. Taps on the avatar, like icon, more icon
 * and message text all go to one IOnItemClick with the row position, an action code and the bean.
 * The caller decides what to do with them.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.ReplayBean;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.util.RoundingParamsUtil;

public class CommentDetailAdapter extends RecyclerView.Adapter<CommentDetailAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Read directly on every bind and count, so it must be non-null, and changes appear only after
     * the caller notifies the adapter.
     */
    private List<ReplayBean> mList;

    public CommentDetailAdapter(Context mContext, List<ReplayBean> mList, IOnItemClick litener) {
        this.mContext = mContext;
        this.mList = mList;
        this.litener = litener;
    }


    /**
     * Receives every row tap and is called without a null check.
     */
    private IOnItemClick litener;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder does the binding so that its click handlers capture this position and bean.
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
        @BindView(R.id.tv_author_des)
        TextView tvAuthorDes;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_a_add)
        ImageView ivAAdd;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through CommentDetailAdapter$ViewHolder_ViewBinding, and
            // must run before setView touches them.
            ButterKnife.bind(this, view);
        }

        public void setView(final int position, final ReplayBean bean) {
            ImagePipelineConfigUtils.setImgForWh(ivHead, bean.getHeade_url(), 512, 512);
            // Level above zero shows the badge and uses VIP rounding, while zero or below hides
            // the badge and uses plain rounding. Both branches set both values because a recycled
            // holder keeps the previous row's settings.
            if (bean.getLevel() > 0) {
                ivAAdd.setVisibility(View.VISIBLE);
                ivHead.getHierarchy().setRoundingParams(RoundingParamsUtil.getInstance().getVipParams(mContext));
            } else {
                ivAAdd.setVisibility(View.GONE);
                ivHead.getHierarchy().setRoundingParams(RoundingParamsUtil.getInstance().getNoneParams(mContext));
            }
            tvNick.setText(bean.getName());
            tvContent.setText(bean.getMsg());
            ivLike.setSelected(bean.isIs_praise());
            // Appending "" turns the count into text; an int passed alone to setText would be read
            // as a string resource id.
            tvLikeNum.setText(bean.getPraise() + "");
            tvAuthorDes.setText(DateUtils.getMediaDateLess(bean.getCreate_time()));

            // Listeners are replaced on every bind so a recycled holder reports the current row.
            // The codes are 0 for the avatar, 1 for like, 2 for more and 3 for the message text.
            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    litener.onItemClick(position, 0, bean);
                }
            });
            ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    litener.onItemClick(position, 1, bean);
                }
            });
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    litener.onItemClick(position, 2, bean);
                }
            });

            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    litener.onItemClick(position, 3, bean);
                }
            });
        }
    }
}

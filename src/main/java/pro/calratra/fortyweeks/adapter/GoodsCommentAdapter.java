/*
 * Shows comments in a RecyclerView, one item_goods_comment row per OrderCommentBean. setView fills
 * the avatar, level badge, nickname, rating, text and time. When the bean has a reply,
 * initComments rebuilds llComment with a single inflated item_comment view. That view shows the
 * reply text, its time and a fixed staff nickname. The isCourse flag, changed through setCourse,
 * decides whether the rating bar is shown on rows bound afterwards.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.willy.ratingbar.BaseRatingBar;
import com.wt.wtmvplibrary.ben.OrderCommentBean;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.util.RoundingParamsUtil;

public class GoodsCommentAdapter extends RecyclerView.Adapter<GoodsCommentAdapter.ViewHolder> {
    private List<OrderCommentBean> mList;
    private Context mContext;
    private IOnItemClick listener;
    /**
     * Defaults to true, so ratings stay hidden until setCourse(false); rows already on screen
     * change only when they are bound again.
     */
    private boolean isCourse = true;

    public GoodsCommentAdapter(Context mContext, List<OrderCommentBean> mList, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_comment, parent, false));
    }

    public void setCourse(boolean course) {
        isCourse = course;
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
        @BindView(R.id.iv_a_add)
        ImageView ivAAdd;
        @BindView(R.id.tv_nick)
        TextView tvNick;
        @BindView(R.id.tv_author_des)
        TextView tvAuthorDes;
        @BindView(R.id.simpleRatingBar)
        BaseRatingBar simpleRatingBar;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_comment)
        LinearLayout llComment;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setView(int position, OrderCommentBean bean) {
            ImagePipelineConfigUtils.setImgForWh(ivHead, bean.getHeade_url(), 512, 512);
            // A level above 0 picks the VIP rounding params and a level of 0 the plain ones.
            ivHead.getHierarchy().setRoundingParams(bean.getLevel() > 0 ? RoundingParamsUtil.getInstance().getVipParams(mContext) : RoundingParamsUtil.getInstance().getNoneParams(mContext));
            // The badge is hidden exactly when level is 0.
            ivAAdd.setVisibility(bean.getLevel() == 0 ? View.GONE : View.VISIBLE);
            tvNick.setText(bean.getName());
            // setRating below still runs when the bar is hidden, so a later rebind with isCourse
            // false shows the right value.
            simpleRatingBar.setVisibility(isCourse ? View.GONE : View.VISIBLE);
            simpleRatingBar.setRating(bean.getGrade());
            tvContent.setText(bean.getUmsg());
            tvAuthorDes.setText(DateUtils.getMediaDateLess(bean.getCreate_time()));
            // Rows are reused, so the no-reply branch must hide llComment or a previous row's
            // reply would stay visible.
            if (bean.isReply()) {
                initComments(bean);
            } else {
                llComment.setVisibility(View.GONE);
            }
        }

        /**
         * Must run on the UI thread like the rest of binding, since it inflates and adds views.
         */
        private void initComments(OrderCommentBean bean) {
            llComment.setVisibility(View.VISIBLE);
            // Clearing first keeps a reused row at one reply view instead of adding another on
            // every bind.
            llComment.removeAllViews();
            // Inflated with a null parent, so addView below gives it default layout params from
            // llComment.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment, null, false);
            // These locals shadow the holder fields and are looked up inside the reply view, not
            // the row.
            TextView tvNick = view.findViewById(R.id.tv_nick);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvLeftTime = view.findViewById(R.id.tv_left_time);
            // The reply uses getReplay_time, while the comment time above comes from
            // getCreate_time.
            tvLeftTime.setText(DateUtils.getMediaDateLess(bean.getReplay_time()));
            tvNick.setText("官方客服");
            tvContent.setText(bean.getPmsg());
            llComment.addView(view);
        }
    }
}

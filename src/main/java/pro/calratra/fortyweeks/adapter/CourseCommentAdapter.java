/*
 * Shows course comments in a RecyclerView, one item_course_comment row per CommListBean, with up
 * to three of its replies listed under each comment. setView fills in the comment and then calls
 * initComments, which rebuilds the reply container from scratch on every bind. Every tap goes to
 * one IOnItemClick with the row position and an action code. For code 3 the reply object is passed
 * in place of the comment.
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
import com.wt.wtmvplibrary.ben.CommListBean;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.util.RoundingParamsUtil;

public class CourseCommentAdapter extends RecyclerView.Adapter<CourseCommentAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Read on every bind and count, so it must be non-null.
     */
    private List<CommListBean> mList;

    public CourseCommentAdapter(Context mContext, List<CommListBean> mList, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    /**
     * Receives every tap from comments and replies, and is called without a null check.
     */
    private IOnItemClick listener;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_comment, parent, false));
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
        @BindView(R.id.tv_nick)
        TextView tvNick;
        @BindView(R.id.tv_author_des)
        TextView tvAuthorDes;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_comment)
        LinearLayout llComment;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.iv_a_add)
        ImageView ivAAdd;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        public void setView(final int position, final CommListBean bean) {
            ImagePipelineConfigUtils.setImgForWh(ivHead, bean.getHeade_url(), 512, 512);
            // Above level zero gives VIP rounding and a visible badge, otherwise plain rounding
            // and no badge. Both are set each time because holders are recycled.
            if (bean.getLevel() > 0) {
                ivHead.getHierarchy().setRoundingParams(RoundingParamsUtil.getInstance().getVipParams(mContext));
                ivAAdd.setVisibility(View.VISIBLE);
            } else {
                ivHead.getHierarchy().setRoundingParams(RoundingParamsUtil.getInstance().getNoneParams(mContext));
                ivAAdd.setVisibility(View.GONE);
            }
            tvAuthorDes.setText(DateUtils.getMediaDateLess(bean.getCreate_time()));
            tvNick.setText(bean.getName());
            tvContent.setText(bean.getMsg());
            // Appending "" makes setText take the count as text rather than as a string resource
            // id.
            tvLikeNum.setText(bean.getPraise() + "");
            ivLike.setSelected(bean.isIs_praise());

            // Rebuilds the replies before the comment's own listeners are attached; reply rows get
            // their own listeners inside.
            initComments(position, bean);

            // The codes are 0 for like, 2 for more, 1 for the text and 4 for the rest of the row.
            // Taps on views with their own listener do not reach the row listener.
            ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position, 0, bean);
                }
            });
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position, 2, bean);
                }
            });
            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position, 1, bean);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position, 4, bean);
                }
            });
        }

        private void initComments(final int position, final CommListBean bean) {
            // Needed because a recycled holder still holds the previous comment's reply views;
            // without it, replies would pile up across binds.
            llComment.removeAllViews();
            // getReplays must be non-null, and an empty list hides the container.
            llComment.setVisibility(bean.getReplays().size() == 0 ? View.GONE : View.VISIBLE);
            // Caps the replies at three; for example, 5 replies give 3 rows and 2 replies give 2.
            for (int i = 0; i < Math.min(3, bean.getReplays().size()); i++) {
                // With a null parent, the root layout_* attributes of item_comment are dropped,
                // and addView gives the row the LinearLayout's default layout params.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment, null, false);
                TextView tvNick = (TextView) view.findViewById(R.id.tv_nick);
                TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                TextView tvTime = (TextView) view.findViewById(R.id.tv_left_time);
                tvNick.setText(bean.getReplays().get(i).getName());
                // The reply time uses DateUtils.getMediaDate, not the getMediaDateLess used for
                // the comment, and is prefixed with two spaces.
                tvTime.setText("  " + DateUtils.getMediaDate(bean.getReplays().get(i).getCreate_time()));
                tvContent.setText(bean.getReplays().get(i).getMsg());
                // Copies the loop index into a final local so each listener keeps the index it was
                // created with.
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Code 3 passes the reply, not the comment, so the type of the third
                        // argument depends on the code.
                        listener.onItemClick(position, 3, bean.getReplays().get(finalI));
                    }
                });
                llComment.addView(view);
            }
        }

    }
}

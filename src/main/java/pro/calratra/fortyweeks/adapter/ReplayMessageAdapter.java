/*
 * Shows comment-reply messages in a RecyclerView. Each cell shows the replier's avatar, name, time
 * and reply text, plus the user's own comment and the cover and title of the content.
 * onBindViewHolder passes each bean to ViewHolder.setView, which fills the views and highlights
 * parts of the text with spans. A click sends the bound position and bean to the IOnItemClick
 * given in the constructor.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.CommentMessageDeailBean;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.util.RoundingParamsUtil;

public class ReplayMessageAdapter extends RecyclerView.Adapter<ReplayMessageAdapter.ViewHolder> {
    private Context mContext;
    private List<CommentMessageDeailBean> mList;
    private IOnItemClick listener;


    /**
     * The list is shared with the caller, which adds rows to it and then calls
     * notifyDataSetChanged.
     */
    public ReplayMessageAdapter(Context context, List<CommentMessageDeailBean> list, IOnItemClick listener) {
        this.mContext = context;
        this.mList = list;
        this.listener=listener;
    }

    @Override
    public ReplayMessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_replay_message, parent, false));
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
        @BindView(R.id.tv_replay)
        TextView tvReplay;
        @BindView(R.id.tv_replay_content)
        TextView tvReplayContent;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.iv_cover)
        SimpleDraweeView ivCover;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_vip)
        TextView tvVip;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setView(int position, CommentMessageDeailBean bean) {
            // Every field except create_time is read from bean.getContent(), so a bean with a null
            // content cannot be shown.
            tvNick.setText(bean.getContent().getReNmae());
            tvAuthorDes.setText(DateUtils.getMediaDateLess(bean.getCreate_time()));
            tvVip.setVisibility(bean.getContent().isBigV()?View.VISIBLE:View.GONE);
            // The span from index 2 to 3 colors only the third character of the fixed prefix
            // before the reply text.
            tvReplayContent.setText(getColorfulPan("回复我 "+bean.getContent().getReMsg(), 2, 3));
            // The logged-in user's name goes first and is colored from index 0 to its length. For
            // example, a 4-character name colors indices 0 to 3, and the comment text after the
            // space keeps the default color.
            tvComment.setText(getColorfulPan(MyApplication.getInstances().getUserDataBean().getName()+" "+bean.getContent().getMsg()
                    , 0, MyApplication.getInstances().getUserDataBean().getName().length()));
            ImagePipelineConfigUtils.setImgForWh(ivCover
                    , bean.getContent().getCover(), 512, 512);
            ImagePipelineConfigUtils.setImgForWh(ivHead
                    , bean.getContent().getReHeadUrl(), 512, 512);
            // The avatar gets the big-V rounding style when isBigV is true and the plain style
            // otherwise. The same flag controls whether tvVip is visible.
            ivHead.getHierarchy().setRoundingParams(bean.getContent().isBigV() ?
                    RoundingParamsUtil.getInstance().getBigVParams(mContext) :
                    RoundingParamsUtil.getInstance().getNoneParams(mContext));
            tvContent.setText(bean.getContent().getTitle());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position,0,bean);
                }
            });
        }

        /**
         * Wraps value in a builder and colors [start, end) with the fixed highlight color. start
         * and end must lie within value's length, or setSpan throws.
         */
        private SpannableStringBuilder getColorfulPan(String value, int start, int end) {
            SpannableStringBuilder builder = new SpannableStringBuilder(value);
            ForegroundColorSpan gSpan = new ForegroundColorSpan(ColorUtil.getInstance().getColor(R.color.color_ffb300));
            builder.setSpan(gSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return builder;
        }
    }
}

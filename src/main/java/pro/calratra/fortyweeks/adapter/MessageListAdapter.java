/*
 * Renders message-center entries as one row per MessageCentetListBean, where the bean's type picks
 * the icon, title and summary line. The adapter inflates item_message_list and passes the item at
 * each position to ViewHolder.setView. setView fills the row from the bean's nested msg content
 * and its count, using getOrderStatusStr to turn an order status code into text. Clicks go to the
 * shared IOnItemClick along with the bound position.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.wt.wtmvplibrary.ben.MessageCentetListBean;
import com.wt.wtmvplibrary.ben.SystemMessageContentBean;
import com.wt.wtmvplibrary.util.DateUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {

    private Context mContext;
    private List<MessageCentetListBean> mList;
    private IOnItemClick listener;

    public MessageListAdapter(Context context, List<MessageCentetListBean> list, IOnItemClick itemClick) {
        this.mContext = context;
        this.mList = list;
        this.listener = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_list, parent, false);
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
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_message_count)
        TextView tvMessageCount;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setView(int position, MessageCentetListBean bean) {
            // Only types 1 to 4 are handled. Any other type leaves the icon, title and content as
            // a recycled row last showed them, while the count and date below are still updated.
            // Each case reads getMsg().getContent(), so msg and its content must be non-null.
            switch (bean.getType()) {
                case 1:
                    ivCover.setImageResource(R.mipmap.ic_system_message);
                    tvTitle.setText("系统消息");
                    // For system messages the content title holds a JSON string, which is parsed
                    // into SystemMessageContentBean so that its own title can be shown. An empty
                    // field or an empty parsed title falls back to "没有新的消息", and malformed JSON
                    // makes Gson throw.
                    if (!TextUtils.isEmpty(bean.getMsg().getContent().getTitle())) {
                        SystemMessageContentBean messageContentBean = new Gson().fromJson(bean.getMsg().getContent().getTitle(), SystemMessageContentBean.class);
                        tvContent.setText(!TextUtils.isEmpty(messageContentBean.getTitle()) ? messageContentBean.getTitle() : "没有新的消息");
                    } else {
                        tvContent.setText("没有新的消息");
                    }
                    break;
                case 2:
                    ivCover.setImageResource(R.mipmap.ic_order_message);
                    tvTitle.setText("订单消息");
                    // Order rows join the title, "订单" and the status text, so title "A1" with
                    // status 3 shows "A1订单已发货".
                    tvContent.setText(!TextUtils.isEmpty(bean.getMsg().getContent().getTitle()) ? bean.getMsg().getContent().getTitle() + "订单" +
                            getOrderStatusStr(bean.getMsg().getContent().getStatus()) : "没有新的消息");
                    break;
                case 3:
                    ivCover.setImageResource(R.mipmap.ic_comment_message);
                    tvTitle.setText("评论");
                    // Comment and like rows append fixed text to the reply name, so "X" becomes
                    // "X用户回复您的评论" here, or "X用户为您点赞" for type 4.
                    tvContent.setText(!TextUtils.isEmpty(bean.getMsg().getContent().getReNmae()) ? bean.getMsg().getContent().getReNmae() + "用户回复您的评论" :
                            "没有新的消息");
                    break;
                case 4:
                    ivCover.setImageResource(R.mipmap.ic_awesome_message);
                    tvTitle.setText("给我点赞");
                    tvContent.setText(!TextUtils.isEmpty(bean.getMsg().getContent().getReNmae()) ? bean.getMsg().getContent().getReNmae() + "用户为您点赞" :
                            "没有新的消息");
                    break;
            }
            // The count shows only when nums is above zero. The date needs both a positive count
            // and a non-empty create_time, so with nums 0 both views are GONE.
            tvMessageCount.setVisibility(bean.getNums() > 0 ? View.VISIBLE : View.GONE);
            tvDate.setVisibility(bean.getNums() > 0 && !TextUtils.isEmpty(bean.getMsg().getCreate_time()) ? View.VISIBLE : View.GONE);

            // The count is written even when hidden; concatenating with "" turns the number into
            // text, so 5 becomes "5".
            tvMessageCount.setText("" + bean.getNums());
            tvDate.setText(DateUtils.getMediaDateLess(bean.getMsg().getCreate_time()));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, 0, bean);
                }
            });
        }

        /**
         * Status codes 2 to 8 each map to their own label, and any other value, including 0 or 1,
         * falls through to "待支付". For example, 6 gives "待退款" and 9 gives "待支付".
         */
        private String getOrderStatusStr(int status) {
            switch (status) {
                case 2:
                    return "待发货";
                case 3:
                    return "已发货";
                case 4:
                    return "已确认收货";
                case 5:
                    return "已评价";
                case 6:
                    return "待退款";
                case 7:
                    return "已退款";
                case 8:
                    return "已取消";
            }
            return "待支付";
        }
    }
}

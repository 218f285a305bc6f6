/*
 * Lists order notification messages in a RecyclerView, one item_order_message card per
 * OrderMessageDeailBean. Binding passes the message at the position to the holder's setView.
 * setView reads the cover, title, order id and status from the message's content and turns the
 * status into a label with getOrderStatusStr. It also installs a click listener that reports the
 * message with code 0.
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
import com.wt.wtmvplibrary.ben.OrderMessageDeailBean;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

/**
 * 订单消息
 */

public class OrderMessageAdapter extends RecyclerView.Adapter <OrderMessageAdapter.ViewHolder> {

    private List <OrderMessageDeailBean> mList;
    private Context mContext;
    private IOnItemClick listener;


    public OrderMessageAdapter(Context context, List <OrderMessageDeailBean> list, IOnItemClick listener) {
        this.mList = list;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public OrderMessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderMessageAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_message, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderMessageAdapter.ViewHolder holder, int position) {
        holder.setView(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView (R.id.tv_date)
        TextView tvDate;
        @BindView (R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView (R.id.iv_cover)
        SimpleDraweeView ivCover;
        @BindView (R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView (R.id.tv_order_code)
        TextView tvOrderCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setView(final int position, final OrderMessageDeailBean orderMessageDeailBean) {
            // Only the date comes from the message itself; everything else is read from
            // getContent(), so each message must carry a content object.
            ImagePipelineConfigUtils.setImgForWh(ivCover, orderMessageDeailBean.getContent().getCover(), 512, 512);
            tvDate.setText(orderMessageDeailBean.getCreate_time());
            tvGoodsName.setText(orderMessageDeailBean.getContent().getTitle());
            tvOrderCode.setText("订单号: " + orderMessageDeailBean.getContent().getOrder_id());
            // Example: content status 3 gives the title 订单已发货 (order shipped), while status 1 or
            // an unknown value gives 订单待支付 (order awaiting payment).
            tvMessageTitle.setText("订单" + getOrderStatusStr(
                    orderMessageDeailBean.getContent().getStatus()));
            // Rebuilt on each bind, so a recycled card reports its current position and message.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, 0, orderMessageDeailBean);
                }
            });

        }

        /**
         * Maps statuses 2 to 8 to labels: awaiting shipment, shipped, receipt confirmed, reviewed,
         * refund pending, refunded and cancelled. Every other value, status 1 included, falls to
         * the default awaiting-payment label.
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
                default:
                    return "待支付";
            }
        }
    }
}

/*
 * Backs a RecyclerView of orders, where each row is either a course card or a goods card.
 * getItemViewType picks the type from the order's pid, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the holder back to that type and calls its setView. Each
 * setView rebuilds the nested item rows, the summary line, the order number, the status label and
 * the action button. It then installs listeners that report to the shared IOnItemClick with a
 * code.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.OrderListBean;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

/**
 * 我的订单列表适配器
 */

public class MyOrderAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> {


    /**
     * The orders are kept by reference, and getItemCount and every position lookup read this list
     * directly.
     */
    private List <OrderListBean> mList;
    private Context mContext;
    /**
     * Shared by both holder types. The second argument is 0 for a row tap, or an action code from
     * the tvOper button: 1 for pay, 2 for review, 3 for confirm receipt.
     */
    private IOnItemClick listener;
    /**
     * View-type codes produced by getItemViewType and switched on in onCreateViewHolder. The value
     * of TYPE_COURSE, 0, is also what both holders pass on a row tap.
     */
    private static final int TYPE_COURSE = 0;
    private static final int TYPE_GOODS = 1;//商品

    public MyOrderAdapter(Context context, List <OrderListBean> list, IOnItemClick listener) {
        this.mList = list;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType only comes from getItemViewType, so one of the cases matches; the final return
        // keeps the method total and falls back to the course layout.
        switch (viewType) {
            case TYPE_COURSE:
                return new ViewHolderCourse(LayoutInflater.from(mContext).inflate(R.layout.item_course_order, parent, false));
            case TYPE_GOODS:
                return new ViewHolderGoods(LayoutInflater.from(mContext).inflate(R.layout.item_goods_order, parent, false));
        }
        return new ViewHolderCourse(LayoutInflater.from(mContext).inflate(R.layout.item_course_order, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on the holder having been created for the type computed here. If the pid
        // at a position changes, the adapter must be notified so a holder of the matching class is
        // made.
        if (getItemViewType(position) == TYPE_COURSE) {
            ((ViewHolderCourse) holder).setView(position, mList.get(position));
        } else {
            ((ViewHolderGoods) holder).setView(position, mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: pid 20 gives TYPE_COURSE and the course layout; pid 3, or any other value,
        // gives TYPE_GOODS.
        return mList.get(position).getPid() == 20 ? TYPE_COURSE : TYPE_GOODS;
    }

    public class ViewHolderCourse extends RecyclerView.ViewHolder {
        @BindView (R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView (R.id.tv_status)
        TextView tvStatus;
        @BindView (R.id.ll_goods)
        LinearLayout llGoods;
        @BindView (R.id.tv_goods_count)
        TextView tvGoodsCount;
        @BindView (R.id.tv_oper)
        TextView tvOper;

        public ViewHolderCourse(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind, including after recycling, so it rewrites the rows, the texts and
         * both listeners for the given order.
         */
        public void setView(final int position, final OrderListBean orderListBean) {
            // Drops the rows of the order this holder showed before; without it, a recycled card
            // would keep adding rows.
            llGoods.removeAllViews();
            View itemGoods;
            // One row per detail entry. An empty detail list leaves llGoods empty, and the summary
            // reads 共 0 件商品.
            for (int i = 0; i < orderListBean.getDetail().size(); i++) {
                // Inflated with a null parent, so the row's root params from the XML are not
                // applied, and addView gives the row the LinearLayout's default params.
                itemGoods = LayoutInflater.from(mContext).inflate(R.layout.item_order_course, null, false);
                SimpleDraweeView ivCover = (SimpleDraweeView) itemGoods.findViewById(R.id.iv_cover);
                ImagePipelineConfigUtils.setImgForWh(ivCover, orderListBean.getDetail().get(i).getCover(),
                        512, 512);
                ((TextView) itemGoods.findViewById(R.id.tv_goods_name)).setText(orderListBean.getDetail().get(i).getName());
                ((TextView) itemGoods.findViewById(R.id.tv_goods_des)).setText(orderListBean.getDetail().get(i).getDescribes());
                ((TextView) itemGoods.findViewById(R.id.tv_price)).setText("￥ " + orderListBean.getDetail().get(i).getPrice());
                llGoods.addView(itemGoods);
            }
            // Example: three entries with total price 99 show 共 3 件商品, 合计￥99 (3 items, total ￥99).
            // The count is the number of entries, not the sum of their quantities.
            tvGoodsCount.setText("共 " + orderListBean.getDetail().size() + " 件商品, 合计￥" + orderListBean.getTotalPrice());
            tvOrderNum.setText("订单号:" + orderListBean.getOrder_id());
            // Status 1 (awaiting payment) and status 4 (purchased) show tvOper as pay now or
            // review. Status 5 (complete) and status 8 (cancelled) hide it.
            switch (orderListBean.getStatus()) {
                case 1://待支付
                    tvOper.setVisibility(View.VISIBLE);
                    tvOper.setText("立即付款");
                    tvStatus.setText("待支付");
                    break;
                case 4:
                    tvOper.setVisibility(View.VISIBLE);
                    tvOper.setText("评价");
                    tvStatus.setText("购买成功");
                    break;
                case 5:
                    tvOper.setVisibility(View.GONE);
                    tvStatus.setText("交易完成");
                    break;
                case 8:
                    tvOper.setVisibility(View.GONE);
                    tvStatus.setText("已取消");
                    break;
            }
            // Replaced on each bind, so the captured position and order belong to the current
            // binding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, TYPE_COURSE, orderListBean);
                }
            });
            // Reads the status at click time: status 1 sends action 1, status 4 sends action 2,
            // and other statuses send nothing.
            tvOper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderListBean.getStatus() == 1) {//待支付
                        listener.onItemClick(position, 1, orderListBean);
                    } else if (orderListBean.getStatus() == 4) {//购买成功
                        listener.onItemClick(position, 2, orderListBean);
                    }
                }
            });
        }
    }

    /**
     * Card for goods orders. It uses the same five ids as ViewHolderCourse, but its rows also show
     * specs and quantity, and its status switch covers 1 to 8.
     */
    public class ViewHolderGoods extends RecyclerView.ViewHolder {
        @BindView (R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView (R.id.tv_status)
        TextView tvStatus;
        @BindView (R.id.ll_goods)
        LinearLayout llGoods;
        @BindView (R.id.tv_goods_count)
        TextView tvGoodsCount;
        @BindView (R.id.tv_oper)
        TextView tvOper;

        public ViewHolderGoods(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills one goods order card; the total line shows the order's own total.
         */
        public void setView(final int position, final OrderListBean orderListBean) {
            llGoods.removeAllViews();
            View itemGoods;
            for (int i = 0; i < orderListBean.getDetail().size(); i++) {
                // The goods row layout has its own tv_goods_count, found below on itemGoods; it is
                // not the card-level tvGoodsCount field.
                itemGoods = LayoutInflater.from(mContext).inflate(R.layout.item_order_goods, null, false);
                SimpleDraweeView ivCover = (SimpleDraweeView) itemGoods.findViewById(R.id.iv_cover);
                ImagePipelineConfigUtils.setImgForWh(ivCover, orderListBean.getDetail().get(i).getCover(),
                        512, 512);
                ((TextView) itemGoods.findViewById(R.id.tv_goods_name)).setText(orderListBean.getDetail().get(i).getName());
                TextView tvDes = (TextView) itemGoods.findViewById(R.id.tv_goods_des);
                // Joins the entry's norms with commas and no spaces: [red, XL] gives red,XL, and
                // an empty list gives an empty description.
                StringBuilder stringBuilder = new StringBuilder();
                for (String norm : orderListBean.getDetail().get(i).getNorms()) {
                    if (stringBuilder.length() != 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(norm);
                }
                tvDes.setText(stringBuilder.toString());
                TextView tvPrice = (TextView) itemGoods.findViewById(R.id.tv_price);
                TextView tvCount = (TextView) itemGoods.findViewById(R.id.tv_goods_count);
                // Example: num 2 and price 49.9 show x2 and ￥ 49.9. The price is shown as given,
                // not multiplied by num.
                tvCount.setText("x" + orderListBean.getDetail().get(i).getNum());
                tvPrice.setText("￥ " + orderListBean.getDetail().get(i).getPrice());
                llGoods.addView(itemGoods);
                stringBuilder.setLength(0);
            }
            tvGoodsCount.setText("共 " + orderListBean.getDetail().size() + " 件商品, 合计￥" + orderListBean.getTotalPrice());
            tvOrderNum.setText("订单号:" + orderListBean.getOrder_id());
            // Each status from 1 to 8 sets a label, and only 1 (pay now), 3 (confirm receipt) and
            // 4 (review) show tvOper. Any other value hides tvOper and leaves tvStatus as it was.
            switch (orderListBean.getStatus()) {
                case 1://待支付
                    tvOper.setVisibility(View.VISIBLE);
                    tvOper.setText("立即付款");
                    tvStatus.setText("待支付");
                    break;
                case 2:
                    tvOper.setVisibility(View.GONE);
                    tvStatus.setText("待发货");
                    break;
                case 3:
                    tvOper.setVisibility(View.VISIBLE);
                    tvOper.setText("确认收货");
                    tvStatus.setText("已发货");
                    break;
                case 4:
                    tvOper.setVisibility(View.VISIBLE);
                    tvOper.setText("评价");
                    tvStatus.setText("已收货");
                    break;
                case 5:
                    tvOper.setVisibility(View.GONE);
                    tvStatus.setText("交易完成");
                    break;
                case 6:
                    tvOper.setVisibility(View.GONE);
                    tvStatus.setText("待退款");
                    break;
                case 7:
                    tvOper.setVisibility(View.GONE);
                    tvStatus.setText("已退款");
                    break;
                case 8:
                    tvOper.setVisibility(View.GONE);
                    tvStatus.setText("已取消");
                    break;
                default:
                    tvOper.setVisibility(View.GONE);
                    break;
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, TYPE_COURSE, orderListBean);
                }
            });
            tvOper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status read at click time maps to an action code: 1 gives 1, 3 gives 3,
                    // and 4 gives 2. Any other status sends 0, the same code as a row tap.
                    switch (orderListBean.getStatus()) {
                        case 1://待支付
                            listener.onItemClick(position, 1, orderListBean);
                            break;
                        case 3://确认收货
                            listener.onItemClick(position, 3, orderListBean);
                            break;
                        case 4://去评价
                            listener.onItemClick(position, 2, orderListBean);
                            break;
                        default:
                            listener.onItemClick(position, TYPE_COURSE, orderListBean);
                            break;
                    }
                }
            });
        }
    }
}

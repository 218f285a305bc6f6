/*
 * Shows the goods in a shopping cart as RecyclerView rows and forwards every user action on a row
 * to one IOnItemClick listener as a position, an int code and the goods bean. onBindViewHolder
 * hands each list entry to ViewHolder.setView, which fills the row's views from the bean and
 * attaches click handlers for the select mark and the two count buttons. The listener gets code 1
 * or 2 for select changes and 3 or 4 for count changes. The list passed in is read live on every
 * bind and size query.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.ShopCarGoodsBean;
import com.wt.wtmvplibrary.util.FastClickUtil;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class ShopCarGoodsAdapter extends RecyclerView.Adapter<ShopCarGoodsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so changes the caller makes to this list show up on the next bind and in
     * getItemCount.
     */
    private List<ShopCarGoodsBean> mList;
    private IOnItemClick listener;

    public ShopCarGoodsAdapter(Context mContext, List<ShopCarGoodsBean> mList, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Read by the select-mark click handler at click time, so setEdit changes the selection rules
     * for later clicks without rebinding any row.
     */
    private boolean isEdit = false;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_car_goods, viewGroup, false);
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
        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.iv_cover)
        SimpleDraweeView ivCover;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_type)
        TextView tvGoodsType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.tv_plus)
        TextView tvPlus;
        @BindView(R.id.tv_stock)
        TextView tvStock;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setView(final int position, final ShopCarGoodsBean bean) {
            ImagePipelineConfigUtils.setImgForWh(ivCover, bean.getGoodsInfo().getCover(), 512, 512);
            // The warning shows only while the cart count exceeds stock: num 5 with stock 3 shows
            // it, num 3 with stock 3 hides it. Setting GONE in the other case matters because rows
            // are reused.
            tvStock.setVisibility(bean.getNum() > bean.getGoodsInfo().getStock() ? View.VISIBLE : View.GONE);
            tvCount.setText(bean.getNum() + "");
            tvGoodsName.setText(bean.getGoodsInfo().getName());
            StringBuilder builder = new StringBuilder();
            // Joins the norms with ", " and adds no trailing separator: ["red", "XL"] gives "red,
            // XL", and an empty list gives an empty string.
            for (int i = 0; i < bean.getGoodsInfo().getNorms().size(); i++) {
                builder.append(bean.getGoodsInfo().getNorms().get(i));
                if (i != bean.getGoodsInfo().getNorms().size() - 1) {
                    builder.append(", ");
                }
            }
            tvGoodsType.setText(builder.toString());
            builder.setLength(0);
            // A user level above 0 shows the member price; level 0 or below shows the regular
            // price.
            tvPrice.setText("￥ " + (MyApplication.getInstances().getUserDataBean().getLevel() > 0 ? bean.getGoodsInfo().getMemberprice() : bean.getGoodsInfo().getPrice()));
            // Selection is restored from the bean on every bind so a reused row does not keep the
            // previous item's mark.
            ivChoose.setSelected(bean.isSelect());
            ivChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode the mark toggles with no stock check. Outside it, selecting is
                    // refused with a toast when num exceeds stock, while deselecting is always
                    // allowed. After any toggle the listener gets 1 if the mark is now selected
                    // and 2 if not.
                    if (isEdit) {
                        ivChoose.setSelected(!ivChoose.isSelected());
                        listener.onItemClick(position, ivChoose.isSelected() ? 1 : 2, bean);
                    } else {
                        if (!ivChoose.isSelected()) {
                            if (bean.getNum() > bean.getGoodsInfo().getStock()) {
                                Toast.makeText(mContext, "库存不足", Toast.LENGTH_SHORT).show();
                            } else {
                                ivChoose.setSelected(!ivChoose.isSelected());
                                listener.onItemClick(position, ivChoose.isSelected() ? 1 : 2, bean);
                            }
                        } else {
                            ivChoose.setSelected(!ivChoose.isSelected());
                            listener.onItemClick(position, ivChoose.isSelected() ? 1 : 2, bean);
                        }
                    }

                }
            });

            //减少
            tvPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Proceeds only when FastClickUtil.isFastClick() returns true; otherwise the
                    // tap is dropped with no toast and no callback.
                    if (!FastClickUtil.isFastClick()) return;
                    // The count cannot go below 1: num 2 shows "1" and reports code 3, while num 1
                    // only shows a toast. Only the text is updated here; the listener receives the
                    // bean as it was.
                    if (bean.getNum() > 1) {
                        // Evaluated left to right, so num - 1 is computed before the string is
                        // appended: num 4 gives "3".
                        tvCount.setText(bean.getNum() - 1 + "");
                        listener.onItemClick(position, 3, bean);
                    } else {
                        Toast.makeText(mContext, "数量最少为1", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            //增加
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!FastClickUtil.isFastClick()) return;
                    // Increment is allowed only while num is below stock. num 2 with stock 3 shows
                    // "3" and reports code 4; num 3 with stock 3 shows a toast and reports
                    // nothing.
                    if (bean.getNum() < bean.getGoodsInfo().getStock()) {
                        tvCount.setText(bean.getNum() + 1 + "");
                        listener.onItemClick(position, 4, bean);
                    } else {
                        Toast.makeText(mContext, "不能大于商品库存", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}

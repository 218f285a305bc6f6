/*
 * Lists related goods (GoodsRelevantBean) with a cover, name, description, two prices and three
 * badge icons. Rows are inflated from item_linked_goods and the holder binds its views once. Each
 * bind copies one bean into those views through setView and installs a click handler that forwards
 * to the shared IOnItemClick. The adapter reads its list directly, both for the count and for the
 * items.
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
import com.wt.wtmvplibrary.ben.GoodsRelevantBean;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class LinkedGoodsAdapter extends RecyclerView.Adapter<LinkedGoodsAdapter.ViewHolder> {

    private Context mContext;
    private List<GoodsRelevantBean> mList;
    private IOnItemClick listener;

    public LinkedGoodsAdapter(Context context, List<GoodsRelevantBean> list, IOnItemClick itemClick) {
        this.mContext = context;
        this.mList = list;
        this.listener = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_linked_goods, parent, false);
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
        SimpleDraweeView ivCover;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_des)
        TextView tvGoodsDes;
        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.tv_normal_price)
        TextView tvNormalPrice;
        @BindView(R.id.iv_goods_new)
        ImageView ivGoodsNew;
        @BindView(R.id.iv_goods_hot)
        ImageView ivGoodsHot;
        @BindView(R.id.iv_goods_gold)
        ImageView ivGoodsGold;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setView(int position, GoodsRelevantBean bean) {
            // The cover comes from the bean's banner value, requested at a fixed 512 by 512.
            ImagePipelineConfigUtils.setImgForWh(ivCover, bean.getBanner(), 512, 512);
            tvGoodsName.setText(bean.getName());
            tvGoodsDes.setText(bean.getDescribe());
            // Prices are appended exactly as the bean returns them, so a member price of 99 shows
            // "￥99" and a price of 120 shows "非会员: ￥120"; no formatting or rounding happens here.
            tvVipPrice.setText("￥" + bean.getMemberprice());
            tvNormalPrice.setText("非会员: ￥" + bean.getPrice());

            // Each badge is set one way or the other on every bind, so a recycled row never keeps
            // a badge from its previous item. Only a value of 1 shows the badge; 0 or any other
            // value hides it with GONE, so it takes no space.
            ivGoodsGold.setVisibility(bean.getIs_import()==1 ? View.VISIBLE : View.GONE);
            ivGoodsHot.setVisibility(bean.getIs_hot()==1 ? View.VISIBLE : View.GONE);
            ivGoodsNew.setVisibility(bean.getIsnew()==1 ? View.VISIBLE : View.GONE);

            // The click reports the position captured at bind time, with 0 as the second argument.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position,0,bean);
                }
            });
        }
    }
}

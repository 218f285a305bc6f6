/*
 * Shows a ranked list of goods in a RecyclerView, one row per GoodsListBean. The adapter inflates
 * item_hot_good rows, and ButterKnife fills each ViewHolder's view fields in its constructor.
 * onBindViewHolder hands each position and bean to setView, which fills the cover, name, prices
 * and description and marks the first three rows with a rank badge. setView also reports row
 * clicks to the shared IOnItemClick listener. The constructor stores the list reference itself, so
 * the adapter reads whatever that list holds when the RecyclerView asks.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.GoodsListBean;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class HotGoodsAdapter extends RecyclerView.Adapter<HotGoodsAdapter.ViewHolder> {
    private Context mContext;
    private List<GoodsListBean> mList;
    private IOnItemClick listener;

    public HotGoodsAdapter(Context mContext, List<GoodsListBean> mList,IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener=listener;
    }

    @NonNull
    @Override
    public HotGoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hot_good, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HotGoodsAdapter.ViewHolder viewHolder, int i) {
        // The bean is read at the adapter position, so i must be below getItemCount, which is the
        // full list size.
        viewHolder.setView(i,mList.get(i));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

   public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        SimpleDraweeView ivCover;
        @BindView(R.id.tv_course_flag)
        TextView tvCourseFlag;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.iv_vip_a_add)
        ImageView ivVipAAdd;
        @BindView(R.id.tv_normal_price)
        TextView tvNormalPrice;
        @BindView(R.id.tv_goods_des)
        TextView tvGoodsDes;
        public ViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }

        /**
         * Runs on every bind, including for recycled holders, so every view it touches is set
         * again here rather than once in the constructor.
         */
        public void setView(int postion, GoodsListBean bean) {
            ImagePipelineConfigUtils.setImgForWh(ivCover,bean.getBanner(),512,512);
            // Only positions 0, 1 and 2 get a badge, each with its own background. For example,
            // position 4 falls to default and hides the flag; this is needed because a recycled
            // holder may still show a badge from an earlier top-three row.
            switch (postion) {
                case 0:
                    tvCourseFlag.setVisibility(View.VISIBLE);
                    tvCourseFlag.setBackgroundResource(R.mipmap.ic_goods_top1);
                    break;
                case 1:
                    tvCourseFlag.setVisibility(View.VISIBLE);
                    tvCourseFlag.setBackgroundResource(R.mipmap.ic_goods_top2);
                    break;
                case 2:
                    tvCourseFlag.setVisibility(View.VISIBLE);
                    tvCourseFlag.setBackgroundResource(R.mipmap.ic_goods_top3);
                    break;
                default:
                    tvCourseFlag.setVisibility(View.GONE);
                    break;
            }
            // The badge text is the one-based rank, so position 0 shows 1. It is set even when the
            // flag is hidden.
            tvCourseFlag.setText((postion+1)+"");
            tvGoodsName.setText(bean.getName());
            // Both prices are built by joining the bean values to strings, with a label and a
            // currency sign in front.
            tvNormalPrice.setText("非会员: ￥" +bean.getPrice()+"");
            tvVipPrice.setText( "￥" +bean.getMemberprice()+"");
            tvGoodsDes.setText(bean.getDescribe());
            // A new listener replaces the previous one on each bind. It reports the captured
            // position, type code 0 and the bean, and it calls listener without a null check, so a
            // non-null listener is required.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(postion,0,bean);
                }
            });
        }
    }
}

/*
 * Shows a product list in a RecyclerView, with each cell sized to half the screen width.
 * onCreateViewHolder inflates a cell and ButterKnife fills the holder's view fields.
 * onBindViewHolder gives the list entry to ViewHolder.setView, which sizes the cell and cover,
 * loads the banner image, fills the texts and sets the click handler. A click sends the bound
 * position and bean to the IOnItemClick passed to the constructor. The list is kept by reference,
 * so the caller must notify the adapter after changing it.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.v7.app.AppCompatActivity;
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
import com.wt.wtmvplibrary.util.DisplayUtil;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class PlateGoodsAdapter extends RecyclerView.Adapter<PlateGoodsAdapter.ViewHolder> {
    private AppCompatActivity mContext;
    private List<GoodsListBean> mList;
    private IOnItemClick listener;


    /**
     * The list is not copied; getItemCount and onBindViewHolder read the caller's list directly.
     */
    public PlateGoodsAdapter(AppCompatActivity context, List<GoodsListBean> list, IOnItemClick listener) {
        this.mContext = context;
        this.mList = list;
        this.listener = listener;
    }

    @Override
    public PlateGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the cell itself, while the
        // parent still supplies its layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_plate_goods, parent, false));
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
        @BindView(R.id.tv_goods_des)
        TextView tvGoodsDes;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.iv_a_add)
        ImageView ivAAdd;
        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.tv_normal_price)
        TextView tvNormalPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void setView(int position, GoodsListBean bean) {
            // Takes the window width, subtracts a 6dp gap and splits the rest into two columns.
            // For example, with a 1080px window and dip2px(6) returning 18, each item is (1080 -
            // 18) / 2 = 531px wide.
            int itemWidth = (DisplayUtil.getWindowWidth(mContext) - DisplayUtil.dip2px(mContext, 6)) / 2;
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = itemWidth;
            itemView.setLayoutParams(params);

            ViewGroup.LayoutParams imageParams = ivCover.getLayoutParams();
            // The cover is a square 20dp narrower than the item. With the example above and
            // dip2px(20) returning 60, it is 471 x 471px.
            imageParams.width = itemWidth - DisplayUtil.dip2px(mContext, 20);
            imageParams.height = itemWidth - DisplayUtil.dip2px(mContext, 20);
            ivCover.setLayoutParams(imageParams);


            // Requests the banner at 512 x 512, which is separate from the on-screen size set
            // above.
            ImagePipelineConfigUtils.setImgForWh(ivCover
                    , bean.getBanner(), 512, 512);

            tvGoodsName.setText(bean.getName());
            tvGoodsDes.setText(bean.getDescribe());
            // The member price and the regular price get different fixed prefixes; both values are
            // joined as they are, with no formatting.
            tvVipPrice.setText("￥" + bean.getMemberprice());
            tvNormalPrice.setText("非会员: ￥" + bean.getPrice());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, uses a fixed type of 0 and
                    // passes the bound bean.
                    listener.onItemClick(position, 0, bean);
                }
            });
        }





    }
}

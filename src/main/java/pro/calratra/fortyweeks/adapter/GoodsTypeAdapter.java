/*
 * Lists goods categories from GoodsTypeBean items, each row showing an icon and a name. Tapping a
 * row reports it to the listener with type code 0 and the bean itself as data. Row views come from
 * item_goods_type and are looked up through ButterKnife when each holder is created.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.GoodsTypeBean;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class GoodsTypeAdapter extends RecyclerView.Adapter<GoodsTypeAdapter.ViewHolder> {


    private List<GoodsTypeBean> mList;
    private IOnItemClick        listener;
    private Context             mContext;

    /**
     * The list is held by reference, so getItemCount reflects the caller's list at the time
     * RecyclerView asks.
     */
    public GoodsTypeAdapter(Context context, List<GoodsTypeBean> list, IOnItemClick listener) {
        mContext = context;
        mList = list;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setView(position, mList.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_type, parent, false));
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Non-static so the click handler can reach the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivType;
        TextView         tvType;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        public void setView(final int position, final GoodsTypeBean goodsTypeBean) {
            // Loads the icon URL into the drawee, passing 512 by 512 as the size to the image
            // helper.
            ImagePipelineConfigUtils.setImgForWh(ivType, goodsTypeBean.getIcon(),512,512);
            tvType.setText(goodsTypeBean.getName());
            // A fresh click listener replaces the previous one on each bind, so a recycled row
            // reports the position and bean it was most recently bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position, 0, goodsTypeBean);
                }
            });
        }
    }
}

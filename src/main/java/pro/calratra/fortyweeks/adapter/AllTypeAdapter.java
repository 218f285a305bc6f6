/*
 * Shows catalog categories in a RecyclerView, each row with a title and an image loaded from the
 * category's image address. The row layout is fixed at construction: the three-argument
 * constructor uses the default layout, while the four-argument one accepts another layout
 * resource. Tapping a row sends action 0 with its position and bean to the shared IOnItemClick.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.CatalogBean;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class AllTypeAdapter extends RecyclerView.Adapter<AllTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<CatalogBean> mList;
    private IOnItemClick listener;
    /**
     * -1 marks that no custom layout was given; onCreateViewHolder then falls back to
     * R.layout.item_all_type.
     */
    private int layotutId=-1;

    public AllTypeAdapter(Context mContext, List<CatalogBean> mList, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    /**
     * A layout passed here must contain tv_title and iv_banner, since the binder requires both.
     */
    public AllTypeAdapter(Context mContext, List<CatalogBean> mList, IOnItemClick listener,int id) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
        this.layotutId=id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored, so every row uses the same layout.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layotutId==-1?R.layout.item_all_type:layotutId, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.setView(i, mList.get(i));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_banner)
        SimpleDraweeView ivBanner;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setView(int position, CatalogBean bean) {
            tvTitle.setText(bean.getCat_name());
            ImagePipelineConfigUtils.setImgForWh(ivBanner, bean.getCat_img(), 512, 512);

            // Set again on each bind, so recycled rows report their current position and bean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position, 0, bean);
                }
            });
        }
    }
}

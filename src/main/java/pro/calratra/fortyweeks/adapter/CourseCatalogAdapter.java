/*
 * Lists course catalog entries in a RecyclerView, one item_course_catalog row per
 * CourseCatalogBean, showing cover, name, formatted duration, description and a lock icon. The
 * lock follows a single adapter-wide purchased flag set through setPurchased, so bound rows change
 * only after the caller notifies the adapter. Tapping a row sends its position, code 0 and the
 * bean to the listener.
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
import com.wt.wtmvplibrary.ben.CourseCatalogBean;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class CourseCatalogAdapter extends RecyclerView.Adapter<CourseCatalogAdapter.ViewHolder> {

    private List<CourseCatalogBean> mList;
    private Context mContext;


    /**
     * Applies to every row at once: false shows the lock on all entries, and true hides it on all
     * entries.
     */
    private boolean purchased = false;


    /**
     * Called on each row tap without a null check.
     */
    private IOnItemClick listener;

    public CourseCatalogAdapter(Context mContext, List<CourseCatalogBean> mList, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_catalog, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setView(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private String cover = "";


    /**
     * Only stores the flag; rows already on screen update at their next bind.
     */
    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_cover)
        SimpleDraweeView ivCover;
        @BindView(R.id.tv_video_duration)
        TextView tvVideoDuration;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.iv_lock)
        ImageView ivLock;
        @BindView(R.id.tv_catalog_des)
        TextView tvCatalogDes;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setView(final int position, final CourseCatalogBean bean) {
            ImagePipelineConfigUtils.setImgForWh(ivCover, bean.getCover(), 512, 512);
            tvCourseName.setText(bean.getS_name());
            // The stored time_long value is turned into display text by
            // DateUtils.getVideoDuration.
            tvVideoDuration.setText(DateUtils.getVideoDuration(bean.getTime_long()));
            // Set in both states on each bind because recycled holders keep their old visibility.
            ivLock.setVisibility(purchased ? View.GONE : View.VISIBLE);
            tvCatalogDes.setText(bean.getS_describe());


            // Replaced on each bind so the captured position and bean belong to the current row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position, 0, bean);
                }
            });
        }
    }
}

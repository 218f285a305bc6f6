/*
 * Shows article rows from HoListBean items, optionally capped to a maximum count. Each row gets a
 * cover, an author avatar, author name, title and read count. Clicks go to one listener with a
 * type code: 0 when the avatar is tapped, 1 when anywhere else on the row is tapped, both carrying
 * the bean.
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
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class HotArticalAdapter extends RecyclerView.Adapter<HotArticalAdapter.ViewHolder> {


    private List<HoListBean> mList;
    private IOnItemClick     listener;
    private Context          mContext;
    /**
     * Starts at Integer.MAX_VALUE so the list is shown in full until setMaxSize is called.
     */
    private int              maxSize=Integer.MAX_VALUE;

    /**
     * Takes effect the next time RecyclerView asks for the count, which the caller triggers with a
     * notify call.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public HotArticalAdapter(Context context, List<HoListBean> list, IOnItemClick listener) {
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
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_hot_artical, parent, false));
    }


    @Override
    public int getItemCount() {
        // Returns the smaller of list size and cap; with 10 items and maxSize 3 only rows 0 to 2
        // exist, so later items are never bound.
        return mList.size()<maxSize ? mList.size():maxSize;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivCover;
        TextView         tvCourseDuration;
        TextView         tvScanName;
        SimpleDraweeView ivHead;
        TextView         tvAuthor;
        TextView         tvScanCount;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        public void setView(final int position, final HoListBean bean) {
            ImagePipelineConfigUtils.setImgForWh(ivCover, bean.getCover(),512,512);
            // Avatar paths that already begin with the share base URL are used as they are; any
            // other value has that base prepended, so a relative "a/b.png" becomes SHARE_BASE_URL
            // + "a/b.png".
            if (bean.getHead_url().startsWith(HttpConstants.SHARE_BASE_URL)){
                ImagePipelineConfigUtils.setImgForWh(ivHead, bean.getHead_url(),512,512);
            }else{
                ImagePipelineConfigUtils.setImgForWh(ivHead, HttpConstants.SHARE_BASE_URL+bean.getHead_url(),512,512);

            }
            tvAuthor.setText(bean.getUname());
            tvScanName.setText(bean.getTitle());
            // Concatenating with an empty string turns the helper's result into the text shown.
            tvScanCount.setText(""+ DateUtils.getCountStr(bean.getRead_total()));
            // The avatar has its own listener, so a tap on it reports type 0 instead of the row's
            // type 1.
            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position, 0, bean);
                }
            });
            // Set on every bind, so a recycled row reports the position and bean from its latest
            // bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position, 1, bean);
                }
            });
        }
    }
}

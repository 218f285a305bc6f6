/*
 * Shows author content rows from HoListBean items, capped at a maximum count given in the
 * constructor. Each bind fills images, text and counters and derives the follow button's state,
 * icon and padding from the bean's follow flag. Taps are reported to one listener with a type
 * code: 0 for the avatar, 1 for the follow button, 2 for the rest of the row, each with the bean.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class HotAuthorAdapter extends RecyclerView.Adapter<HotAuthorAdapter.ViewHolder> {


    private List<HoListBean>  mList;
    private IOnItemClick      listener;
    private Context           mContext;
    private int               maxSize;
    /**
     * Both follow icons are loaded once in the constructor and shared by every row, not fetched
     * per bind.
     */
    Drawable unCollectDraw;
    Drawable collectDraw;

    public HotAuthorAdapter(Context context, List<HoListBean> list,int maxSize, IOnItemClick listener) {
        mContext = context;
        mList = list;
        this.listener = listener;
        this.maxSize=maxSize;
        // Needs a valid context at construction, because the drawables are resolved immediately.
        unCollectDraw = ContextCompat.getDrawable(mContext, R.mipmap.ic_uncollect);
        collectDraw = ContextCompat.getDrawable(mContext, R.mipmap.ic_collected);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setView(position, mList.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hot_author, parent, false));
    }


    @Override
    public int getItemCount() {
        // Shows at most maxSize rows; with 8 items and maxSize 5 only positions 0 to 4 are bound,
        // and a maxSize of 0 shows none.
        return Math.min(maxSize,mList.size());
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivHead;
        TextView         tvVip;
        TextView         tvName;
        TextView         tvAuthorDes;
        TextView         tvLike;
        SimpleDraweeView ivCover;
        ImageView        ivAAdd;
        TextView         tvDuration;
        TextView         tvTitle;
        TextView         tvScanCount;
        TextView         tvCollectCount;
        TextView         tvCommentCount;
        RelativeLayout   rlLike;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        public void setView(final int position, final HoListBean bean) {
            ImagePipelineConfigUtils.setImgForWh(ivCover, bean.getCover(),512,512);
            ImagePipelineConfigUtils.setImgForWh(ivHead, bean.getHead_url(),512,512);
            tvName.setText(bean.getUname());
            tvAuthorDes.setText(bean.getUdescribes());
            tvTitle.setText(bean.getTitle());
            // The add badge shows only when atype and status are both 2; any other pair, such as
            // atype 2 with status 1, hides it.
            ivAAdd.setVisibility(bean.getAtype() == 2 && bean.getStatus() == 2 ? View.VISIBLE : View.GONE);
            // Follow state is a selected flag on both the container and the text, set when
            // is_follow is 1 and cleared for any other value.
            rlLike.setSelected(bean.getIs_follow()==1);
            tvLike.setSelected(bean.getIs_follow()==1);
            // The label is one of two fixed texts, picked by reading the selected state just set
            // rather than the bean again.
            tvLike.setText( tvLike.isSelected() ? "已关注" : "关注");


            // The left icon is the followed drawable when selected and the unfollowed one
            // otherwise; the other three sides get no icon.
            tvLike.setCompoundDrawablesWithIntrinsicBounds(tvLike.isSelected() ? collectDraw : unCollectDraw, null, null, null);
            // The gap between icon and text is 3 dp when followed and 5 dp when not, converted to
            // pixels for this context.
            tvLike.setCompoundDrawablePadding(tvLike.isSelected() ? UIUtil.dip2px(mContext, 3) : UIUtil.dip2px(mContext, 5));
            // Duration is hidden for atype 1 and shown for every other type, but its text is set
            // either way.
            tvDuration.setVisibility(bean.getAtype() == 1 ? View.GONE : View.VISIBLE);
            tvDuration.setText(DateUtils.getVideoDuration(bean.getTime_long()));
            tvScanCount.setText(DateUtils.getCountStr(bean.getRead_total()));
            tvCollectCount.setText(DateUtils.getCountStr(bean.getSpot_num()));
            tvCommentCount.setText(DateUtils.getCountStr(bean.getComment_num()));


            // Listeners are replaced on each bind, so a recycled row reports the position and bean
            // from its latest bind.
            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position, 0, bean);
                }
            });
            // The whole row reports type 2. The avatar and follow button have their own listeners,
            // so taps on them report 0 or 1 instead.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position, 2, bean);
                }
            });
            // The follow tap only reports type 1; the selected state, label and icon stay as they
            // are until the row is bound again.
            tvLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position, 1, bean);
                }
            });
        }
    }
}

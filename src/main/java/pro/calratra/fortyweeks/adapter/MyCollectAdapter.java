/*
 * Feeds a RecyclerView with rows for collected items from a list of HoListBean, inflating
 * item_my_collect for each holder and filling it in setView. An edit mode shows a check icon on
 * each row, and ticked beans are kept in mSelected. That set lives across binds, so recycled
 * holders get their checked state back. All taps go through one IOnItemClick with an action code:
 * 0 for a row tap, 2 for a tick, 3 for an untick. setEdit changes the mode and empties the
 * selection, and the caller must then trigger a rebind.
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

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.util.RoundingParamsUtil;

public class MyCollectAdapter extends RecyclerView.Adapter<MyCollectAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list itself is kept, not a copy. Edits to it show up only after the caller
     * notifies the adapter.
     */
    private List<HoListBean> mList;
    private IOnItemClick listener;
    private boolean isEdit;
    /**
     * Membership follows HoListBean's equals and hashCode, so two beans that compare equal count
     * as one checked item.
     */
    private final Set<HoListBean> mSelected = new HashSet<>();

    /**
     * Stores the flag and clears the checks. Checkboxes show or hide on the next bind, so callers
     * must trigger a rebind after changing it.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        mSelected.clear();
    }

    public MyCollectAdapter(Context mContext, List<HoListBean> mList, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_collect, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding reads the list at the given position, so the list must not shrink without a
        // matching notify call.
        holder.setView(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        SimpleDraweeView ivCover;
        @BindView(R.id.tv_course_duration)
        TextView tvCourseDuration;
        @BindView(R.id.tv_scan_name)
        TextView tvScanName;
        @BindView(R.id.iv_head)
        SimpleDraweeView ivHead;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_scan_count)
        TextView tvScanCount;
        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.tv_artical_duration)
        TextView tvArticalDuration;
        @BindView(R.id.tv_vip)
        TextView tvVip;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The position passed here is captured by the click listeners below and reported as it was
         * at bind time.
         */
        public void setView(int position, HoListBean bean) {
            ImagePipelineConfigUtils.setImgForWh(ivCover, bean.getCover(), 512, 512);
            ImagePipelineConfigUtils.setImgForWh(ivHead, bean.getHead_url(), 512, 512);
            // A big_v of exactly 1 gives the head the big-V rounding and shows the VIP tag. Any
            // other value, such as 0 or 2, gives no rounding and hides the tag.
            RoundingParams mRoundingParams = bean.getBig_v()==1
                    ? RoundingParamsUtil.getInstance().getBigVParams(mContext)
                    : RoundingParamsUtil.getInstance().getNoneParams(mContext);
            ivHead.getHierarchy().setRoundingParams(mRoundingParams);
            tvVip.setVisibility(bean.getBig_v()==1?View.VISIBLE:View.GONE);
            tvScanName.setText(bean.getTitle());
            tvAuthor.setText(bean.getUname());
            tvScanCount.setText(DateUtils.getCountStr(bean.getRead_total()));
            // An atype of 1 shows the article duration and hides the course duration. Any other
            // value does the reverse. The course duration text is still filled when hidden.
            tvCourseDuration.setVisibility(bean.getAtype() == 1 ? View.GONE : View.VISIBLE);
            tvCourseDuration.setText(DateUtils.getVideoDuration(bean.getTime_long()));
            tvArticalDuration.setVisibility(bean.getAtype() == 1 ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, 0, bean);
                }
            });
            // Visibility and checked state are set on every bind, because a recycled holder may
            // still show a previous bean's tick.
            ivChoose.setVisibility(isEdit ? View.VISIBLE:View.GONE);
            ivChoose.setSelected(mSelected.contains(bean));
            ivChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is toggled first, and its new state drives both the set and the
                    // reported code. For example, ticking an unticked row adds the bean and
                    // reports 2, and a second tap removes it and reports 3.
                    ivChoose.setSelected(!ivChoose.isSelected());
                    if (ivChoose.isSelected()) {
                        mSelected.add(bean);
                    } else {
                        mSelected.remove(bean);
                    }
                    listener.onItemClick(position,ivChoose.isSelected() ? 2:3,bean);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position,0,bean);
                }
            });
        }
    }

}

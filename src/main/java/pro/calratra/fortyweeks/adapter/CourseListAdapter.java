/*
 * Shows course entries in a RecyclerView, one item_course_list row each, with row views bound
 * through ButterKnife in the holder constructor. onBindViewHolder passes each position and its
 * CourseListBean to ViewHolder.setView. setView writes prices, study count, description, name and
 * cover, and hides the bottom view on the last row. A row click reports the position, a fixed 0
 * and the bean to the IOnItemClick given at construction.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.CourseListBean;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.ViewHolder> {
    /**
     * Held by reference as passed in; getItemCount reads its size, so edits to it appear only
     * after the adapter is notified.
     */
    private List<CourseListBean> mList;
    private Context mContext;
    private IOnItemClick listener;

    public CourseListAdapter(Context mContext, List<CourseListBean> mList, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving attachment to it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_list, parent, false));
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
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_des)
        TextView tvCourseDes;
        @BindView(R.id.tv_normal_price)
        TextView tvNormalPrice;
        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.tv_study_count)
        TextView tvStudyCount;
        @BindView(R.id.view)
        View view;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setView(int position, CourseListBean bean) {
            // getItemCount here is the outer adapter's, so with 5 items only position 4 hides this
            // view; visibility is set both ways because holders are reused.
            view.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            // For a member price of 99 the text is "￥99", and only the first character, "￥", is
            // drawn at 69% size.
            tvVipPrice.setText(getSizeString("￥" + bean.getMember_price(), 0.69f));
            tvNormalPrice.setText("非会员: " + "￥" + bean.getPrice());
            tvStudyCount.setText(bean.getTotalstudy() + "次学习");
            tvCourseDes.setText(bean.getDescribes());
            tvCourseName.setText(bean.getCname());
            // 512 by 512 is the size passed for the cover image request.
            ImagePipelineConfigUtils.setImgForWh(ivCover, bean.getCover(), 512, 512);

            // Each bind replaces the listener, so a reused row reports the position and bean of
            // its most recent bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, 0, bean);
                }
            });
        }

        public SpannableString getSizeString(String origin, float size) {
            SpannableString spannableString = new SpannableString(origin);
            // The span covers index 0 to 1, so origin must be at least one character long.
            spannableString.setSpan(new RelativeSizeSpan(size), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return spannableString;
        }
    }
}

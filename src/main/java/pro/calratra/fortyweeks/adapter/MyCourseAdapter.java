/*
 * Shows the user's courses in a RecyclerView: each holder inflates item_my_course, and setView
 * fills it from one MyCourseListBean. Cover image, learner count, name, author and description
 * come from the bean, with fixed text added around the count and the author. A tap anywhere on a
 * row reports action 0 with its position and bean to the IOnItemClick given at construction. The
 * list is read directly on each bind and count, so the caller owns it and must notify the adapter
 * of changes.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.MyCourseListBean;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so size and contents are whatever the caller's list holds at bind time.
     */
    private List<MyCourseListBean> mList;
    private IOnItemClick listener;

    public MyCourseAdapter(Context mContext, List<MyCourseListBean> mList, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_course, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean for this position is looked up fresh on each bind, and recycled holders get all
        // their text replaced.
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
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_des)
        TextView tvCourseDes;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_learn_count)
        TextView tvLearnCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setView(int position, MyCourseListBean bean) {
            // Both sides of the cover request are capped at 512.
            ImagePipelineConfigUtils.setImgForWh(ivCover, bean.getCover(), 512, 512);
            // The study count goes through DateUtils.getCountStr before a fixed Chinese suffix is
            // appended. Large counts are therefore shown in that helper's short form.
            tvLearnCount.setText(DateUtils.getCountStr(bean.getStudy_num()) + "次学习");
            tvCourseName.setText(bean.getCname());
            // The author line is the fixed prefix "作者: " followed by the bean's uname.
            tvAuthor.setText("作者: " + bean.getUname());
            tvCourseDes.setText(bean.getDescribes());
            // The listener captures the bind-time position and bean. A fresh listener replaces the
            // old one each time a recycled holder is bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, 0, bean);
                }
            });
        }
    }

}

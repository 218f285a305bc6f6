/*
 * Shows a grid of picked images plus an add tile in a RecyclerView, with each cell sized to a
 * third of the window width less a fixed margin. onBindViewHolder hands the bean at each position
 * to ViewHolder.setView. setView either shows the add tile or loads a thumbnail from a local file
 * path, and wires clicks to the shared IOnItemClick. Action 0 means the add tile was tapped and
 * action 1 means the delete icon was tapped.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.AddImageBean;
import com.wt.wtmvplibrary.util.DisplayUtil;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class AddImageAdapter extends RecyclerView.Adapter<AddImageAdapter.ViewHolder> {
    private AppCompatActivity mContext;
    private List<AddImageBean> mList;
    private IOnItemClick listener;

    public AddImageAdapter(AppCompatActivity mContext, List<AddImageBean> mList, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false leaves the inflated row unattached, since the RecyclerView adds it itself;
        // the parent still supplies its layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_image, viewGroup, false));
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
        @BindView(R.id.iv_cover)
        SimpleDraweeView ivCover;
        @BindView(R.id.cl_add)
        ConstraintLayout clAdd;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setView(int position, AddImageBean bean) {

            ViewGroup.LayoutParams fl1 = ivCover.getLayoutParams();
            // The side is (window width − 47 dp in px) / 3 with integer division. For example, a
            // 1080 px window where 47 dp maps to 141 px gives (1080 − 141) / 3 = 313 px. The same
            // value goes into width and height, so cells are square.
            fl1.width = (DisplayUtil.getWindowWidth(mContext) - DisplayUtil.dip2px(mContext, 47)) / 3;
            fl1.height = (DisplayUtil.getWindowWidth(mContext) - DisplayUtil.dip2px(mContext, 47)) / 3;
            ivCover.setLayoutParams(fl1);

            ViewGroup.LayoutParams fl2 = clAdd.getLayoutParams();
            fl2.width = (DisplayUtil.getWindowWidth(mContext) - DisplayUtil.dip2px(mContext, 47)) / 3;
            fl2.height = (DisplayUtil.getWindowWidth(mContext) - DisplayUtil.dip2px(mContext, 47)) / 3;
            clAdd.setLayoutParams(fl2);


            // INVISIBLE, unlike GONE, hides the delete icon on the add tile while still reserving
            // its space.
            ivDelete.setVisibility(bean.isAdd() ? View.INVISIBLE : View.VISIBLE);
            clAdd.setVisibility(bean.isAdd() ? View.VISIBLE : View.GONE);
            ivCover.setVisibility(bean.isAdd() ? View.GONE : View.VISIBLE);
            if (!bean.isAdd()) {
                ImagePipelineConfigUtils.setImg(ivCover, ImagePipelineConfigUtils.getUriForFILE(bean.getUrl()), 512, 512);
            }
            // Listeners are set again on every bind, so a recycled holder reports the position and
            // bean of the row it now shows.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position, 1, bean);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on an image cell are ignored here; only the add tile reports action 0.
                    if (bean.isAdd()) {
                        listener.onItemClick(position, 0, bean);
                    }
                }
            });
        }
    }
}

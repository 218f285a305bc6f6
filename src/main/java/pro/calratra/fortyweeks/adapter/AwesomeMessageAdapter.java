/*
 * Shows message entries in a RecyclerView, one AwesomeMessageDeailBean per row, reading every
 * displayed value from the bean's content object. setView loads the cover and avatar and shows the
 * nickname and title. It uses the content's level to choose the avatar's rounding and whether the
 * badge icon is visible. A row tap sends action 0 with its position and bean to the shared
 * IOnItemClick.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.AwesomeMessageDeailBean;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.util.RoundingParamsUtil;

public class AwesomeMessageAdapter extends RecyclerView.Adapter<AwesomeMessageAdapter.ViewHolder> {
    private Context mContext;
    private List<AwesomeMessageDeailBean> mList;
    private IOnItemClick listener;

    public AwesomeMessageAdapter(Context mContext, List<AwesomeMessageDeailBean> mList, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_awesome_message, viewGroup, false));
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
        @BindView(R.id.iv_head)
        SimpleDraweeView ivHead;
        @BindView(R.id.tv_nick)
        TextView tvNick;
        @BindView(R.id.tv_author_des)
        TextView tvAuthorDes;
        @BindView(R.id.iv_cover)
        SimpleDraweeView ivCover;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_vip_a_add)
        ImageView ivAAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setView(int position, AwesomeMessageDeailBean bean) {
            // getContent() must be non-null for every bean, since each line of setView
            // dereferences it.
            ImagePipelineConfigUtils.setImgForWh(ivCover, bean.getContent().getCover(), 512, 512);
            ImagePipelineConfigUtils.setImgForWh(ivHead, bean.getContent().getReHeadUrl(), 512, 512);

            // With a level above 0 the avatar gets the getVipParams rounding and the badge shows;
            // otherwise it gets the getNoneParams rounding and the badge is GONE.
            ivHead.getHierarchy().setRoundingParams(bean.getContent().getLevel()>0? RoundingParamsUtil.getInstance().getVipParams(mContext):RoundingParamsUtil.getInstance().getNoneParams(mContext));
            ivAAdd.setVisibility(bean.getContent().getLevel()>0?View.VISIBLE:View.GONE);
            tvNick.setText(bean.getContent().getReNmae());
            tvContent.setText(bean.getContent().getTitle());

            // This call runs last, so its choice is the one that stays: level 0 gets getNoneParams
            // and any other level, negative ones included, gets getVipParams. For level 0 and
            // positive levels it agrees with the earlier call.
            ivHead.getHierarchy().setRoundingParams(bean.getContent().getLevel()==0? RoundingParamsUtil.getInstance().getNoneParams(mContext):RoundingParamsUtil.getInstance().getVipParams(mContext));
            // Replaced on every bind, so a recycled row reports its current position and bean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position,0,bean);
                }
            });
        }
    }
}

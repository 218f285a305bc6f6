/*
 * Lists coupons in a RecyclerView, one item_my_card row each. ViewHolder.setView works out the
 * expiry time from the coupon's creation time and validity period and shows the date range. It
 * then styles the row as expired, usable or used. The amount is shown with a small currency sign.
 * A row click is forwarded to the listener only when the bean is not flagged gone and its status
 * is 0.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.wtmvplibrary.ben.CouponListBean;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.DateUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class GoodsCardAdapter extends RecyclerView.Adapter<GoodsCardAdapter.ViewHolder> {
    /**
     * Held by reference as passed in; getItemCount reads its size directly.
     */
    private List<CouponListBean> mList;
    private Context mContext;
    private IOnItemClick listener;

    public GoodsCardAdapter(Context mContext, List<CouponListBean> mList, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView supplies the row
        // layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_card, parent, false));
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

        @BindView(R.id.iv_card_bg)
        ImageView ivCardBg;
        @BindView(R.id.tv_card_money)
        TextView tvCardMoney;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_card_type)
        TextView tvCardType;
        @BindView(R.id.tv_guide)
        TextView tvGuide;
        @BindView(R.id.tv_use_date)
        TextView tvUseDate;
        @BindView(R.id.iv_card_tip)
        ImageView ivCardTip;
        @BindView(R.id.tv_use_region)
        TextView tvUserRegion;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * positon is the bound adapter position; the click listener below captures it.
         */
        public void setView(int positon, CouponListBean bean) {
            // expiry time in ms: creation time (seconds) plus validity (minutes)
            long now = bean.getCreate_time() * 1000L + bean.getExpire() * 60 * 1000L;
            // With create_time 1,600,000,000 and expire 1440, the range runs from
            // 1,600,000,000,000 ms to 86,400,000 ms later; the L suffix keeps the multiplication
            // in long arithmetic.
            tvUseDate.setText("有效期: " + DateUtils.getTime(bean.getCreate_time() * 1000L, "yyyy.MM.dd") + " - " + DateUtils.getTime(now, "yyyy.MM.dd"));
            tvUserRegion.setText("满" + bean.getMoney() + "可用");
            // Expiry by the device clock takes priority over status: once the end time is reached,
            // the row is greyed whatever getStatus returns.
            if (System.currentTimeMillis() >= now) {
                ivCardBg.setImageResource(R.mipmap.ic_card_gone);
                ivCardTip.setImageResource(R.mipmap.ic_card_tip_gone);
                tvCardMoney.setSelected(false);
                view.setBackgroundColor(ColorUtil.getInstance().getColor(R.color.color_a6a6a6));
                tvCardType.setSelected(false);
            } else {
                // Status 0 means usable; any other status gets the gone background, the used tip
                // and the grey colour.
                ivCardBg.setImageResource(bean.getStatus() == 0 ? R.mipmap.ic_card_useful : R.mipmap.ic_card_gone);
                ivCardTip.setImageResource(bean.getStatus() == 0 ? R.mipmap.ic_card_tip_useful : R.mipmap.ic_card_tip_used);
                // Colours are resolved through ColorUtil's shared instance rather than mContext.
                view.setBackgroundColor(ColorUtil.getInstance().getColor(bean.getStatus() == 0 ? R.color.color_ffa320 : R.color.color_a6a6a6));
                tvCardMoney.setSelected(bean.getStatus() == 0);
                view.setSelected(bean.getStatus() == 0);
                tvCardType.setSelected(bean.getStatus() == 0 ? true : false);
            }
            // "￥20" is shown with the leading "￥" at 55% size and "20" at full size.
            tvCardMoney.setText(getRelativeSpan("￥" + bean.getCoupon()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The gate uses the bean's own isGone flag, not the expiry time computed
                    // above, together with status 0.
                    if (!bean.isGone() && bean.getStatus() == 0)
                        listener.onItemClick(positon, 0, bean);
                }
            });
        }

        public SpannableStringBuilder getRelativeSpan(String text) {
            SpannableStringBuilder sb = new SpannableStringBuilder(text);
            RelativeSizeSpan colorSpan = new RelativeSizeSpan(0.55f);
            // The span covers the first character only, so text must not be empty; here it always
            // starts with "￥".
            sb.setSpan(colorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return sb;
        }
    }
}

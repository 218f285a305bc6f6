/*
 * Shows the user's coupons (MyCouponListBean) as cards with the amount, validity dates, a spending
 * threshold and a look that depends on status. Rows come from item_my_card, and onBindViewHolder
 * passes each item to ViewHolder.setView. setView writes the texts, picks the images, colour and
 * selected states from the status, and hooks the click to the shared IOnItemClick. getRelativeSpan
 * shrinks the leading currency sign of the amount.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.wtmvplibrary.ben.MyCouponListBean;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.DateUtils;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class MyCardAdapter extends RecyclerView.Adapter<MyCardAdapter.ViewHolder> {

    private Context mContext;
    private List<MyCouponListBean> mList;
    private IOnItemClick listener;

    public MyCardAdapter(Context context, List<MyCouponListBean> list, IOnItemClick itemClick) {
        this.mContext = context;
        this.mList = list;
        this.listener = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_card, parent, false);
        return new ViewHolder(view);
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
        @BindView(R.id.tv_card_type)
        TextView tvCardType;
        @BindView(R.id.tv_guide)
        TextView tvGuide;
        @BindView(R.id.tv_use_date)
        TextView tvUseDate;
        @BindView(R.id.iv_card_tip)
        ImageView ivCardTip;
        @BindView(R.id.tv_use_region)
        TextView tvUseRegion;
        @BindView(R.id.view)
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setView(int positon, MyCouponListBean bean) {
            // The amount text always starts with "￥", which gives getRelativeSpan a first
            // character to shrink; a coupon of 20 renders "￥20" with a smaller sign.
            tvCardMoney.setText(getRelativeSpan("￥" + bean.getCoupon()));
            // Both timestamps are multiplied by 1000L, which scales them by a thousand in long
            // arithmetic before formatting, so an int value cannot overflow. They appear as "有效期:
            // start - end" in yyyy.MM.dd form.
            tvUseDate.setText("有效期: " + DateUtils.getTime(bean.getCreate_time() * 1000L, "yyyy.MM.dd") + " - " + DateUtils.getTime(bean.getExpire_time() * 1000L,
                    "yyyy.MM.dd"));
            // The threshold reads "满" + money + "可用", so a money value of 100 shows "满100可用".
            tvUseRegion.setText("满" + bean.getMoney() + "可用");

            // Status 1 gets the active images, orange colour and selected states. Statuses 2 and 3
            // get their own images, grey colour, and an unselected amount and type. Any other
            // value gets the active images and orange colour but leaves the texts unselected.
            switch (bean.getStatus()) {
                case 1: {
                    ivCardBg.setImageResource(R.mipmap.ic_card_useful);
                    ivCardTip.setImageResource(R.mipmap.ic_card_tip_useful);
                    view.setBackgroundColor(ColorUtil.getInstance().getColor(R.color.color_ffa320));
                    tvCardMoney.setSelected(true);
                    view.setSelected(true);
                    tvCardType.setSelected(true);
                    break;
                }
                case 2: {
                    ivCardBg.setImageResource(R.mipmap.ic_no_card);
                    ivCardTip.setImageResource(R.mipmap.ic_card_tip_used);
                    tvCardMoney.setSelected(false);
                    view.setBackgroundColor(ColorUtil.getInstance().getColor(R.color.color_a6a6a6));
                    tvCardType.setSelected(false);
                    break;
                }
                case 3: {
                    ivCardBg.setImageResource(R.mipmap.ic_card_gone);
                    ivCardTip.setImageResource(R.mipmap.ic_card_tip_gone);
                    tvCardMoney.setSelected(false);
                    view.setBackgroundColor(ColorUtil.getInstance().getColor(R.color.color_a6a6a6));
                    tvCardType.setSelected(false);
                    break;
                }
                default: {
                    ivCardBg.setImageResource(R.mipmap.ic_card_useful);
                    ivCardTip.setImageResource(R.mipmap.ic_card_tip_useful);
                    // Rebuilds the amount from the plain text it already shows and applies the
                    // same 0.55 span to its first character, giving the same display as set above.
                    tvCardMoney.setText(getRelativeSpan(tvCardMoney.getText().toString()));
                    tvCardMoney.setSelected(false);
                    view.setBackgroundColor(ColorUtil.getInstance().getColor(R.color.color_ffa320));
                    tvCardType.setSelected(false);
                }

            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(positon, 0, bean);
                }
            });
        }

        /**
         * Wraps the text so its first character is drawn at 0.55 of the normal size and the rest
         * is unchanged; for example, "￥35" shows a small sign and a full-size 35. The text must be
         * at least one character long, or setSpan throws.
         */
        public SpannableStringBuilder getRelativeSpan(String text) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.55f);//0.55f表示默认字体大小的0.55倍
            spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            return spannableString;
        }
    }
}

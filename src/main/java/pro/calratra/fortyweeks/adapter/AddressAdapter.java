/*
 * Lists saved addresses in a RecyclerView, one row per AddressBean. setView fills a row with the
 * region, street detail, contact name and phone, plus a default label. It routes gestures to the
 * shared IOnItemClick with an action code: 0 for the edit icon, 1 for a long press on the row and
 * 2 for a plain tap. The list is held by reference, so the caller must notify the adapter after
 * changing it.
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

import com.wt.wtmvplibrary.ben.AddressBean;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    private Context mContext;
    private List<AddressBean> mList;
    private IOnItemClick listener;

    public AddressAdapter(Context mContext, List<AddressBean> mList, IOnItemClick listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address, viewGroup, false));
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
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_address_detail)
        TextView tvAddressDetail;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.tv_person)
        TextView tvPerson;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setView(int position, AddressBean bean){
            // The default label appears only when getDefault2() returns exactly 1; any other value
            // hides it without keeping its space.
            tvDefault.setVisibility(bean.getDefault2() == 1 ? View.VISIBLE : View.GONE);
            // The parts are joined with single spaces, so province "A", city "B" and area "C" give
            // "A B C"; name and phone below use two spaces instead.
            tvArea.setText(bean.getProvince()+" "+bean.getCity()+" "+bean.getArea());
            tvAddressDetail.setText(bean.getAddress());
            tvPerson.setText(bean.getName()+"  "+bean.getPhone());
            // A new listener is set on each bind, so a recycled row reports its current position
            // and bean.
            ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position,0,bean);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onItemClick(position,1,bean);
                    // Returning true consumes the long press, so the row's click listener does
                    // not fire after it.
                    return true;
                }
            });
            // A tap on the edit icon reports only action 0, because the icon's own click listener
            // takes the click before the row does.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position,2,bean);
                }
            });
        }
    }
}

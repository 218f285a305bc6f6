/*
 * Shows goods option groups, one row per GoodsNormsBean, each row holding a caption and a nested,
 * wrapping list of choices. Binding a row builds a fresh GoodsKindAdapter from that group's
 * details. Clicks from the nested list come back through the row holder, which passes them on
 * unchanged to the listener given to this adapter.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.wt.wtmvplibrary.ben.GoodsNormsBean;

import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class GoodsNormsAdapter extends RecyclerView.Adapter<GoodsNormsAdapter.ViewHolder> {


    private List<GoodsNormsBean> mList;
    private IOnItemClick        listener;
    private AppCompatActivity   mActivity;

    /**
     * The list is kept by reference, so the row count and bound items follow whatever the caller's
     * list holds when RecyclerView asks.
     */
    public GoodsNormsAdapter(AppCompatActivity activity, List<GoodsNormsBean> list, IOnItemClick listener) {
        mActivity = activity;
        mList = list;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setView(position, mList.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_goods_norm, parent, false));
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Non-static so rows can reach the outer activity and listener; as an IOnItemClick it serves
     * as the click callback handed to each nested adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements IOnItemClick<String> {
        TextView     tvColorGuide;
        RecyclerView recyclerViewColor;
        private GoodsKindAdapter goodsKindAdapter;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        public void setView(int position, GoodsNormsBean bean) {
            tvColorGuide.setText(bean.getLable());
            // A new row-direction, wrapping Flexbox manager is set on every bind, so choices flow
            // left to right and start a new line once a line is full.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager();
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            recyclerViewColor.setLayoutManager(layoutManager);
            // The group's position is handed to the nested adapter along with its details, and
            // this holder is the callback, so choice clicks arrive back here.
            goodsKindAdapter = new GoodsKindAdapter(mActivity, bean.getDetail(),position, this);
            recyclerViewColor.setAdapter(goodsKindAdapter);
        }

        @Override
        public void onItemClick(int position, int type, String data) {
            // Forwards position, type and data exactly as the nested adapter reported them.
            listener.onItemClick(position,type,data);
        }

        @Override
        public void onItemClickWithView(int position, int type, View v, String data) {

        }
    }
}

/*
 * The adapter is built once over mList and never replaced, so every refresh goes through setmList.
 * setmList empties and refills that same list object, then notifies the adapter. show first loads
 * the list, then places the window centred over the decor view. mList keeps the caller's order, so
 * an index into it also indexes the list last passed in.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.wtmvplibrary.ben.CouponListBean;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.GoodsCardAdapter;
import pro.calratra.fortyweeks.inner.IOnItemClick;

/**
 * Full-screen coupon list for goods detail. Tapping a usable coupon asks the listener to take it;
 * the popup stays open so setmList can show the new status.
 */
public class ChooseGoodsCardPopuoWindow extends PopupWindow {
    private AppCompatActivity mActivity;
    private OnCouponGetListener listener;
    /**
     * A copy of the caller's list, refilled in place by show and setmList.
     */
    private List<CouponListBean> mList = new ArrayList<>();
    private GoodsCardAdapter adapter;

    public ChooseGoodsCardPopuoWindow(AppCompatActivity activity, final OnCouponGetListener listener) {
        this.mActivity = activity;
        this.listener = listener;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_choose_goods_card, null, false);
        ButterKnife.bind(this, view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter forwards a click only for a coupon that is not gone and has status 0.
        adapter = new GoodsCardAdapter(mActivity, mList, new IOnItemClick<CouponListBean>() {
            @Override
            public void onItemClick(int position, int type, CouponListBean bean) {
                // Only the position goes out; the type and the bean are not passed on.
                listener.onCouponWantGet(position);
            }

            @Override
            public void onItemClickWithView(int position, int type, View v, CouponListBean bean) {

            }
        });
        recyclerView.setAdapter(adapter);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setContentView(view);
    }

    public void show(List<CouponListBean> list) {
        setmList(list);
        // A y of minus the navigation bar height moves the centred window up by that amount.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, -ChooseGoodsTypePopupWindow.getNavigationBarHeight(mActivity));
    }

    public void setmList(List<CouponListBean> list) {
        // list must not be null, since addAll throws on null. Later edits to the caller's list
        // show only after another call.
        mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public interface OnCouponGetListener {
        void onCouponWantGet(int position);
    }
}

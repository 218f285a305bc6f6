/*
 * Shows the shopping cart as a pull-to-refresh list in which the user selects items, changes
 * quantities, deletes items or checks out. The activity binds itself to the presenter as the view;
 * the presenter reports back through the callbacks getCarListSucc/Fail, changeNumSucc,
 * operSucc/Fail and dismissLoading. Selection and totals live in two places that must stay in
 * step: the select flag on each bean in mList, and the running counters selectNum and selectPrice.
 * Quantity and delete requests go to the server first, and local state changes only in the success
 * callbacks. Any successful operation, and the two buy broadcasts, trigger a full reload.
 */
package pro.calratra.fortyweeks.ui.buy;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wt.wtmvplibrary.ben.ShopCarGoodsBean;
import com.wt.wtmvplibrary.util.ColorUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.ShopCarGoodsAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.ShopCarModel;
import pro.calratra.fortyweeks.presenter.ShopCarPresenter;
import pro.calratra.fortyweeks.ui.MainActivity;
import pro.calratra.fortyweeks.util.MyBigDecimal;
import pro.calratra.fortyweeks.view.ShopCarView;

/**
 * Acts as its own list click handler and as the presenter's view, so adapter clicks and server
 * results both arrive here.
 */
public class ShopCarActivity extends BaseActivity<ShopCarPresenter, ShopCarModel>
        implements IOnItemClick<ShopCarGoodsBean>, ShopCarView {

    TextView titleNameView;
    TextView tvRightText;
    RecyclerView recyclerView;
    SmartRefreshLayout refresh;
    TextView tvChooseAll;
    TextView tvTotalPrice;
    Group groupPrice;
    Group groupEdit;
    ConstraintLayout clNoData;

    /**
     * False shows the checkout bar (groupPrice); true shows the edit bar (groupEdit) and puts the
     * adapter in edit mode.
     */
    private boolean isEdit;

    private ShopCarGoodsAdapter adapter;
    /**
     * The adapter holds this same list instance, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<ShopCarGoodsBean> mList = new ArrayList<>();
    /**
     * True means the next load restarts at page 1 and replaces mList; false means it appends.
     * dismissLoading also reads it to choose between finishing a refresh and finishing a
     * load-more.
     */
    private boolean isClean = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_car;
    }

    @Override
    protected void bindViewAndModel() {
        // Must run before autoRefresh triggers loadData, because loadData calls the presenter.
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request; getCarListFail steps it back if
                // the append fails.
                if (hadMoreData) {
                    mPageNum++;
                    isClean = false;
                    loadData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isClean = true;
                loadData();
            }
        });

    }

    @Override
    protected void initEveryOne() {
        setDefaultBar();
        isEdit = false;
        tvRightText.setText("编辑");
        tvRightText.setTextColor(ColorUtil.getInstance().getColor(R.color.color_232323));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopCarGoodsAdapter(this, mList, this);
        recyclerView.setAdapter(adapter);

        // The content stays usable while refreshing. autoRefresh fires onRefresh, which makes the
        // first load, so init never calls loadData directly.
        refresh.setDisableContentWhenRefresh(false);
        refresh.autoRefresh();

    }

    private void loadData() {
        if (isClean) {
            mPageNum = 1;
        }
        Map map = new HashMap<>();
        map.put("page", mPageNum);
        // With a limit of 1000 per page, the first page normally holds the whole cart.
        map.put("limit", 1000);
        mPresenter.getCarGoodsList(map, mPageNum);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.right_but_view:
                //编辑
                isEdit = !isEdit;
                adapter.setEdit(isEdit);
                tvRightText.setText(isEdit ? "完成" : "编辑");
                groupEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                groupPrice.setVisibility(isEdit ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_scan:
                //扫一扫
                sendBroadcast(new Intent("ACTION_SCAN_GOODS"));
                starActivity(MainActivity.class);
                finish();
                break;
            case R.id.tv_choose_all:
                //全选
                for (int position = 0; position < mList.size(); position++) {
                    mList.get(position).setSelect(!tvChooseAll.isSelected());
                }
                adapter.notifyDataSetChanged();
                tvChooseAll.setSelected(!tvChooseAll.isSelected());
                selectNum=tvChooseAll.isSelected() ? mList.size() : 0;
                // Selecting all resets the totals to the full list value, for example two lines at
                // 10×3 and 5×2 give 40. Clearing all gives 0.
                selectPrice=tvChooseAll.isSelected() ? getAllGoodsPrice() : 0;
                tvTotalPrice.setText(getTotalPriceStr("合计: ￥" + selectPrice));
                break;
            case R.id.tv_add_collect:
                //加入收藏，暂不做
                shortToast("加入收藏成功");
                break;
            case R.id.tv_remove:
                //删除商品
                deleteGoods();
                break;
            case R.id.tv_pay:
                //去结算
                makeGoodsOrder();
                break;
        }
    }

    private float getAllGoodsPrice() {
        float all = 0;
        for (ShopCarGoodsBean bean : mList) {
            // Members (level above 0) are charged the member price, and everyone else the normal
            // price. Each price is multiplied by the line quantity.
            all += (MyApplication.getInstances().getUserDataBean().getLevel() > 0 ? bean.getGoodsInfo().getMemberprice() : bean.getGoodsInfo().getPrice()) * bean.getNum();
        }
        return all;
    }



    private void deleteGoods() {
        List<Object> list = new ArrayList<>();
        for (ShopCarGoodsBean data : mList) {
            if (data.isSelect()) {
                list.add(data.getId());
            }
        }

        if (list.size() == 0) {
            shortToast("未选择商品");
            return;
        }

        Map map = new HashMap<>();
        // The selected ids go to the server as a JSON array encoded in Base64. NO_WRAP keeps line
        // breaks out of the parameter.
        map.put("car_id", Base64.encodeToString(new Gson().toJson(list).getBytes(), Base64.NO_WRAP));
        mPresenter.removeGoods(map);
    }


    private void makeGoodsOrder() {
        List<ShopCarGoodsBean> list = new ArrayList<>();
        for (ShopCarGoodsBean data : mList) {
            if (data.isSelect()) {
                list.add(data);
            }
        }

        if (list.size() == 0) {
            shortToast("未选择商品");
            return;
        }

        Intent intent = new Intent(this, GoodsCarOrderConfirmActivity.class);
        // The cast works because list is an ArrayList. The confirm screen receives only the
        // selected beans.
        intent.putExtra("goods", (Serializable) list);
        starActivity(intent);

    }

    /**
     * Running count and sum of the selected lines. onItemClick and changeNumSucc adjust them step
     * by step, and getCarListSucc rebuilds them.
     */
    private int selectNum;
    private float selectPrice;

    @Override
    public void onItemClick(int position, int type, ShopCarGoodsBean bean) {
        // Types 1 and 2 select or deselect a line locally; types 3 and 4 ask the server to change
        // its quantity by one.
        switch (type) {
            case 1:
                //选中数据
                mList.get(position).setSelect(true);
                selectNum++;
                // Adds price × quantity through MyBigDecimal to avoid float drift; for example,
                // 12.5 × 2 added to 10 gives 35.
                selectPrice= MyBigDecimal.add((MyApplication.getInstances().getUserDataBean().getLevel() > 0 ? bean.getGoodsInfo().getMemberprice() : bean.getGoodsInfo().getPrice()) * mList.get(position).getNum(),selectPrice);
                // Select-all lights up only once the selected count reaches the list size.
                tvChooseAll.setSelected(selectNum == mList.size());

                tvTotalPrice.setText(getTotalPriceStr("合计: ￥" + selectPrice));

                break;
            case 2:
                //去除选中
                mList.get(position).setSelect(false);
                selectNum--;
                selectPrice = MyBigDecimal.sub(selectPrice, (MyApplication.getInstances().getUserDataBean().getLevel() > 0 ? bean.getGoodsInfo().getMemberprice() : bean.getGoodsInfo().getPrice()) * mList.get(position).getNum());
                tvChooseAll.setSelected(false);

                tvTotalPrice.setText(getTotalPriceStr("合计: ￥" + selectPrice));

                break;
            case 3:
                //减
                changeGoodNum(bean, bean.getNum() - 1, position, false);
                break;
            case 4:
                //加
                changeGoodNum(bean, bean.getNum() + 1, position, true);
                break;
        }
    }


    /**
     * isAdd and position travel to the presenter so that changeNumSucc can update the right line
     * in the right direction.
     */
    private void changeGoodNum(ShopCarGoodsBean data, int num, int position, boolean isAdd) {
        Map map = new HashMap();
        map.put("id", data.getId());
        map.put("num", num);
        mPresenter.changeGoodNum(map, isAdd, position);
    }

    @Override
    public void getCarListFail(String msg) {
        shortToast(msg);
        // Only a failed load-more undoes the page increment, so the next load-more asks for the
        // same page again.
        if (!isClean)
            mPageNum--;
    }

    @Override
    public void getCarListSucc(List<ShopCarGoodsBean> data, boolean hadMoreData) {
        this.hadMoreData = hadMoreData;
        if (isClean) {
            mList.clear();
        }
        mList.addAll(data);
        adapter.notifyDataSetChanged();
        // After every load the totals are rebuilt from scratch, so earlier selections are
        // discarded.
        selectPrice=0;
        selectNum=0;
        tvChooseAll.setSelected(mList.size() > 0);
        for (ShopCarGoodsBean datum : mList) {
            // Only lines whose quantity fits in stock are auto-selected. A line with quantity 5
            // and stock 3 stays unselected and turns select-all off.
            if(datum.getNum()<=datum.getGoodsInfo().getStock()){
                datum.setSelect(true);
                selectNum++;
                selectPrice= MyBigDecimal.add((MyApplication.getInstances().getUserDataBean().getLevel() > 0 ? datum.getGoodsInfo().getMemberprice() : datum.getGoodsInfo().getPrice()) * datum.getNum(),selectPrice);
            }else{
                datum.setSelect(false);
                tvChooseAll.setSelected(false);
            }
        }

        tvTotalPrice.setText(getTotalPriceStr("合计: ￥" + selectPrice));

        // The empty view shows only when the merged list has no items.
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dissmissLoading2() {
        dismissload();
    }

    @Override
    public void operSucc() {
        //操作成功
        shortToast("操作成功");
        // Reloads from page 1 so that the list and totals reflect the server after a delete or
        // other operation.
        isClean = true;
        refresh.autoRefresh();
        sendBroadcast(new Intent("ACTION_REMOVE_GOODS"));
    }

    @Override
    public void operFail(String msg) {
        shortToast(msg);
        isClean = true;
        refresh.autoRefresh();
    }

    @Override
    public void changeNumSucc(int position, boolean isAdd) {
        // The quantity changes by exactly one, so a selected line's total changes by one unit
        // price. For example, a unit price of 8 moves 24 to 32 on add.
        mList.get(position).setNum(mList.get(position).getNum() + (isAdd ? 1 : -1));

        if (mList.get(position).isSelect()) {
            //修改对应价格
            if (isAdd) {
                selectPrice = MyBigDecimal.add((MyApplication.getInstances().getUserDataBean().getLevel() > 0 ? mList.get(position).getGoodsInfo().getMemberprice() : mList.get(position).getGoodsInfo().getPrice()), selectPrice);
            } else {
                selectPrice = MyBigDecimal.sub(selectPrice, (MyApplication.getInstances().getUserDataBean().getLevel() > 0 ? mList.get(position).getGoodsInfo().getMemberprice() : mList.get(position).getGoodsInfo().getPrice()));
            }
            tvTotalPrice.setText(getTotalPriceStr("合计: ￥" + selectPrice));
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showLoading(int code, String msg) {
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        // After a refresh, the refresh indicator is closed; after a load-more, the footer is
        // closed and marked finished when no pages remain.
        if (isClean) {
            refresh.finishRefresh();
        } else {
            if (hadMoreData) {
                refresh.finishLoadMore();
            } else {
                refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public String[] filterActions() {
        // onReceive reloads the cart whenever either of these buy results is broadcast.
        return new String[]{"ACTION_BUY_GOODS_FAIL","ACTION_BUY_GOODS"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if ("ACTION_BUY_GOODS_FAIL".equals(intent.getAction())||"ACTION_BUY_GOODS".equals(intent.getAction())) {
            refresh.autoRefresh();
        }
    }

    public SpannableStringBuilder getTotalPriceStr(String tvProductTotalPrice) {
        SpannableStringBuilder builder = new SpannableStringBuilder(tvProductTotalPrice);
        ForegroundColorSpan span = new ForegroundColorSpan(ColorUtil.getInstance().getColor(R.color.color_e72d30));
        // The span starts at offset 3 of "合计: ￥…", the space after the colon, so the currency sign
        // and amount are colored while the label stays plain.
        builder.setSpan(span, 3, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    @Override
    public void onItemClickWithView(int position, int type, View view, ShopCarGoodsBean shopBean) {

    }
}

/*
 * Lists the user's saved delivery addresses with pull-to-refresh and lets a row be edited or
 * deleted. Every load goes through the refresh layout's listener to the presenter, whose callbacks
 * fill the list, toggle the empty placeholder and stop the spinner. Deletion takes two steps: a
 * row tap records the position and opens a confirmation popup, and that popup's callback sends the
 * delete. A successful delete, or a broadcast with the add-address action, triggers another
 * refresh.
 */
package pro.calratra.fortyweeks.ui.my;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wt.wtmvplibrary.ben.AddressBean;
import com.wt.wtmvplibrary.util.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.AddressAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.AddressModel;
import pro.calratra.fortyweeks.presenter.AddressPresenter;
import pro.calratra.fortyweeks.view.AddressView;
import pro.calratra.fortyweeks.widget.pop.DeleteAddressPopupWindow;

public class MyAddressActivity extends BaseActivity<AddressPresenter, AddressModel> implements IOnItemClick<AddressBean>, DeleteAddressPopupWindow.OnAddressDeleteListener, AddressView {

    /**
     * Package-private so the binding class in the same package can assign them.
     */
    TextView titleNameView;
    RecyclerView recyclerView;
    SmartRefreshLayout refresh;
    TextView tvAddAddress;
    LinearLayout llNoData;

    private List<AddressBean> mList = new ArrayList<>();
    private AddressAdapter adapter;
    private DeleteAddressPopupWindow popupWindow;

    /**
     * -1 means no row has been chosen for deletion.
     */
    private int deletePosition = -1;

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void addListener() {
        // Every reload, including the autoRefresh calls elsewhere, reaches the presenter through
        // this listener.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getAddressList();
            }
        });
    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("收货地址");
        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.white));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(this, mList, this);
        recyclerView.setAdapter(adapter);
        // Keeps the list touchable while a refresh runs, and turns off load-more so only pull-down
        // refresh is offered; the whole list comes from a single getAddressList call.
        refresh.setDisableContentWhenRefresh(false);
        refresh.setEnableLoadMore(false);
        popupWindow = new DeleteAddressPopupWindow(this, this);
        // Starts the first load through the same path as a manual pull.
        refresh.autoRefresh();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.tv_add_address:
                starActivity(AddAddressActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(int position, int id, AddressBean address) {
        // Switches on id, the action inside a row, not on position: 0 opens the editor with the
        // bean passed under the key "bean", and 1 starts the delete flow.
        switch (id) {
            case 0://修改地址
                starActivity(EditAddressActivity.class, "bean", address);
                break;
            case 1://删除地址
                deletePosition = position;
                popupWindow.show();
                break;
        }
    }

    @Override
    public void onItemClickWithView(int i, int i1, View view, AddressBean address) {

    }

    @Override
    public void onAddressDelete() {
        // Both checks guard against a stale position. For example, if deletePosition is 4 but a
        // refresh left only 3 rows, no request is sent.
        if (deletePosition != -1) {
            if (deletePosition < mList.size()) {
                Map<String, Object> params = new HashMap<>();
                params.put("id", mList.get(deletePosition).getId());
                mPresenter.deleteAddress(params);
                params.clear();
            }
        }
    }

    @Override
    public String[] filterActions() {
        // Names the only broadcast action this screen reacts to in onReceive.
        return new String[]{"ACTION_ADD_ADDRESS"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("ACTION_ADD_ADDRESS".equals(intent.getAction())) {
            refresh.autoRefresh();
        }
    }

    @Override
    public void finishRefresh() {
        refresh.finishRefresh();
    }

    @Override
    public void getAddressListFail(String e) {
        shortToast(e);
        // The placeholder depends on rows already shown: a failed reload over 3 existing rows
        // keeps them and hides the placeholder, and only an empty list shows it.
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getAddressListSucc(List<AddressBean> list) {
        mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void deleteSucc() {
        // The list is reloaded through the presenter instead of removing the row locally, so the
        // screen shows what getAddressList now returns.
        refresh.autoRefresh();
        shortToast("删除成功");
    }

    @Override
    public void deleteFail(String e) {
        shortToast(e);
    }

    @Override
    public void showLoading(int i, String s) {
        changeLoad(s);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }
}

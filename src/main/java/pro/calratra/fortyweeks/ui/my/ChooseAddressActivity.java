/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets the user edit, delete or
 * pick one. Pulling down or autoRefresh calls the presenter's getAddressList; the result comes
 * back in getAddressListSucc or getAddressListFail, and finishRefresh stops the spinner. A delete
 * goes from a row tap to the popup, then onAddressDelete, the presenter's deleteAddress and
 * deleteSucc, which reloads the list. mList is shared with the adapter, so it is cleared and
 * refilled in place rather than replaced.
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

/**
 * <p>
 * 选择地址
 */
public class ChooseAddressActivity extends BaseActivity<AddressPresenter, AddressModel> implements IOnItemClick<AddressBean>, DeleteAddressPopupWindow.OnAddressDeleteListener, AddressView {
    TextView titleNameView;
    RecyclerView recyclerView;
    SmartRefreshLayout refresh;
    TextView tvAddAddress;
    LinearLayout llNoData;
    private AddressAdapter adapter;
    private List<AddressBean> mList = new ArrayList<>();
    private DeleteAddressPopupWindow popupWindow;
    /**
     * The last row chosen for deletion; -1 until a delete option is first tapped.
     */
    private int deletePosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {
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
        // Content stays touchable while refreshing, and load-more is off because only refresh is
        // used here.
        refresh.setDisableContentWhenRefresh(false);
        refresh.setEnableLoadMore(false);
        popupWindow = new DeleteAddressPopupWindow(this,this);
        // Starts the first load by firing the refresh listener set in addListener.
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
    public void onItemClick(int position, int option, AddressBean addressBean) {
        switch (option) {
            case 0:
                starActivity(EditAddressActivity.class, "bean", addressBean);
                break;
            case 1:
                this.deletePosition = position;
                popupWindow.show();
                break;
                case 2:
                    Intent intent = new Intent();
                    intent.putExtra("address", addressBean);
                    setResult(RESULT_OK,intent);
                    finish();
                    break;
        }
    }

    @Override
    public void onItemClickWithView(int position, int option, View view, AddressBean addressBean) {

    }

    @Override
    public void onAddressDelete() {
        // The index is checked against the current list because a refresh may have shrunk it since
        // the tap; for example, index 3 with 2 items sends no request.
        if (deletePosition != -1 && deletePosition < mList.size()) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", mList.get(deletePosition).getId());
            mPresenter.deleteAddress(map);
            // The map is cleared right after the call, so the presenter must read the id before
            // returning.
            map.clear();
        }
    }

    @Override
    public String[] filterActions() {
        return new String[]{"ACTION_ADD_ADDRESS"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Reloads when another screen announces a new address; this string must match the one in
        // filterActions.
        if("ACTION_ADD_ADDRESS".equals(intent.getAction())){
            refresh.autoRefresh();
        }
    }

    @Override
    public void showLoading(int requestCode, String name) {
        changeLoad(name);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    public void finishRefresh() {
        refresh.finishRefresh();
    }

    @Override
    public void getAddressListFail(String s) {
        shortToast(s);
        // On failure the old rows stay on screen; the empty view shows only if nothing was loaded
        // before.
        llNoData.setVisibility(mList.size() == 0 ?View.VISIBLE:View.GONE);
    }

    @Override
    public void getAddressListSucc(List<AddressBean> listBeans) {
        mList.clear();
        mList.addAll(listBeans);
        adapter.notifyDataSetChanged();
        llNoData.setVisibility(mList.size() == 0 ?View.VISIBLE:View.GONE);
    }

    @Override
    public void deleteSucc() {
        // Reloads from the presenter instead of removing the row locally, so the list reflects the
        // result of the delete.
        refresh.autoRefresh();
        shortToast("删除成功");
    }

    @Override
    public void deleteFail(String s) {
        shortToast(s);
    }
}

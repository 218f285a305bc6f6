/*
 * Collects a name, phone, region and street address, checks that the required parts are filled,
 * and hands them to the presenter as a map. The presenter answers through addAddressSucc or
 * addAddressFail. The region is picked in a panel shown by tapping tv_area and confirmed with
 * tv_area_sure, which copies the picker's three values into the province, city and area fields.
 * Loading is shown and hidden through changeLoad and dismissload.
 */
package pro.calratra.fortyweeks.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.AddAddressModel;
import pro.calratra.fortyweeks.presenter.AddAddressPresenter;
import pro.calratra.fortyweeks.view.AddAddressView;
import pro.calratra.fortyweeks.widget.MyWheelAreaPicker;

/**
 * Adds a shipping address. Province, city and area come from the wheel picker; on success the
 * address lists are told through ACTION_ADD_ADDRESS and this screen closes.
 */
public class AddAddressActivity extends BaseActivity<AddAddressPresenter, AddAddressModel> implements AddAddressView {

    @BindView(R.id.title_name_view)
    TextView titleNameView;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.area_picker)
    MyWheelAreaPicker areaPicker;
    /**
     * Empty until the picker is confirmed once (the edit screen starts from its address's).
     */
    String province = "";
    String city = "";
    String area = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void bindViewAndModel() {
        // Lets the presenter call back into this activity's AddAddressView methods.
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("新增地址");
        setDefaultBar();
        tvRightText.setText("保存");
    }

    @OnClick({R.id.left_but_view, R.id.right_but_view, R.id.tv_area, R.id.tv_area_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.tv_area:
                saveEditTextAndCloseIMM();
                llArea.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_area_sure:
                province = areaPicker.getProvince();
                city = areaPicker.getCity();
                area = areaPicker.getArea();
                // The label joins the three parts with single spaces, e.g. picker values A, B and
                // C show "A B C".
                tvArea.setText(province + " " + city + " " + area);
                llArea.setVisibility(View.GONE);
                break;
            case R.id.right_but_view:
                // Of the region parts only province is checked, since city and area are set
                // together with it; text of only spaces passes isEmpty.
                if (TextUtils.isEmpty(etName.getText().toString()) || TextUtils.isEmpty(etPhone.getText().toString())
                        || TextUtils.isEmpty(province) || TextUtils.isEmpty(etAddress.getText().toString())) {
                    shortToast("请填写完整的地址信息");
                    // Nothing is sent while a required field is empty.
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("name", etName.getText().toString());
                map.put("phone", etPhone.getText().toString());
                map.put("province", province);
                map.put("city", city);
                map.put("area", area);
                map.put("address", etAddress.getText().toString());
                // The default flag is sent as 1 when the box is ticked and 0 otherwise.
                map.put("default2", cbDefault.isChecked() ? 1 : 0);
                save(map);
                break;
        }
    }

    /**
     * Sends the filled-in form; EditAddressActivity sends it as a change of its address.
     */
    void save(Map<String, Object> map) {
        mPresenter.addAddress(map);
    }

    @Override
    public void addAddressSucc() {
        shortToast("保存成功");
        // The broadcast carries only the action; a BaseFragment listing it in filterActions gets
        // it through onReceive while its view exists.
        sendBroadcast(new Intent("ACTION_ADD_ADDRESS"));
        // Sent before finish, so listeners hear of the save even though this screen closes.
        finish();
    }

    @Override
    public void addAddressFail(String error) {
        // The presenter's error text is shown as is.
        shortToast(error);
    }

    @Override
    public void showLoading(int type, String msg) {
        // type is ignored; every loading request shows the one dialog with msg, or updates its
        // text.
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }
}

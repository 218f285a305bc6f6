package pro.calratra.fortyweeks.ui.my;

import com.wt.wtmvplibrary.ben.AddressBean;

import java.util.Map;

/**
 * Edits the AddressBean passed in the "bean" extra, on the add screen's form. The region stays
 * the bean's until the picker is confirmed; on success ACTION_ADD_ADDRESS reloads the lists.
 */
public class EditAddressActivity extends AddAddressActivity {

    private AddressBean bean;

    @Override
    protected void initEveryOne() {
        super.initEveryOne();
        titleNameView.setText("编辑地址");
        bean = (AddressBean) getIntent().getSerializableExtra("bean");
        province = bean.getProvince();
        city = bean.getCity();
        area = bean.getArea();
        etName.setText(bean.getName());
        etPhone.setText(bean.getPhone());
        tvArea.setText(province + " " + city + " " + area);
        etAddress.setText(bean.getAddress());
        cbDefault.setChecked(bean.getDefault2() == 1);
    }

    @Override
    void save(Map<String, Object> map) {
        map.put("id", bean.getId());
        mPresenter.editAddress(map);
    }
}

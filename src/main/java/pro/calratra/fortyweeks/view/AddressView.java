/*
 * View callbacks for an address list: the loaded list or an error, the delete outcome, and a
 * signal to end refreshing.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.AddressBean;

import java.util.List;

public interface AddressView extends BaseView {
    void getAddressListSucc(List<AddressBean> data);

    void getAddressListFail(String error);

    void deleteSucc();

    void deleteFail(String error);

    void finishRefresh();
}

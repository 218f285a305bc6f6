/*
 * View callbacks reporting whether adding an address succeeded or failed, with a message.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;

public interface AddAddressView extends BaseView {
    void addAddressSucc();

    void addAddressFail(String error);
}

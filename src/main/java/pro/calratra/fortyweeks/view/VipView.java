/*
 * Extends BaseView with callbacks for a VipTypeBean list or its failure message, and for a
 * UserDataBean, which has no failure callback here.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.UserDataBean;
import com.wt.wtmvplibrary.ben.VipTypeBean;

import java.util.List;

public interface VipView extends BaseView {
    void getVipTypeListSucc(List<VipTypeBean> list);
    void getVipTypeListFail(String msg);
    void getUserInfoSucc(UserDataBean bean);
}

/*
 * Extends BaseView with callbacks for an updated info string, a WXInfoBean, argument-free bind and
 * unbind successes, and one shared failure message.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.WXInfoBean;

public interface UpdateInfoView extends BaseView {
    void updateInfoSucc(String info);
    void getWXInfoSucc(WXInfoBean info);

    void updateFail(String msg);

    void unbindWxSucc();

    void bindWxSucc();

}

/*
 * Extends BaseView with callbacks for a HoListBean list with isOver, deletion success or failure
 * with a message, and an argument-free finishRefresh.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.HoListBean;

import java.util.List;

public interface MyCollectView extends BaseView {
    void getCollectListSucc(List<HoListBean> list, boolean isOver);
    void getCollectListFail(String msg);
    void deleteCollecSucc();
    void deleteCollecFail(String msg);
    void finishRefresh();
}

/*
 * Extends BaseView with a success callback carrying a ScanHistoryListBean list and isOver flag,
 * plus a message-carrying failure callback.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.ScanHistoryListBean;

import java.util.List;

public interface ScanHistoryView extends BaseView {
    void getScanHistorySucc(List<ScanHistoryListBean> list, boolean isOver);
    void getScanHistoryFail(String msg);
}

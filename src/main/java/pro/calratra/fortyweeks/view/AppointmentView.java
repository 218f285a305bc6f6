/*
 * View callbacks delivering one AppointmentBean on success, or an error message on failure.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.AppointmentBean;

public interface AppointmentView extends BaseView {
    void getDataSucc(AppointmentBean data);

    void getDataFail(String error);
}

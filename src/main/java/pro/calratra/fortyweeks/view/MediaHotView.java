/*
 * Declares two BaseView callbacks: one taking a HoListBean list with an isOver flag, one taking an
 * error message.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.HoListBean;

import java.util.List;

public interface MediaHotView extends BaseView {

    void getHotMediaSucc(List<HoListBean> data, boolean isOver);

    void getDataError(String msg);
}

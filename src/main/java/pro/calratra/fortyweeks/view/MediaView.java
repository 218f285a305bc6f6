/*
 * Extends BaseView with callbacks for a HoListBean list plus isOver flag, a LabelBean list, and
 * one shared error message string.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.ben.LabelBean;

import java.util.List;

public interface MediaView extends BaseView {
    void getMediaListSucc(List<HoListBean> data, boolean isOver);
    void getLabelSucc(List<LabelBean> list);
    void getDataError(String msg);
}

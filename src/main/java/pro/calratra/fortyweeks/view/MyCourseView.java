/*
 * Extends BaseView with a success callback carrying a MyCourseListBean list and isOver flag, plus
 * a message-carrying failure callback.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.MyCourseListBean;

import java.util.List;

public interface MyCourseView extends BaseView {
    void getMyCourseLitSucc(List<MyCourseListBean> list, boolean isOver);
    void getMyCourseLitFail(String msg);
}

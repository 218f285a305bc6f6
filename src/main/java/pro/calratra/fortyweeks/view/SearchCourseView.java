/*
 * Extends BaseView with a success callback carrying a CourseListBean list and isOver flag, plus a
 * message-carrying failure callback.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.CourseListBean;

import java.util.List;

public interface SearchCourseView extends BaseView {
    void getCourseListSucc(List<CourseListBean> list, boolean isOver);
    void getCourseListFail(String msg);
}

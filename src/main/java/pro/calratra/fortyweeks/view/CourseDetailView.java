/*
 * View callbacks for course detail: detail data and its comment list on success, and two separate
 * failure callbacks, each taking an error message.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.CourseDetailBean;
import com.wt.wtmvplibrary.ben.OrderCommentBean;

import java.util.List;

public interface CourseDetailView extends BaseView {
    void getCourseDetailSucc(CourseDetailBean data);

    void getCommentSucc(List<OrderCommentBean> data);

    void getDetailFail(String error);

    void getCourseDetailFail(String error);
}

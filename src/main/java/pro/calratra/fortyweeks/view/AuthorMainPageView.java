/*
 * View callbacks for an author page: author detail or its error, and that author's course list,
 * which has no failure callback.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.AuthorDetailBean;
import com.wt.wtmvplibrary.ben.CourseListBean;

import java.util.List;

public interface AuthorMainPageView extends BaseView {
    void getAuthorDetailSucc(AuthorDetailBean data);

    void getAuthorDetailFail(String error);

    void getCourseListSucc(List<CourseListBean> data);
}

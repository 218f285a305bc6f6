/*
 * View callbacks for a course screen: a course list page with an isRefresh flag or an error, and a
 * banner list or an error.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.CourseListBean;

import java.util.List;

public interface CourseView extends BaseView {
    void getCourseListSucc(List<CourseListBean> data, boolean isRefresh);

    void getCourseListFail(String error);

    void getBannerSucc(List<BannerListBean> data);

    void getBannerFail(String error);
}

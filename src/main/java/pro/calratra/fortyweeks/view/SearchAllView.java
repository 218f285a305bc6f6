/*
 * Extends BaseView with one success callback per list: goods, course, and two HoListBean lists for
 * video and artical. None takes an isOver flag, and all share one failure callback.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.CourseListBean;
import com.wt.wtmvplibrary.ben.GoodsListBean;
import com.wt.wtmvplibrary.ben.HoListBean;

import java.util.List;

public interface SearchAllView extends BaseView {
    void getGoodsListSucc(List<GoodsListBean> list);
    void getVideoListSucc(List<HoListBean> list);
    void getArticalListSucc(List<HoListBean> list);
    void getCourseListSucc(List<CourseListBean> list);
    void getDataFail(String msg);
}

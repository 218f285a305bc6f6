/*
 * Extends BaseView with callbacks for an AuthorListBean list with isOver, an error message,
 * finishRefresh, and an argument-free followOperSucc.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.AuthorListBean;

import java.util.List;

public interface MyLikeView extends BaseView {

    void getDataSucc(List<AuthorListBean> data, boolean isOver);
    void getDataError(String msg);
    void finishRefresh();
    void followOperSucc();
}

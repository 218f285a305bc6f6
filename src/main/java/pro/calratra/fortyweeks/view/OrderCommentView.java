/*
 * Extends BaseView with a success callback carrying an OrderCommentBean list and isOver flag, plus
 * a message-carrying failure callback.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.OrderCommentBean;

import java.util.List;

public interface OrderCommentView extends BaseView {
    void getCommentSucc(List<OrderCommentBean> list, boolean isOver);
    void getCommentFail(String msg);
}

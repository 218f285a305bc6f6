/*
 * Extends BaseView with a success callback carrying an OrderMessageDeailBean list and isOver flag,
 * plus a message-carrying failure callback.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.OrderMessageDeailBean;

import java.util.List;

public interface OrderMessageDetailView extends BaseView {
    void getMessageListSucc(List<OrderMessageDeailBean> list, boolean isOver);
    void getMessageListFail(String msg);
}

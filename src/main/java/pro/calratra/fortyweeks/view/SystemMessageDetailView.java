/*
 * Extends BaseView with a success callback carrying a SystemMessageDeailBean list and isOver flag,
 * plus a message-carrying failure callback.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.SystemMessageDeailBean;

import java.util.List;

public interface SystemMessageDetailView extends BaseView {
    void getMessageListSucc(List<SystemMessageDeailBean> list, boolean isOver);
    void getMessageListFail(String msg);
}

/*
 * Extends BaseView with a success callback carrying a MessageCentetListBean list and a failure
 * callback carrying a message.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.MessageCentetListBean;

import java.util.List;

public interface MessageCenterView extends BaseView {
    void getMessageListSucc(List<MessageCentetListBean> list);
    void getMessageListFail(String msg);
}

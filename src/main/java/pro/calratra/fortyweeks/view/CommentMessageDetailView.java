/*
 * View callbacks delivering a page of comment message details with an isRefresh flag, or an error
 * message.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.CommentMessageDeailBean;

import java.util.List;

public interface CommentMessageDetailView extends BaseView {
    void getMessageListSucc(List<CommentMessageDeailBean> data, boolean isRefresh);

    void getMessageListFail(String error);
}

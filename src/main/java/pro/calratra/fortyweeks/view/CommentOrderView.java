/*
 * View callbacks reporting whether committing an order comment succeeded or failed.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;

public interface CommentOrderView extends BaseView {
    void commitCommentSucc();

    void commitCommentFail(String error);
}

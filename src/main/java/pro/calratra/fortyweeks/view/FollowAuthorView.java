/*
 * View callbacks for a follow operation: a success signal, or an error message.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;

public interface FollowAuthorView extends BaseView {
    void getDetailFail(String error);

    void followOperSucc();
}

/*
 * View callbacks for a comment detail screen: detail data with isRefresh or errors, follow, send
 * and report outcomes, and a call to end refreshing.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.CommentDetailBean;

public interface CommentDetailView extends BaseView {
    void getCommentDetailSucc(CommentDetailBean data, boolean isRefresh);

    void getCommentDetailFail(String error);

    void getDetailFail(String error);

    void followMainOperSucc();

    void sendCommentSucc();

    void followOperSucc(int position);

    void reportSucc();

    void reportFail(String error);

    void finishRefrsh();
}

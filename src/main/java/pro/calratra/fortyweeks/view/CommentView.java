/*
 * View callbacks for a comment list: the loaded list, an error, follow success at a list position,
 * send success, and the report outcome.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.CommListBean;

import java.util.List;

public interface CommentView extends BaseView {
    void getCommentSucc(List<CommListBean> data);

    void getDetailFail(String error);

    void followOperSucc(int position);

    void sendCommentSucc();

    void reportSucc();

    void reportFail(String error);
}

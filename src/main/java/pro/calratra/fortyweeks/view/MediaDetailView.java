/*
 * Extends BaseView with callbacks for a MediaDetailBean or its failure message, a follow boolean,
 * report results, a CommListBean list, a sent comment, and an int-typed follow operation.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.CommListBean;
import com.wt.wtmvplibrary.ben.MediaDetailBean;

import java.util.List;

public interface MediaDetailView  extends BaseView {
    void getDetailSucc(MediaDetailBean bean);
    void getDetailFail(String msg);
    void followMediaSucc(boolean isAttention);
    void reportSucc();
    void reportFail(String msg);
    void getCommentSucc(List<CommListBean> list);
    void sendCommentSucc();
    void followOperSucc(int targetType);
}

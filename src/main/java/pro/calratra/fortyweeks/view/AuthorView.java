/*
 * View callbacks for author detail success or error, plus a follow operation success signal.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.AuthorDetailBean;

public interface AuthorView extends BaseView {
    void getAuthorDetailSucc(AuthorDetailBean data);

    void getAuthorDetailFail(String error);

    void followOperSucc();
}

/*
 * View callbacks reporting whether binding a mail address succeeded or failed.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;

public interface BindMailView extends BaseView {
    void bindMailSucc();

    void bindMailError(String error);
}

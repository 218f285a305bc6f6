/*
 * Extends BaseView with a success callback carrying a HoListBean list and isOver flag, plus a
 * message-carrying failure callback.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.HoListBean;

import java.util.List;

public interface SearchMediaView extends BaseView {
    void getMediaListSucc(List<HoListBean> list, boolean isOver);
    void getMediaListFail(String msg);
}

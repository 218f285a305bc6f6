/*
 * Extends BaseView with a success callback carrying a GoodsListBean list and isOver flag, plus a
 * message-carrying failure callback.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.GoodsListBean;

import java.util.List;

public interface SearchGoodsView extends BaseView {
    void getGoodsListSucc(List<GoodsListBean> list, boolean isOver);
    void getGoodsListFail(String msg);
}

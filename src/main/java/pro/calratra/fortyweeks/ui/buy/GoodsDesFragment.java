/*
 * Shows a product's HTML description in a WebView. createNewInstance stores the HTML under
 * "content" in the fragment arguments. initEveryOne wraps that HTML in a styled page and loads it
 * with an about:blank base URL.
 */
package pro.calratra.fortyweeks.ui.buy;

import android.os.Bundle;
import android.webkit.WebView;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseFragment;

public class GoodsDesFragment extends BaseFragment<BasePresenter, BaseModel> {


    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_des;
    }

    @Override
    protected void initEveryOne() {
        super.initEveryOne();
        // The arguments must hold "content", which a fragment built through createNewInstance
        // always has.
        webView.loadDataWithBaseURL("about:blank", getHtmlData(getArguments().getString("content")), "text/html", "utf-8", null);
    }

    private String getHtmlData(String bodyHTML) {
        // The CSS caps images at the page width with auto height and removes paragraph top and
        // bottom margins, so embedded pictures fit the screen.
        String head = "<html><header><style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style></header>";
        return head + "<body style='margin:0;padding:0'>" + bodyHTML + "</body></html>";
    }

    @Override
    protected void bindViewAndModel() {

    }


    /**
     * Instance method that returns a separate new fragment; the fragment it is called on is left
     * unchanged.
     */
    public GoodsDesFragment createNewInstance(String des) {
        GoodsDesFragment goodsDesFragment = new GoodsDesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", des);
        goodsDesFragment.setArguments(bundle);
        return goodsDesFragment;
    }


}

/*
 * Shows a full-screen popup that renders an HTML fragment in a WebView, optionally under a title.
 * The constructor inflates and binds the layout, makes a tap on the root view dismiss, and sets
 * the window flags. Each show call wraps the fragment in a page with fixed styles, loads it, and
 * displays the window centred on the activity's decor view.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pro.calratra.fortyweeks.R;

public class GoodsInfoPopWindow extends PopupWindow {
    private AppCompatActivity mActivity;

    public GoodsInfoPopWindow(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
        View view = LayoutInflater.from(this.mActivity).inflate(R.layout.pop_goods_info, null, false);
        ButterKnife.bind(this, view);


        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        setHeight(-1);
        setWidth(-1);
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setContentView(view);
    }

    /**
     * tvTitle is left unchanged, so any title set by an earlier two-argument call stays visible.
     */
    public void show(String html) {
        // Using about:blank as the base URL means relative links and image paths in the fragment
        // do not resolve against any site; the history URL is null.
        this.webView.loadDataWithBaseURL("about:blank", getHtmlData(html), "text/html", "utf-8", null);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void show(String html, String title) {
        this.tvTitle.setText(title);
        this.webView.loadDataWithBaseURL("about:blank", getHtmlData(html), "text/html", "utf-8", null);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private String getHtmlData(String bodyHTML) {
        // The style limits images to the page width with automatic height, so wide images shrink
        // to fit instead of overflowing, and it removes the top and bottom margins of paragraphs.
        // The body is concatenated as given, without escaping.
        String head = "<html><header><style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style></header><body style='margin:10;padding:10'>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
}

/*
 * Loads one agreement text from the server and renders it in a WebView. initEveryOne reads the id
 * extra, sets the title for that id and asks the presenter for it. The presenter answers through
 * getDataSucc or getDataFail and brackets the request with showLoading and dismissLoading.
 */
package pro.calratra.fortyweeks.ui.my;

import android.webkit.WebView;
import android.widget.TextView;

import com.wt.wtmvplibrary.ben.AppointmentBean;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.AppointmentModel;
import pro.calratra.fortyweeks.presenter.AppointmentPresenter;
import pro.calratra.fortyweeks.view.AppointmentView;

/**
 * Shows one agreement text from the server, chosen by the String "id" extra: "2" copyright
 * statement, "4" about us, "5" member service agreement.
 */
public class UserAppointmentActivity extends BaseActivity<AppointmentPresenter, AppointmentModel> implements AppointmentView {

    @BindView(R.id.title_name_view)
    TextView titleNameView;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        // Shared with CopyrightActivity.
        return R.layout.activity_user_appintment;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initEveryOne() {
        String id = getIntent().getStringExtra("id");
        // An id other than the three known ones leaves the layout's title text unchanged, but it
        // is still sent to the server.
        if ("2".equals(id))
            titleNameView.setText("版权声明");
        else if ("4".equals(id))
            titleNameView.setText("关于我们");
        else if ("5".equals(id))
            titleNameView.setText("会员服务协议");
        setDefaultBar();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.getAppointment(map);
    }

    private String getHtmlData(String bodyHTML) {
        // The style caps images at the page width, keeps their aspect ratio and removes top and
        // bottom paragraph margins, so wide images from the server fit the WebView's width.
        String head = "<html><header><style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style></header><body style='margin:10;padding:10'>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @OnClick(R.id.left_but_view)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getDataSucc(AppointmentBean data) {
        // The server content is treated as a body fragment and wrapped before loading; with
        // about:blank as the base URL, relative links have no real base to resolve against.
        webView.loadDataWithBaseURL("about:blank", getHtmlData(data.getContent()), "text/html", "utf-8", null);
    }

    @Override
    public void getDataFail(String error) {
        shortToast(error);
    }

    @Override
    public void showLoading(int type, String msg) {
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }
}

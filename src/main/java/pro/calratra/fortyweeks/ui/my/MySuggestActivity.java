/*
 * Lets the user pick a feedback type from SelectSuggestTypePopupWindow, enter text and submit it
 * through SuggestPresenter. The popup reports a zero-based index, which is kept in selectIndex and
 * picks the shown label from suggestStr. Submission is refused until a type is chosen and the text
 * is non-empty and no longer than 200 characters. commitSucc closes the screen after a toast,
 * while commitFail only shows the message.
 */
package pro.calratra.fortyweeks.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.SuggestModel;
import pro.calratra.fortyweeks.presenter.SuggestPresenter;
import pro.calratra.fortyweeks.view.SuggestView;
import pro.calratra.fortyweeks.widget.pop.SelectSuggestTypePopupWindow;

public class MySuggestActivity extends BaseActivity<SuggestPresenter, SuggestModel> implements SelectSuggestTypePopupWindow.OnSuggestTypeSelectListener, SuggestView {

    TextView titleNameView;
    TextView tvSuggestType;
    EditText etContent;
    /**
     * -1 means no type has been chosen yet; onViewClicked checks for it before submitting.
     */
    private int selectIndex=-1;
    private SelectSuggestTypePopupWindow popupWindow;

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel,this);
    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("\u610f\u89c1\u53cd\u9988");
        setDefaultBar();
        // The order of these four labels defines which index the popup reports and which type
        // number is sent.
        suggestStr.add("\u529f\u80fd\u5f02\u5e38");
        suggestStr.add("\u7528\u6237\u4f53\u9a8c");
        suggestStr.add("\u65b0\u529f\u80fd\u5efa\u8bae");
        suggestStr.add("\u5f02\u5e38");
        popupWindow = new SelectSuggestTypePopupWindow(this, this);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_suggest;
    }

    /**
     * Initialised when the activity is constructed, so it exists before initEveryOne adds labels,
     * even though it is declared further down.
     */
    private  List<String> suggestStr = new ArrayList<>();


    @Override
    public void onSuggestTypeSelctListener(int index) {
        selectIndex=index;
        // index must lie in 0–3 to match the four labels.
        tvSuggestType.setText(suggestStr.get(index));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_but_view) {
            finish();
        } else if (id == R.id.tv_commit) {//提交
            if(selectIndex==-1){
                shortToast("\u8bf7\u9009\u62e9\u53cd\u9988\u7c7b\u578b!");
                return;
            }
            // Length is counted in chars: exactly 200 passes, 201 is rejected.
            if (TextUtils.isEmpty(etContent.getText().toString()) || etContent.getText().toString().length() > 200) {
                shortToast("\u53cd\u9988\u5185\u5bb9\u4e3a\u7a7a\u6216\u8005\u8d85\u8fc7200\u5b57");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("content", etContent.getText().toString());
            // Converts to a one-based type: the third label, index 2, is sent as 3.
            params.put("type", selectIndex +1);
            mPresenter.commitSuggest(params);
        } else if (id == R.id.tv_suggest_type) {
            popupWindow.show();
        }
    }

    @Override
    public void commitSucc() {
        shortToast("\u63d0\u4ea4\u6210\u529f");
        finish();
    }

    @Override
    public void commitFail(String msg) {
        shortToast(msg);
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

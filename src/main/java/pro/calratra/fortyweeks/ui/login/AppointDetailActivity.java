/*
 * Shows either the user agreement or the privacy policy as a PDF bundled in assets, chosen by an
 * int extra. Tapping left_but_view closes the screen.
 */
package pro.calratra.fortyweeks.ui.login;

import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;

public class AppointDetailActivity extends BaseActivity<BasePresenter, BaseModel> {


    @BindView(R.id.title_name_view)
    TextView mTitleNameView;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    private String filePath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appoint_detail;
    }

    @Override
    protected void initEveryOne() {
        setDefaultBar();
        // A missing extra defaults to 1. Type 1 shows the user agreement title with useraa.pdf;
        // any other value, for example 2, shows the privacy policy title with private.pdf.
        int type = getIntent().getIntExtra("type", 1);
        mTitleNameView.setText(type == 1 ? "用户协议" : "隐私策略");
        String aa = type == 1 ? "useraa.pdf" : "private.pdf";
        // Configures vertical scrolling with swiping on and double-tap zoom off. pageFling makes a
        // fling move by whole pages.
        pdfView.fromAsset(aa)
                .swipeHorizontal(false)
                .enableSwipe(true)
                .enableDoubletap(false)
                .pageFling(true)
                .load();

    }

    @Override
    protected void bindViewAndModel() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The binding wires this handler only to left_but_view, so every call finishes the activity.
     */
    @OnClick(R.id.left_but_view)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_but_view) {
            finish();
        }
    }
}

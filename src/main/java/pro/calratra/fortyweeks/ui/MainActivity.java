/*
 * Hosts the app's four-tab main screen and runs an update check before showing it. Startup asks
 * the presenter for version info, and the tab fragments and bar arrays are built only later: from
 * a presenter callback, the popup's cancel, a failed download or a rejected APK. selectFragment
 * swaps the visible fragment with hide and show and moves the selected state between bar icons and
 * texts. Bar clicks and scan broadcasts both drive it. Confirming the update popup downloads an
 * APK, and startInstall passes it to the system installer only if it is the same package, signed
 * with the same certificates as the running app.
 */
package pro.calratra.fortyweeks.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.meiqia.core.MQManager;
import com.wt.wtmvplibrary.ben.CatalogBean;
import com.wt.wtmvplibrary.ben.VersionBean;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.FileUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.base.BaseFragment;
import pro.calratra.fortyweeks.model.AllTypeModel;
import pro.calratra.fortyweeks.presenter.AllTypePresenter;
import pro.calratra.fortyweeks.ui.buy.BuyFragment;
import pro.calratra.fortyweeks.ui.course.CourseFragment;
import pro.calratra.fortyweeks.ui.home.HomeFragment;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.ui.my.MyCenterFragment;
import pro.calratra.fortyweeks.view.AllTypeView;
import pro.calratra.fortyweeks.widget.pop.CenterPopupWindowWindow2;

public class MainActivity extends BaseActivity<AllTypePresenter, AllTypeModel> implements AllTypeView, CenterPopupWindowWindow2.OnVersionSureListener {

    /**
     * Connects the presenter to mModel and to this activity as its view, so callbacks such as
     * getVersionSucc and getAllTypeFail arrive here.
     */
    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    /**
     * The three arrays share one index: 0 HomeFragment, 1 CourseFragment, 2 BuyFragment, 3
     * MyCenterFragment. They stay null until initFragment runs.
     */
    private BaseFragment[] mFragments;
    private ImageView[] barIcons;
    private TextView[] barTexts;
    /**
     * Index of the tab now shown; it starts at 0 to match the fragment that initFragment makes
     * visible.
     */
    private int currentIndex = 0;

    /**
     * Switches tabs by hiding the current fragment and showing the one at index, adding it first
     * if it is not attached, so fragments keep their state rather than being replaced. It requires
     * initFragment to have run, and reselecting the current tab does nothing. Example: going from
     * 0 to 2 hides fragment 0, shows fragment 2, deselects icon and text 0, selects icon and text
     * 2, then sets currentIndex to 2.
     */
    public void selectFragment(int index) {
        if (currentIndex == index)
            return;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(mFragments[currentIndex]);
        if (!mFragments[index].isAdded()) {
            fragmentTransaction.add(R.id.fl_content, mFragments[index]);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, where commit() would throw.
        fragmentTransaction.show(mFragments[index]).commitAllowingStateLoss();
        barIcons[currentIndex].setSelected(false);
        barIcons[index].setSelected(true);
        barTexts[currentIndex].setSelected(false);
        barTexts[index].setSelected(true);
        currentIndex = index;
    }

    /**
     * These view fields are filled by MainActivity_ViewBinding and must be bound before
     * initFragment copies them into barIcons and barTexts.
     */
    FrameLayout flContent;
    ImageView img1;
    ConstraintLayout bar1;
    ImageView img2;
    ConstraintLayout bar2;
    ImageView img3;
    ConstraintLayout bar3;
    ImageView img4;
    ConstraintLayout bar4;
    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    TextView tvFour;

    /**
     * Starts the update check with has_tags set to 1 and creates the update popup with this
     * activity as its onSure and onCancel listener. The tabs are not built here but once the
     * presenter reports back.
     */
    @Override
    protected void initEveryOne() {
        Map<String, Object> map = new HashMap<>();
        map.put("has_tags", "1");
        mPresenter.checkUpdate(map);
        centerPopupWindowWindow2 = new CenterPopupWindowWindow2(this, this);
    }

    /**
     * Builds the four fragments and the bar arrays, then adds every fragment to fl_content in one
     * transaction with only the first visible. selectFragment depends on this, because it later
     * only hides and shows them. It also sets a white immersive status bar and opens the MQManager
     * service that onDestroy closes.
     */
    private void initFragment() {
        mFragments = new BaseFragment[4];
        mFragments[0] = new HomeFragment();
        mFragments[1] = new CourseFragment();
        mFragments[2] = new BuyFragment();
        mFragments[3] = new MyCenterFragment();

        barIcons = new ImageView[4];
        barIcons[0] = img1;
        barIcons[1] = img2;
        barIcons[2] = img3;
        barIcons[3] = img4;

        barTexts = new TextView[4];
        barTexts[0] = tvOne;
        barTexts[1] = tvTwo;
        barTexts[2] = tvThree;
        barTexts[3] = tvFour;

        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, mFragments[0])
                .add(R.id.fl_content, mFragments[1])
                .add(R.id.fl_content, mFragments[2])
                .add(R.id.fl_content, mFragments[3])
                .show(mFragments[0])
                .hide(mFragments[1])
                .hide(mFragments[2])
                .hide(mFragments[3])
                .commitAllowingStateLoss();
        // Marks the icon at currentIndex, 0 on first launch, as selected to match the fragment
        // just shown.
        barIcons[currentIndex].setSelected(true);

        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.white));
        MQManager.getInstance(this).openMeiqiaService();
    }

    @Override
    protected void addListener() {

    }

    /**
     * Maps each bar's id to its tab index. For visitors the fourth bar opens LoginActivity instead
     * of switching, so a bar click never shows MyCenterFragment to a visitor.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_1:
                selectFragment(0);
                break;
            case R.id.bar_2:
                selectFragment(1);
                break;
            case R.id.bar_3:
                selectFragment(2);
                break;
            case R.id.bar_4:
                if (MyApplication.getInstances().isVisitor())
                    starActivity(new Intent(this, LoginActivity.class));
                else
                    selectFragment(3);
                break;
        }
    }

    /**
     * Set by the first Back press and cleared 2000 ms later; a second press while it is set exits.
     */
    private boolean mBackClick = false;

    /**
     * Consumes Back. The first press shows a toast and arms mBackClick; a second press within 2
     * seconds calls MyApplication's exit and finishes. Example: presses at 0 ms and 1500 ms exit,
     * while presses at 0 ms and 2500 ms only show the toast twice. Other keys go to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBackClick) {
                MyApplication.instances.exit();
                finish();
            } else {
                mBackClick = true;
                shortToast("再点一次退出应用");
                // Handler() binds to the calling thread's looper, here the main thread, so the
                // reset runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBackClick = false;
                    }
                }, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the MQManager service opened in initFragment.
        MQManager.getInstance(this).closeMeiqiaService();
    }

    /**
     * Actions handled by onReceive; each one maps to a tab there.
     */
    @Override
    public String[] filterActions() {
        return new String[]{"ACTION_SCAN_GOODS", "ACTION_SCAN_COURSE", "ACTION_SCAN_HOME"};
    }

    /**
     * ACTION_SCAN_GOODS selects tab 2, ACTION_SCAN_COURSE tab 1 and ACTION_SCAN_HOME tab 0; other
     * actions only reach the superclass. None of them targets tab 3, so the visitor check on bar 4
     * is not needed here.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("ACTION_SCAN_GOODS".equals(intent.getAction())) {
            selectFragment(2);
        } else if ("ACTION_SCAN_COURSE".equals(intent.getAction())) {
            selectFragment(1);
        } else if ("ACTION_SCAN_HOME".equals(intent.getAction())) {
            selectFragment(0);
        }
    }

    @Override
    public void getAllTypeSucc(List<CatalogBean> catalogBeans) {

    }

    /**
     * A failed catalog request still builds the tabs, so the main screen appears.
     */
    @Override
    public void getAllTypeFail(String msg) {
        initFragment();
    }

    /**
     * versionBean is kept because onSure, which runs after the user confirms the popup, needs its
     * APK URL and version.
     */
    private CenterPopupWindowWindow2 centerPopupWindowWindow2;
    private VersionBean versionBean;

    /**
     * Stores the version info for a later onSure and builds the tabs.
     */
    @Override
    public void getVersionSucc(VersionBean versionBean) {
        this.versionBean = versionBean;
        if (!"2.2".equals(versionBean.getVersion())) {
            initFragment();
        } else {
            initFragment();
        }
    }

    @Override
    public void showLoading(int requestCode, String message) {
        changeLoad(message);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    private void startInstall(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File apkF = new File(path);
        if (apkF.length() > 0 && apkF.exists() && apkF.isFile() && hasSameSigner(apkF)) {
            if (Build.VERSION.SDK_INT >= 24) {
                // 7.0及以上系统通过FileProvider创建一个content类型的Uri访问APK
                Uri contentUri = FileProvider.getUriForFile(this, "pro.calratra.fortyweeks.fileprovider",
                        apkF);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 给目标应用一个临时授权
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkF), "application/vnd.android.package-archive");
            }
            startActivity(intent);
            finish();
        } else {
            initFragment();
        }
    }

    /**
     * Reads the archive's package name and signatures, then requires the same package name as this
     * app and signatures equal to the installed ones, compared element by element in order by
     * Arrays.equals. It returns false for a null or unsigned archive, a different package, or any
     * exception, such as the installed-package lookup failing.
     */
    private boolean hasSameSigner(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Declining the update popup goes on to the normal main screen.
     */
    @Override
    public void onCancel() {
        initFragment();
    }

    /**
     * Formats download percentages with two decimals, so 37.5 becomes 37.50.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    /**
     * Downloads the APK from versionBean's URL into FileUtil.DOWNLOADFILE, naming it the package
     * name followed directly by the version and .apk, and shows progress in the loading text. It
     * requires getVersionSucc to have stored versionBean first. Success goes to startInstall.
     */
    @Override
    public void onSure() {
        changeLoad("下载中...");
        Log.e("wt", versionBean.getAndroid_apk());

        FileDownloader.getImpl().create(versionBean.getAndroid_apk())
                .setPath(FileUtil.DOWNLOADFILE+"/"+getPackageName()+versionBean.getVersion()+".apk")
                .setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Percent done as a float: 512 of 2048 bytes gives 25.0, shown as 25.00%. With
                // totalBytes of 0, float division yields NaN or Infinity instead of throwing.
                float fl = (float) soFarBytes / (float) totalBytes * 100;
                Log.e("wt", soFarBytes + "  " + totalBytes + "  " + fl);
                changeLoad("已下载: " + format.format(fl) + "%");
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                dismissLoading();
                shortToast("下载成功" + task.getPath());
                startInstall(task.getPath());
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                shortToast("下载失败");
                dismissLoading();
                // After a failed download the user still gets the tabs rather than an empty
                // screen.
                initFragment();
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        }).start();
    }
}

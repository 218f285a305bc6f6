package pro.calratra.fortyweeks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.liulishuo.filedownloader.FileDownloader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wt.wtmvplibrary.ben.UserDataBean;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.fortyweeks.util.PreferenceUtil;
import pro.calratra.fortyweeks.util.WXPayResultUti;
import pro.calratra.fortyweeks.widget.MyGifHeader;

/**
 * The application: the signed-in user, the visitor flag and the search order shared by the
 * screens, and the set-up of the libraries.
 * <p>
 * onCreate sets up what the welcome screen needs before the privacy terms are accepted (images,
 * colours, preferences, the WeChat pay broadcasts). The third-party SDKs are set up by initAfter,
 * which runs once the terms are accepted; on a later launch onCreate runs it at once.
 */
public class MyApplication extends Application {

    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
    private static final String WEIBO_REDIRECT_URL = "YOUR_WEIBO_REDIRECT_URL";
    private static final String WEIBO_SCOPE = "YOUR_WEIBO_SCOPE";

    public static MyApplication instances;

    /**
     * WeChat API object for sharing, registered with the app id by initAfter.
     */
    public IWXAPI wxApi;
    /**
     * Order of the search results, "new_desc" (newest first, the tab selected at first) or
     * "hot_desc". The search screen changes it and sends ACTION_CHANGE_SEARCH_ORDER.
     */
    public String searchOrder = "new_desc";

    private UserDataBean userDataBean;
    private boolean visitor;
    private boolean initialized;
    private final List<Activity> activities = new ArrayList<>();

    public static MyApplication getInstances() {
        return instances;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        ColorUtil.getInstance().init(this);
        WXPayResultUti.getInstance().init(this);
        Fresco.initialize(this, ImagePipelineConfigUtils.getDefaultImagePipelineConfig(this));
        registerActivityLifecycleCallbacks(new ActivityTracker());
        if (!PreferenceUtil.getBoolean("isShowPrivate", true)) {
            initAfter();
        }
    }

    /**
     * Sets up the SDKs that may only start once the user has accepted the privacy terms. Only the
     * first call does anything.
     */
    public void initAfter() {
        if (initialized) {
            return;
        }
        initialized = true;
        wxApi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, false);
        wxApi.registerApp(WECHAT_APP_ID);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new MyGifHeader(context);
            }
        });
        FileDownloader.setup(this);
        WbSdk.install(this, new AuthInfo(this, WEIBO_APP_KEY, WEIBO_REDIRECT_URL, WEIBO_SCOPE));
    }

    /**
     * Closes the app: finishes every activity still open.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public UserDataBean getUserDataBean() {
        return userDataBean;
    }

    public void setUserDataBean(UserDataBean userDataBean) {
        this.userDataBean = userDataBean;
    }

    public boolean isVisitor() {
        return visitor;
    }

    public void setVisitor(boolean visitor) {
        this.visitor = visitor;
    }

    /**
     * Keeps the list of open activities for exit().
     */
    private class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}

package pro.calratra.fortyweeks.base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.base.BaseModel;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.regex.Pattern;

import butterknife.ButterKnife;
import pro.calratra.fortyweeks.R;

/**
 * Base of every screen. onCreate sets the layout from getLayoutId, binds the views, creates the
 * presenter P and the model M named by the type arguments, then calls the hooks in this order:
 * bindViewAndModel (binds the presenter, so it precedes every request), addListener (so the
 * listeners already react to what initEveryOne sets), initEveryOne. Last, if filterActions names
 * any action, a receiver for those broadcasts is registered until onDestroy and calls onReceive.
 */
public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    protected AppCompatActivity mActivity;
    protected P mPresenter;
    protected M mModel;
    /**
     * Page to load next in paged lists; pages count from 1.
     */
    protected int mPageNum = 1;
    protected boolean hadMoreData;
    /**
     * The layout's status-bar strip (id bar_view), or null when the layout has none.
     */
    protected View barView;

    private ProgressDialog loadDialog;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getLayoutId());
        // The bindings search the decor view, so the content view must be set first. The unbinder
        // is not kept: screens still use bound views after super.onDestroy(), so nothing unbinds.
        ButterKnife.bind(this);
        barView = findViewById(R.id.bar_view);
        mPresenter = newTypeArgument(this, 0);
        mModel = newTypeArgument(this, 1);
        bindViewAndModel();
        addListener();
        initEveryOne();
        receiver = registerActions(this, filterActions(), new ActionListener() {
            @Override
            public void onAction(Context context, Intent intent) {
                onReceive(context, intent);
            }
        });
    }

    protected abstract int getLayoutId();

    /**
     * Binds the presenter to the model and this screen.
     */
    protected abstract void bindViewAndModel();

    protected abstract void addListener();

    /**
     * Sets up the views and makes the first requests.
     */
    protected abstract void initEveryOne();

    /**
     * Broadcast actions this screen listens to from creation until destruction; none by default.
     */
    public String[] filterActions() {
        return null;
    }

    /**
     * Receives the broadcasts named by filterActions.
     */
    public void onReceive(Context context, Intent intent) {
    }

    @Override
    protected void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        if (mPresenter != null) {
            mPresenter.detach();
        }
        dismissload();
        super.onDestroy();
    }

    protected void starActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void starActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Starts cls for a result, delivered to onActivityResult with requestCode.
     */
    protected void starActivity(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    protected void starActivity(Class<?> cls, String k1, Object v1) {
        Intent intent = new Intent(this, cls);
        putExtra(intent, k1, v1);
        startActivity(intent);
    }

    protected void starActivity(Class<?> cls, String k1, Object v1, String k2, Object v2) {
        Intent intent = new Intent(this, cls);
        putExtra(intent, k1, v1);
        putExtra(intent, k2, v2);
        startActivity(intent);
    }

    protected void starActivity(Class<?> cls, String k1, Object v1, String k2, Object v2, String k3, Object v3) {
        Intent intent = new Intent(this, cls);
        putExtra(intent, k1, v1);
        putExtra(intent, k2, v2);
        putExtra(intent, k3, v3);
        startActivity(intent);
    }

    protected void shortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the loading dialog with msg.
     */
    protected void showLoad(String msg) {
        changeLoad(msg);
    }

    /**
     * Shows the loading dialog with msg, or only changes its text when it is already showing.
     */
    protected void changeLoad(String msg) {
        if (isFinishing()) {
            return;
        }
        if (loadDialog == null) {
            loadDialog = new ProgressDialog(this);
            loadDialog.setCanceledOnTouchOutside(false);
        }
        loadDialog.setMessage(msg);
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    /**
     * Closes the loading dialog if it is showing.
     */
    protected void dismissload() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * Lays the screen out under a status bar whose icons are dark (darkIcons) or light. With dark
     * icons the bar is filled with color; with light icons it stays transparent, so the header
     * image under it shows.
     */
    protected void setImmersiveStatusBar(boolean darkIcons, int color) {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(darkIcons ? color : Color.TRANSPARENT);
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons && Build.VERSION.SDK_INT >= 23) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * The plain status bar above a title bar: white, dark icons, content below it.
     */
    protected void setDefaultBar() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }
        window.getDecorView().setSystemUiVisibility(Build.VERSION.SDK_INT >= 23 ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }

    /**
     * Height of the status bar in px.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * True when email looks like an address: name@domain.tld.
     */
    protected boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * Opens the soft keyboard for the view that has the focus.
     */
    protected void openEditTextIMM() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Closes the soft keyboard; the text typed stays.
     */
    protected void saveEditTextAndCloseIMM() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow((focus != null ? focus : getWindow().getDecorView()).getWindowToken(), 0);
        }
    }

    // ---- shared with the fragment bases

    interface ActionListener {
        void onAction(Context context, Intent intent);
    }

    /**
     * Registers a receiver for the actions on context, or nothing when there are none. The
     * broadcasts are the app's own, sent with Context.sendBroadcast.
     */
    static BroadcastReceiver registerActions(Context context, String[] actions, final ActionListener listener) {
        if (actions == null || actions.length == 0) {
            return null;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                listener.onAction(context, intent);
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The actions come from this app only.
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        return receiver;
    }

    /**
     * A new instance of the owner's index-th type argument (0 presenter, 1 model), as declared by
     * the nearest class that extends the base with type arguments, so a screen may extend another.
     */
    @SuppressWarnings("unchecked")
    static <T> T newTypeArgument(Object owner, int index) {
        Class<?> owning = owner.getClass();
        while (owning != null && !(owning.getGenericSuperclass() instanceof ParameterizedType)) {
            owning = owning.getSuperclass();
        }
        if (owning == null) {
            return null;
        }
        Type type = owning.getGenericSuperclass();
        Type argument = ((ParameterizedType) type).getActualTypeArguments()[index];
        Class<?> cls = (Class<?>) (argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument);
        try {
            return (T) cls.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create " + cls, e);
        }
    }

    /**
     * Puts value under key keeping its type, so the receiver reads it with the matching getter
     * (getStringExtra, getIntExtra, getBooleanExtra, getFloatExtra, getSerializableExtra...).
     */
    static void putExtra(Intent intent, String key, Object value) {
        if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else {
            intent.putExtra(key, (Serializable) value);
        }
    }
}

package pro.calratra.fortyweeks.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab fragments shown and hidden by their host screen.
 * <p>
 * onCreateView inflates getLayoutId, binds the views, creates the presenter P and the model M named
 * by the type arguments and calls bindViewAndModel. onActivityCreated then calls initEveryOne and,
 * if filterActions names any action, registers a receiver calling onReceive until the view is
 * destroyed. So a subclass's onActivityCreated finds everything set up once super returns.
 * pullData runs each time the fragment is shown again after being hidden.
 */
public abstract class BaseFragment<P extends BasePresenter, M extends BaseModel> extends Fragment {

    protected AppCompatActivity mActivity;
    protected P mPresenter;
    protected M mModel;
    /**
     * Page to load next in paged lists; pages count from 1.
     */
    protected int mPageNum = 1;
    protected boolean hadMoreData;
    protected boolean isLoading;

    private Unbinder unbinder;
    private BroadcastReceiver receiver;
    private boolean viewReady;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mPresenter = BaseActivity.newTypeArgument(this, 0);
        mModel = BaseActivity.newTypeArgument(this, 1);
        bindViewAndModel();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initEveryOne();
        receiver = BaseActivity.registerActions(mActivity, filterActions(), new BaseActivity.ActionListener() {
            @Override
            public void onAction(Context context, Intent intent) {
                onReceive(context, intent);
            }
        });
        viewReady = true;
        onViewReady();
    }

    /**
     * Called once the views are set up, after initEveryOne.
     */
    void onViewReady() {
    }

    boolean isViewReady() {
        return viewReady;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && viewReady) {
            pullData();
        }
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        if (receiver != null) {
            mActivity.unregisterReceiver(receiver);
            receiver = null;
        }
        if (mPresenter != null) {
            mPresenter.detach();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    /**
     * Binds the presenter to the model and this fragment.
     */
    protected abstract void bindViewAndModel();

    /**
     * Sets up the views once they are bound; the presenter is bound already.
     */
    protected void initEveryOne() {
    }

    /**
     * Loads the fragment's data again; called when the fragment becomes visible.
     */
    protected void pullData() {
    }

    /**
     * Broadcast actions this fragment listens to while its view exists; none by default.
     */
    public String[] filterActions() {
        return null;
    }

    /**
     * Receives the broadcasts named by filterActions.
     */
    public void onReceive(Context context, Intent intent) {
    }

    protected void starNexActivty(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    protected void starNexActivty(Class<?> cls, String k1, Object v1) {
        Intent intent = new Intent(mActivity, cls);
        BaseActivity.putExtra(intent, k1, v1);
        startActivity(intent);
    }

    protected void starNexActivty(Class<?> cls, String k1, Object v1, String k2, Object v2) {
        Intent intent = new Intent(mActivity, cls);
        BaseActivity.putExtra(intent, k1, v1);
        BaseActivity.putExtra(intent, k2, v2);
        startActivity(intent);
    }

    protected void starNexActivty(Class<?> cls, String k1, Object v1, String k2, Object v2, String k3, Object v3) {
        Intent intent = new Intent(mActivity, cls);
        BaseActivity.putExtra(intent, k1, v1);
        BaseActivity.putExtra(intent, k2, v2);
        BaseActivity.putExtra(intent, k3, v3);
        startActivity(intent);
    }

    /**
     * Shows msg briefly; it still works when the answer arrives after the fragment was detached.
     */
    protected void shortToast(String msg) {
        if (mActivity != null) {
            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The host screen's loading dialog (one per window) with msg.
     */
    protected void showLoad(String msg) {
        changeLoad(msg);
    }

    /**
     * Shows the host's loading dialog with msg, or changes its text when it is already showing.
     */
    protected void changeLoad(String msg) {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).changeLoad(msg);
        }
    }

    protected void dismissload() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).dismissload();
        }
    }

    /**
     * Applies the host screen's status-bar style (see BaseActivity).
     */
    protected void setImmersiveStatusBar(boolean darkIcons, int color) {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).setImmersiveStatusBar(darkIcons, color);
        }
    }
}

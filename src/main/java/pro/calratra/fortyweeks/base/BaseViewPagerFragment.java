package pro.calratra.fortyweeks.base;

import android.os.Handler;
import android.os.Looper;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;

/**
 * Base of the pages of a ViewPager, which load lazily: pullData runs whenever the page becomes
 * visible to the user (setUserVisibleHint(true), or shown again when its host hides and shows it)
 * and its views are set up. A page made visible before its views existed, as the pager's starting
 * page is, gets its pullData once initEveryOne has run and the work in progress on the main thread
 * is done, if it is still the visible page then (a pager given its adapter and then moved to
 * another page in one go loads only that page). Pages never made visible load only what their own
 * initEveryOne loads, unless shouldFirstLoadData asks for a pullData at creation.
 */
public abstract class BaseViewPagerFragment<P extends BasePresenter, M extends BaseModel> extends BaseFragment<P, M> {

    /**
     * Rows per page of the paged lists that use it.
     */
    protected int page_size = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loadWhenReady;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            loadWhenReady = false;
        } else if (isViewReady()) {
            pullData();
        } else {
            loadWhenReady = true;
        }
    }

    @Override
    void onViewReady() {
        if (shouldFirstLoadData()) {
            loadWhenReady = false;
            pullData();
        } else if (loadWhenReady) {
            loadWhenReady = false;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isViewReady() && getUserVisibleHint()) {
                        pullData();
                    }
                }
            });
        }
    }

    /**
     * true makes the page load with pullData as soon as it is created, visible or not.
     */
    public boolean shouldFirstLoadData() {
        return false;
    }
}

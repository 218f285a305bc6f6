/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), which no registry here serves.
 * Written from the app's callers, with only the members they call:
 * - autoRefresh() starts a refresh later on the main looper and reads the refresh listener then,
 *   because several screens call it before they set their listener;
 * - a pull down on the content (when it is at its top) refreshes too;
 * - load-more reaches onLoadMore when the content is scrolled to its end or pulled up there;
 *   never while a request runs or after "no more data";
 * - finishRefresh ends a refresh and clears "no more data"; finishLoadMore* end a load-more and
 *   set "no more data" as asked.
 * No animation: a registered default header is shown above the content while refreshing.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ScrollingView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Runs a single state field from None through a pull, Refreshing or Loading, and back to None,
 * with touches and the content's scroll callbacks starting each step and the handler deferring
 * starts and finishes; unlike the library, the content never slides with the finger and the
 * header's callbacks only report progress, with layout moving the content solely while a refresh
 * runs.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** A refresh nobody answers ends by itself after this many milliseconds. */
    private static final int UNANSWERED_REFRESH_MS = 3000;
    /** How far (dp) a pull must go before its release refreshes or loads. */
    private static final int TRIGGER_DP = 60;

    private static DefaultRefreshHeaderCreator sHeaderCreator;

    /** Main-looper handler: View.post would never run while the layout is detached. */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The header receives a kernel with no methods here, so it cannot drive this layout through
     * it, unlike the library's kernel, through which a header can move the spinner or ask for a
     * state change.
     */
    private final RefreshKernel mKernel = new RefreshKernel() {
    };
    private final int mTouchSlop;
    private final int mTriggerDistance;

    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mDisableContentWhenRefresh;
    private Runnable mPendingRefresh;
    private Runnable mPendingLoadMore;

    private RefreshHeader mRefreshHeader;
    private boolean mHeaderInitialized;
    private View mScrollTarget;

    private float mTouchY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (TRIGGER_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The application's header factory; every layout attached afterwards shows such a header. */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    // ---------------------------------------------------------------- listeners and switches

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /** While refreshing, touches to the content are swallowed when this is on. */
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    // ---------------------------------------------------------------- refresh

    /**
     * Starts a refresh on the main looper's next turn, and returns true, when the layout is idle.
     * The refresh listener is looked up when the refresh starts.
     */
    public boolean autoRefresh() {
        if (mState != RefreshState.None || mPendingRefresh != null) {
            return false;
        }
        mPendingRefresh = new Runnable() {
            @Override
            public void run() {
                mPendingRefresh = null;
                if (mState == RefreshState.None) {
                    startRefresh();
                }
            }
        };
        mHandler.post(mPendingRefresh);
        return true;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mRefreshHeader.getView().getMeasuredHeight(),
                    maxDragHeight());
        }
        requestLayout();
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh(UNANSWERED_REFRESH_MS);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    /** Only a running refresh ends; it also clears "no more data", since page 1 came again. */
    private RefreshLayout finishRefresh(int delayed, final boolean success) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                mNoMoreData = false;
                if (mRefreshHeader != null) {
                    setState(RefreshState.RefreshFinish);
                    // The delay that onFinish returns is ignored and the state drops to None at
                    // once, unlike the library, which keeps the finished header shown for that
                    // many milliseconds before it goes back.
                    mRefreshHeader.onFinish(SmartRefreshLayout.this, success);
                }
                setState(RefreshState.None);
                requestLayout();
            }
        }, Math.max(delayed, 0));
        return this;
    }

    // ---------------------------------------------------------------- load more

    /**
     * Starts a load-more on the main looper's next turn when the layout is idle, load-more is on,
     * there is a load-more listener and the last page did not say "no more data".
     */
    private void startLoadMore() {
        if (!canLoadMore() || mPendingLoadMore != null) {
            return;
        }
        mPendingLoadMore = new Runnable() {
            @Override
            public void run() {
                mPendingLoadMore = null;
                if (canLoadMore()) {
                    setState(RefreshState.Loading);
                    mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                }
            }
        };
        mHandler.post(mPendingLoadMore);
    }

    private boolean canLoadMore() {
        return mState == RefreshState.None && mEnableLoadMore && mLoadMoreListener != null && !mNoMoreData;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, final boolean noMoreData) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mNoMoreData = noMoreData;
                if (mState == RefreshState.Loading) {
                    setState(RefreshState.None);
                }
            }
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    // ---------------------------------------------------------------- state and header

    public RefreshState getState() {
        return mState;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
    }

    private int maxDragHeight() {
        return getMeasuredHeight();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshHeader == null && sHeaderCreator != null) {
            mRefreshHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
            addView(mRefreshHeader.getView(), 0,
                    new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        findScrollTarget();
    }

    private boolean isHeader(View child) {
        return mRefreshHeader != null && child == mRefreshHeader.getView();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!isHeader(getChildAt(i))) {
                return getChildAt(i);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- content scrolling

    /** Watches the first scrolling view of the content, so that reaching its end loads more. */
    private void findScrollTarget() {
        View target = findScrollable(content());
        if (target == null || target == mScrollTarget) {
            return;
        }
        mScrollTarget = target;
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        } else {
            target.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY && !v.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    private static View findScrollable(View view) {
        if (view == null || view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View scrollTarget() {
        return mScrollTarget != null ? mScrollTarget : content();
    }

    // ---------------------------------------------------------------- pulling

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mDisableContentWhenRefresh && mState == RefreshState.Refreshing) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev.getY() - mTouchY);
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev.getY() - mTouchY);
                if (mDragging && mRefreshHeader != null && mState == RefreshState.PullDownToRefresh) {
                    int offset = (int) Math.max(0, ev.getY() - mTouchY);
                    // The header is told the pull's offset, but nothing moves on screen, because
                    // onLayout offsets the content only while Refreshing; the library instead
                    // slides the header and content along with the finger during the pull.
                    mRefreshHeader.onMoving(true, offset / (float) mTriggerDistance, offset,
                            mTriggerDistance, maxDragHeight());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP ? ev.getY() - mTouchY : 0);
                }
                return true;
            default:
                return mDragging;
        }
    }

    /** A pull starts when the finger moves past the slop toward an end the content is at. */
    private void checkDragStart(float dy) {
        if (mDragging || mState != RefreshState.None) {
            return;
        }
        View target = scrollTarget();
        if (dy > mTouchSlop && (target == null || !target.canScrollVertically(-1))) {
            mDragging = true;
            setState(RefreshState.PullDownToRefresh);
        } else if (dy < -mTouchSlop && canLoadMore() && (target == null || !target.canScrollVertically(1))) {
            mDragging = true;
            setState(RefreshState.PullUpToLoad);
        }
    }

    private void release(float dy) {
        if (mState == RefreshState.PullDownToRefresh) {
            if (dy >= mTriggerDistance) {
                if (mRefreshHeader != null) {
                    mRefreshHeader.onReleased(this, mTriggerDistance, maxDragHeight());
                }
                startRefresh();
            } else {
                setState(RefreshState.None);
            }
        } else if (mState == RefreshState.PullUpToLoad) {
            setState(RefreshState.None);
            if (-dy >= mTriggerDistance) {
                startLoadMore();
            }
        }
    }

    // ---------------------------------------------------------------- measuring and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (isHeader(child)) {
                measureChildWithMargins(child, widthMeasureSpec, 0,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
                if (!mHeaderInitialized) {
                    mHeaderInitialized = true;
                    mRefreshHeader.onInitialized(mKernel, child.getMeasuredHeight(),
                            MeasureSpec.getSize(heightMeasureSpec));
                }
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /** The header sits just above the content, and pushes it down while a refresh runs. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = 0;
        if (mRefreshHeader != null && mState == RefreshState.Refreshing) {
            offset = mRefreshHeader.getView().getMeasuredHeight();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin + offset;
            if (isHeader(child)) {
                top -= child.getMeasuredHeight();
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findScrollTarget();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}

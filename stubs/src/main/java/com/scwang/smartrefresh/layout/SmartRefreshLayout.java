// Stand-in for SmartRefreshLayout 1.x: holds its content; a pull down refreshes, a pull up at the end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true, noMoreData, refreshing, loading;
    private final int touchSlop;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The refresh ends at once here, while SmartRefreshLayout first plays a closing animation
        // on its header.
        refreshing = false;
        noMoreData = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    /** Starts a refresh on the next frame, as a pull down would; false while busy or disabled. */
    @Override
    public boolean autoRefresh() {
        if (refreshing || loading || !enableRefresh) {
            return false;
        }
        refreshing = true;
        post(() -> {
            if (refreshListener != null) refreshListener.onRefresh(this);
        });
        return true;
    }

    private boolean canPull(float dy) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (refreshing || loading || content == null) return false;
        if (dy > touchSlop) return enableRefresh && !content.canScrollVertically(-1);
        return dy < -touchSlop && enableLoadMore && !noMoreData && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // This stub draws no header or footer: the content itself moves by half the drag
                // and snaps back at once on release, whereas SmartRefreshLayout shows a header or
                // footer and animates it back.
                if (content != null && canPull(dy)) content.setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) content.setTranslationY(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && canPull(dy)) {
                    if (dy > 0) {
                        refreshing = true;
                        if (refreshListener != null) refreshListener.onRefresh(this);
                    } else {
                        loading = true;
                        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}

package com.evsatia.joke.utils.confirm;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

/**
 * 列表倒计时中心：每 interval 毫秒向登记的 ViewHolder 发一次 Range（含两端的刷新位置）。
 * visibleOnly 为 true 时只发绑定的 RecyclerView 当前可见的位置，否则发全部位置。
 */
public class CountDownHelper implements AdapterObserver {

    public static class Range {
        public int start, end;

        Range(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    private final List<Observer> observers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int interval;
    private final boolean visibleOnly;
    private RecyclerView recyclerView;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            refresh();
            handler.postDelayed(this, interval);
        }
    };

    public CountDownHelper(int interval, boolean visibleOnly) {
        this.interval = interval;
        this.visibleOnly = visibleOnly;
    }

    @Override
    public void addObserver(Observer observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    @Override
    public boolean removeObserver(Observer o) {
        return observers.remove(o);
    }

    @Override
    public void reset() {
        if (!running) {
            running = true;
            handler.postDelayed(tick, interval);
        }
    }

    @Override
    public void release() {
        running = false;
        handler.removeCallbacks(tick);
    }

    @Override
    public void loadMore() {
        reset();
    }

    @Override
    public void refresh() {
        Range range;
        if (recyclerView == null || recyclerView.getAdapter() == null) return;
        if (visibleOnly && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            range = new Range(lm.findFirstVisibleItemPosition(), lm.findLastVisibleItemPosition());
        } else {
            range = new Range(0, recyclerView.getAdapter().getItemCount() - 1);
        }
        for (Observer o : new ArrayList<>(observers)) o.update(null, range);
    }

    @Override
    public void attachToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}

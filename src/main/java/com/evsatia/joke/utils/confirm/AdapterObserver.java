/*
 * Contract for a component that notifies java.util.Observer instances and drives a RecyclerView's
 * refresh and load-more cycle, including attach, reset and release steps.
 */
package com.evsatia.joke.utils.confirm;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Observer;

public interface AdapterObserver {

    void addObserver(Observer observer);


    /**
     * 移除观察者
     */
    boolean removeObserver(Observer o);
    /**
     * 重置
     */
    void reset();
    /**
     * 回收
     */
    void release();
    /**
     * 设置自动加载
     */
    void loadMore();
    /**
     * 设置刷新
     */
    void refresh();

    /**
     * recyclerview加入刷新调度器
     */
    void attachToRecyclerView(@NonNull RecyclerView recyclerView);
}

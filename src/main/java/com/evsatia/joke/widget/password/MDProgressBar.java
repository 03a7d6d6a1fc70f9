/*
 * A progress bar that also relays password success. setPasswordCorrect posts a 500 ms delayed task
 * on the view, and that task calls the single registered listener if one is set.
 */
package com.evsatia.joke.widget.password;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 密码校验中的转圈；setPasswordCorrect 后稍停再通知监听者
 */
public class MDProgressBar extends ProgressBar {
    private OnPasswordCorrectlyListener listener;

    public interface OnPasswordCorrectlyListener {
        void onPasswordCorrectly();
    }

    public MDProgressBar(Context context) {
        super(context);
    }

    public MDProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPasswordCorrectlyListener(OnPasswordCorrectlyListener listener) {
        this.listener = listener;
    }

    /**
     * Each call posts its own delayed task, so two calls notify twice. The listener field is read
     * when the delay ends, not when the task is posted.
     */
    public void setPasswordCorrect() {
        postDelayed(() -> {
            if (listener != null) listener.onPasswordCorrectly();
        }, 500);
    }
}

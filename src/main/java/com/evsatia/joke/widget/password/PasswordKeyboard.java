/*
 * Shows a 12-key password pad whose ten digits appear in random order, with the slot at index 9
 * blank or a confirm key and the last slot a delete key. initKeys builds one Button per entry from
 * buildShuffledKeys, wraps each in a fixed-size cell and records it in keyButtons. refreshKeys
 * later reshuffles by rewriting those same buttons' text and tags. A tap sends the button's tag
 * through dispatchInput to the registered InputListener. Holding delete starts
 * DeleteRepeatHandler, which keeps sending delete at a shrinking interval until the finger lifts
 * or the gesture is cancelled.
 */
package com.evsatia.joke.widget.password;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.evsatia.joke.R;
import com.evsatia.joke.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 密码键盘（乱序）
 */

public class PasswordKeyboard extends GridLayout implements View.OnClickListener, View.OnTouchListener {
    /**
     * Listeners receive these exact strings as input, and the long-press touch listener is
     * attached only to the button whose tag equals DELETE_KEY.
     */
    public static final String DELETE_KEY = "删除";
    public static final String CONFIRM_KEY = "OK";

    private Paint dividerPaint;
    //键盘每行按键宽度动态计算，使每行每个按键宽度占屏幕宽度三分之一
    private int keyWidth = (((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() - DensityUtils.dp2px(getContext(), 10.0F)) / 3;
    //键盘每行按钮高度为屏幕高度779分之59
    private int keyHeight = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() * 59 / 779;
    //键盘宽度为屏幕宽度
    private int keyboardWidth = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

    /**
     * Buttons in display order, with index 9 the placeholder or confirm slot and index 11 delete;
     * refreshKeys relies on this order matching the list from buildShuffledKeys.
     */
    private final List<Button> keyButtons = new ArrayList<>();

    // 是否显示完成键
    private boolean showDone = false;

    // 按键监听
    private InputListener inputListener;

    public PasswordKeyboard(Context context) {
        super(context);
        initKeys();
    }

    public PasswordKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initKeys();
    }

    public PasswordKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initKeys();
    }

    public boolean getShowDone() {
        return showDone;
    }

    /**
     * Reshuffles all digits as well, since refreshKeys draws a fresh order; the button at index 9
     * keeps the background initKeys chose.
     */
    public void setShowDone(boolean isShow) {
        showDone = isShow;
        refreshKeys();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are overridden, so the size is always the screen width by four key
        // heights, whatever space the parent allows.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //设置键盘宽高
        setMeasuredDimension(keyboardWidth, keyHeight * 4);
    }

    public void refreshKeys() {
        List<String> keys = buildShuffledKeys(10);
        for (int i = 0; i < keys.size(); i++) {
            // Index 11 is the delete key, which shows only its icon background, so its text stays
            // empty while its tag still carries DELETE_KEY.
            if (i != 11) {
                keyButtons.get(i).setText(keys.get(i));
            } else {
                keyButtons.get(i).setText("");
            }
            keyButtons.get(i).setTag(keys.get(i));
        }
    }

    /**
     * 初始化按键
     */
    private void initKeys() {
        setPadding(DensityUtils.dp2px(getContext(), 5.0F), 0, DensityUtils.dp2px(getContext(), 5.0F), 0);
        setWillNotDraw(false);
        // Clears earlier children and button references so that a repeated call does not leave
        // duplicate keys.
        if (getChildCount() > 0) {
            keyButtons.clear();
            removeAllViews();
        }
        int length = 10;
        List<String> keys = buildShuffledKeys(length);

        for (int i = 0; i < keys.size(); i++) {
            final Button key = new Button(getContext());
            ViewGroup.LayoutParams keyLayoutParams = new ViewGroup.LayoutParams(keyWidth, keyHeight);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(keyLayoutParams);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            key.setWidth(DensityUtils.dp2px(getContext(), 110.0F));
            key.setHeight(DensityUtils.dp2px(getContext(), 50.0F));
            key.setOnClickListener(this);
            if (i != 11) {
                key.setText(keys.get(i));
            } else {
                key.setText("");
            }
            key.setTextColor(Color.parseColor("#282828"));

            // 左下和右下是固定的按键
            if (i == 9) {
                // showDone is still false when this runs from a constructor, so the slot normally
                // gets the transparent background; with showDone set, the label reads 完成 while the
                // tag stays CONFIRM_KEY.
                if (!showDone) {
                    key.setBackground(ContextCompat.getDrawable(getContext(), R.color.transparency));
                } else {
                    // 完成键
                    key.setText("完成");
                }
            } else if (i == 11) {
                key.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bank_delete_icon));
            } else {
                key.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.circle_rectangle_white_6));
            }

            // Only the delete button gets the touch listener, so long-press repeat applies to it
            // alone.
            if (DELETE_KEY.equals(keys.get(i))) {
                key.setOnTouchListener(this);
            }
            key.setTag(keys.get(i));
            linearLayout.addView(key);
            addView(linearLayout);
            keyButtons.add(key);
        }

        if (dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setColor(Color.parseColor("#f2f2f2"));
            dividerPaint.setStrokeWidth(1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Three horizontal lines split the height into four rows, and two vertical lines split the
        // full measured width, padding included, into thirds.
        canvas.drawLine(0, getMeasuredHeight() / 4, getMeasuredWidth(), getMeasuredHeight() / 4, dividerPaint);
        canvas.drawLine(0, getMeasuredHeight() * 2 / 4, getMeasuredWidth(), getMeasuredHeight() * 2 / 4, dividerPaint);
        canvas.drawLine(0, getMeasuredHeight() * 3 / 4, getMeasuredWidth(), getMeasuredHeight() * 3 / 4, dividerPaint);
        canvas.drawLine(getMeasuredWidth() / 3, 0, getMeasuredWidth() / 3, getMeasuredHeight(), dividerPaint);
        canvas.drawLine(getMeasuredWidth() * 2 / 3, 0, getMeasuredWidth() * 2 / 3, getMeasuredHeight(), dividerPaint);
    }


    @Override
    public void onClick(View v) {
        // Dispatches the tag, not the visible text, so the confirm key sends OK even when labelled
        // 完成, and the blank slot sends an empty string.
        dispatchInput(v.getTag().toString());
    }

    private void dispatchInput(String key) {
        // Input is dropped when no listener is set; every branch passes the key string on
        // unchanged.
        if (inputListener != null) {
            if (CONFIRM_KEY.equals(key)) {
                inputListener.onInput(CONFIRM_KEY);
            } else if (DELETE_KEY.equals(key)) {
                inputListener.onInput(DELETE_KEY);
            } else {
                inputListener.onInput(key);
            }
        }
    }

    private List<String> buildShuffledKeys(int length) {
        int[] digits = new int[length];
        for (int i = 0; i < length; i++) {
            digits[i] = i;
        }

        // 打乱顺序
        Random rand = new Random();
        // Each position swaps with a random index anywhere in the array, so every digit still
        // appears exactly once.
        for (int i = 0; i < length; i++) {
            int swapIndex = rand.nextInt(length);
            int temp = digits[i];
            digits[i] = digits[swapIndex];
            digits[swapIndex] = temp;
        }

        List<String> keys = new ArrayList<>();
        for (int digit : digits) {
            keys.add(String.valueOf(digit));
        }

        // 固定的两个按键，不可打乱
        if (!showDone) {
            // Inserting at 9 shifts the tenth digit to index 10, giving a bottom row of slot,
            // digit, delete.
            keys.add(9, ""); //添加空占位
        } else {
            keys.add(9, CONFIRM_KEY); // 完成
        }
        // Appended last, so delete is always index 11 of the 12 keys.
        keys.add(DELETE_KEY);
        return keys;
    }

    public interface InputListener {
        void onInput(String content);
    }

    public void setOnPasswordInputListener(InputListener listener) {
        this.inputListener = listener;
    }

    private DeleteRepeatHandler repeatHandler;
    private static final int MSG_REPEAT = 1;

    private static class DeleteRepeatHandler extends Handler {
        private int count = 0;
        int delay = 100;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REPEAT) {
                PasswordKeyboard keyboard = (PasswordKeyboard) msg.obj;
                keyboard.dispatchInput(DELETE_KEY);
                // Drops any pending repeat so that only one follow-up is ever queued.
                removeMessages(MSG_REPEAT);
                Message next = obtainMessage(MSG_REPEAT);
                next.obj = keyboard;
                // 间隔按已重复次数递减，直到不大于40ms
                if (delay > 40) {
                    // Starting at 100 with count 0, the intervals run 100, 99, 97, 94, 90, and so
                    // on down to 55 and 45, then 34; after that, delay no longer exceeds 40 and
                    // stays at 34.
                    delay = delay - count;
                }
                sendMessageDelayed(next, delay);
                count++;
            }
        }

        /**
         * Called on release or cancel so that the next long press starts again at 100ms with no
         * reduction.
         */
        public void reset() {
            count = 0;
            delay = 100;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (repeatHandler == null) {
            // Created lazily on the first touch, bound to the looper of the thread delivering
            // touch events.
            repeatHandler = new DeleteRepeatHandler();
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Message message = repeatHandler.obtainMessage(MSG_REPEAT);
            message.obj = PasswordKeyboard.this;
            // The first repeat fires only after the key has been held for 500ms; shorter presses
            // are handled by the click alone.
            repeatHandler.sendMessageDelayed(message, 500);
        } else if (MotionEvent.ACTION_UP == event.getAction()) {
            repeatHandler.removeMessages(MSG_REPEAT);
            repeatHandler.reset();
        } else if (MotionEvent.ACTION_CANCEL == event.getAction()) {
            repeatHandler.removeMessages(MSG_REPEAT);
            repeatHandler.reset();
        }
        // Returning false leaves the event to the button's own handling, so a tap still reaches
        // onClick and sends one delete.
        return false;
    }
}

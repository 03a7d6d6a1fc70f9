/*
 * Shows a bottom dialog for entering a payment password, with its view tree built entirely in
 * code. Key presses from PasswordKeyboard arrive through onInput. onInput edits the shared input
 * buffer and redraws PasswordView. When the buffer reaches passwordCount, it shows the spinner and
 * hands the text to the callback. The caller then answers with setPasswordState. True lets
 * MDProgressBar report success after its delay. False empties the buffer, keys and boxes and shows
 * the message. setPasswordCount and setSubTitle take effect only if called before onCreateView
 * builds the views.
 */
package com.evsatia.joke.widget.password;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 底部弹出的支付密码键盘：输满 passwordCount 位后回调 onInputCompleted 并转圈等待，
 * 调用方校验后用 setPasswordState 告知结果（正确则回调 onPasswordCorrectly，错误则清空并显示提示）
 */
public class PasswordKeypad extends DialogFragment implements PasswordKeyboard.InputListener, MDProgressBar.OnPasswordCorrectlyListener {
    private PasswordKeypadCallback callback;
    /**
     * Defaults to 6 and is read in onCreateView and onInput. With 0, onInput would report
     * completion on the first key press, even delete.
     */
    private int passwordCount = 6;
    private String subTitle;
    /**
     * Holds the characters typed so far. onInput appends only while its length is below
     * passwordCount.
     */
    private final StringBuffer input = new StringBuffer();
    private TextView errorView;
    private PasswordView passwordView;
    private MDProgressBar progressBar;
    private PasswordKeyboard keyboard;

    public void setCallback(PasswordKeypadCallback callback) {
        this.callback = callback;
    }

    public void setPasswordCount(int passwordCount) {
        this.passwordCount = passwordCount;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 16 dp to pixels, e.g. 48 px at density 3. The value is used for the top
        // padding, the side padding and the margins of the password boxes.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(0, pad, 0, 0);
        addText(root, "请输入支付密码", 18, Color.BLACK);
        // The subtitle row appears only when a non-empty subtitle was set before the view was
        // created.
        if (!TextUtils.isEmpty(subTitle)) addText(root, subTitle, 14, Color.GRAY);
        passwordView = new PasswordView(getContext());
        passwordView.setPasswordCount(passwordCount);
        passwordView.setPadding(pad, 0, pad, 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(pad, pad, pad, 0);
        root.addView(passwordView, lp);
        progressBar = new MDProgressBar(getContext());
        // Stays hidden until the input is complete. onInput uses its visibility as the sign that
        // the password was already submitted.
        progressBar.setVisibility(View.GONE);
        progressBar.setOnPasswordCorrectlyListener(this);
        root.addView(progressBar);
        // Starts empty. onInput clears it on the next appended key, so an error shows only until
        // the user types again.
        errorView = addText(root, "", 14, Color.RED);
        addText(root, "忘记密码？", 14, Color.BLUE).setOnClickListener(v -> {
            if (callback != null) callback.onForgetPassword();
        });
        keyboard = new PasswordKeyboard(getContext());
        keyboard.setOnPasswordInputListener(this);
        root.addView(keyboard);
        return root;
    }

    /**
     * Appends a TextView to the column and returns it, so callers can keep it or attach a click
     * listener. The padding of 8 is raw pixels, not dp.
     */
    private TextView addText(LinearLayout root, String text, int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setPadding(0, 8, 0, 8);
        root.addView(tv);
        return tv;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized in onStart because the dialog and its window exist by then. It is
        // pinned to the bottom at full width and content height.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onInput(String text) {
        // Delete removes the last character if there is one, and confirm is ignored. Any other key
        // is appended only while fewer than passwordCount are typed, and appending also clears the
        // error text.
        if (PasswordKeyboard.DELETE_KEY.equals(text)) {
            if (input.length() > 0) input.deleteCharAt(input.length() - 1);
        } else if (!PasswordKeyboard.CONFIRM_KEY.equals(text) && input.length() < passwordCount) {
            errorView.setText("");
            input.append(text);
        }
        // Passes the buffer object itself, so PasswordView later draws from the same object that
        // these edits change.
        passwordView.setPassword(input);
        // Example with 6: the sixth key fills the buffer, shows the spinner and calls
        // onInputCompleted. An extra key or delete afterwards finds the spinner visible and does
        // not resubmit.
        if (input.length() == passwordCount && progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
            if (callback != null) callback.onInputCompleted(input.toString());
        }
    }

    public void setPasswordState(boolean correct) {
        setPasswordState(correct, "");
    }

    /**
     * Must run after onCreateView, since it uses the views built there.
     */
    public void setPasswordState(boolean correct, String msg) {
        if (correct) {
            progressBar.setPasswordCorrect();
        } else {
            // On failure the buffer, keyboard, boxes and spinner are all reset, so the next full
            // entry submits again. The one-argument form passes an empty message.
            input.setLength(0);
            keyboard.refreshKeys();
            passwordView.clearPassword();
            progressBar.setVisibility(View.GONE);
            errorView.setText(msg);
        }
    }

    @Override
    public void onPasswordCorrectly() {
        if (callback != null) callback.onPasswordCorrectly();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) callback.onCancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the buffer so a dialog shown again starts with no typed characters.
        input.setLength(0);
    }
}

package com.evsatia.joke.widget.password;

/**
 * PasswordKeypad 的事件
 */
public interface PasswordKeypadCallback {

    /** 点击“忘记密码” */
    void onForgetPassword();

    /** 输满位数 */
    void onInputCompleted(CharSequence password);

    /** setPasswordState(true) 后的成功动画结束 */
    void onPasswordCorrectly();

    /** 键盘被取消关闭 */
    void onCancel();
}

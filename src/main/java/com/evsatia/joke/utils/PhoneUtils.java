package com.evsatia.joke.utils;

import android.text.TextUtils;

/**
 * 手机号校验：1 开头的 11 位数字
 */
public class PhoneUtils {

    public static boolean isMobileNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1\\d{10}$");
    }
}

package com.evsatia.joke.utils.bank;

/**
 * 字符串工具类
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}

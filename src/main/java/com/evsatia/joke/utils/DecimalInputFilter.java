/*
 * Limits typed text to an unsigned decimal with at most digits places by testing the text each
 * edit would produce.
 */
package com.evsatia.joke.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 数字输入：最多保留 digits 位小数
 */
public class DecimalInputFilter implements InputFilter {
    private final int digits;

    public DecimalInputFilter(int digits) {
        this.digits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        // With digits 2, typing 5 after "12.34" gives "12.345", which fails, so "" drops the edit
        // and null keeps it. Empty text and ".5" both pass.
        return result.matches("\\d*(\\.\\d{0," + digits + "})?") ? null : "";
    }
}

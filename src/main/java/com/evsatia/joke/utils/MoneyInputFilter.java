package com.evsatia.joke.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：两位小数，且不超过 maxValue
 */
public class MoneyInputFilter extends DecimalInputFilter {
    private final double maxValue;

    public MoneyInputFilter(Double maxValue) {
        super(2);
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) return out;
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        return result.isEmpty() || result.equals(".") || Double.parseDouble(result) <= maxValue ? null : "";
    }
}

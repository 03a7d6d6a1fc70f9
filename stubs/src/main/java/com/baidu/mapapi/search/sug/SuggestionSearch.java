// Stand-in for Baidu Map SDK: keyword suggestions, answered on the main thread from the address table of the
// GeoCoder stand-in: the addresses that hold both the option's city and its keyword; none is RESULT_NOT_FOUND.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCoder;

import java.util.ArrayList;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        final SuggestionResult result = new SuggestionResult();
        // A null city or keyword counts as empty here; the SDK throws IllegalArgumentException
        // when option, keyword or city is null.
        String city = option.city == null ? "" : option.city.trim();
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        for (String address : GeoCoder.addresses()) {
            if (!keyword.isEmpty() && address.contains(city) && address.contains(keyword)) {
                if (result.suggestions == null) {
                    result.suggestions = new ArrayList<>();
                }
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.key = address;
                result.suggestions.add(info);
            }
        }
        result.error = result.suggestions == null ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}

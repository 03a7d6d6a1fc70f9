// Stand-in for Baidu Map SDK: place-name suggestions.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.SearchResult;

public class SuggestionResult extends SearchResult {
    public static class SuggestionInfo {
        public String key;
    }
}

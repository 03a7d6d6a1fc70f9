// Stand-in for Baidu Navi SDK: receives the result of a group query.
package com.baidu.navisdk.module.locationshare.listener;

public interface GroupQueryCallback {
    void onFailure();

    void onResult(int errorCode);
}

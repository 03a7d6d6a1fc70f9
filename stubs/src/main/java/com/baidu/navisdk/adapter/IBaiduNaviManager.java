// Stand-in for Baidu Navi SDK: the navigation engine's start-up.
package com.baidu.navisdk.adapter;

import android.content.Context;

public interface IBaiduNaviManager {
    boolean isInited();

    void init(Context context, String sdcardRootPath, String appFolderName, INaviInitListener listener);

    interface INaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed(int errorCode);
    }
}

/*
 * Base callback for API results, where subclasses get data through onSuccess and every error
 * through onFailure.
 */
package com.evsatia.joke.net.subscribers;

import com.evsatia.joke.utils.CommonUtils;

public abstract class ApiCallback<T> {

    public abstract void onSuccess(T model);

    public   void onError(int code,String msg){
        System.out.println("111111111onError"+code);
        onFailure(code,msg);

        // Only these two codes produce a toast, and msg must be non-null here. A message
        // containing the user-not-found text logs out from the top activity instead.
        if (code==ApiException.WEB_ERROR||code==ApiException.Code_UnConnected){
            if (msg.contains("该用户不存在")){
                CommonUtils.showToast("");
                CommonUtils.logoutAndGoHome(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
            }else {
                CommonUtils.showToast(msg);
            }
        }

    }

    public abstract void onFailure(int code,String msg);

}

// Stand-in for Baidu Navi SDK: the host map app's account state; no account is signed in.
package com.baidu.navisdk.framework;

public class BNMapProxy {
    public static boolean userIsLogin() {
        return false;
    }
}

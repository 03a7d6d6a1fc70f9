// Stand-in for Baidu Navi SDK: the SDK's message bus; nothing subscribes in the stand-in.
package com.baidu.navisdk.framework.message;

public class MessageCenter {
    private static final MessageCenter INSTANCE = new MessageCenter();

    public static MessageCenter getInstance() {
        return INSTANCE;
    }

    public void post(Object message) {
    }
}

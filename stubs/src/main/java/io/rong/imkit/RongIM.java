// Stand-in for RongCloud IM: there is no IM server: connect reports success for a non-empty token (else a token error),
// unread-count observers are told 0, the user cache is kept, and chat screens, logout and the rest show nothing.
package io.rong.imkit;

import android.content.Context;
import android.text.TextUtils;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private final Map<String, UserInfo> userCache = new ConcurrentHashMap<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
        } else {
            callback.onSuccess("");
        }
    }

    public void logout() {
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userCache.put(userInfo.getUserId(), userInfo);
    }

    /** The cached user with this id, or null; for tests. */
    public UserInfo getCachedUserInfo(String userId) {
        return userCache.get(userId);
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        observer.onCountChanged(0);
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
    }

    public void startPrivateChat(Context context, String targetId, String title) {
    }

    public void startConversationList(Context context, Map<String, Boolean> supportedConversation) {
    }
}

/*
 * Receives push notification events from the push library, and both the arrival and click
 * callbacks answer false and do nothing else. The third-party push state callback only defers to
 * the base class. The static pushEnabled flag starts false and is public for other code.
 */
package com.evsatia.joke.receiver;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class CustomPushMessageReceiver extends PushMessageReceiver {

    public static boolean pushEnabled = false;
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage
            pushNotificationMessage) {
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage
            pushNotificationMessage) {
        return false;
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        super.onThirdPartyPushState(pushType, action, resultCode);
    }
}

// Stand-in for RongCloud Push: a pushed notification, carried in the push broadcast.
package io.rong.push.notification;

import java.io.Serializable;

public class PushNotificationMessage implements Serializable {
}

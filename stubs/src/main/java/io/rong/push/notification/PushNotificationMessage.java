// Stand-in for RongCloud Push: a pushed notification.
package io.rong.push.notification;

public class PushNotificationMessage {
}

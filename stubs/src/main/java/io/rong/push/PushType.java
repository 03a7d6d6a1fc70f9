// Stand-in for RongCloud Push: the push channel a message came through.
package io.rong.push;

public enum PushType { RONG, HUAWEI, XIAOMI, MEIZU, VIVO, OPPO, GOOGLE_FCM }

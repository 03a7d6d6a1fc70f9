/*
 * Builds socket messages by taking the SocketBean from UserPrefs, setting a numeric code and one
 * or more data fields, and handing it to CommonUtils.sendSocketMessage. The four senders differ
 * only in their code (2, 4, 6 or 8) and in which UserMsg fields they fill.
 */
package com.evsatia.joke.utils;

import com.evsatia.joke.bean.SocketBean;
import com.evsatia.joke.bean.UserMsg;

public class SocketMessages {
    /**
     * 发送userid
     */
    public static void sendUserId(){
        // Only the user id field is set here; other data fields set by other senders are not
        // cleared before sending.
        SocketBean socketBean = UserPrefs.getSocketBean();
        socketBean.setCode(2);
        socketBean.getData().setUser_id(UserPrefs.getUserId());
        CommonUtils.sendSocketMessage(socketBean);
    }

    /**
     * 发送司机状态
     */
    public static void sendDriverStatus(int isDriver){
        SocketBean socketBean = UserPrefs.getSocketBean();
        socketBean.setCode(4);
        socketBean.getData().setIs_driver(isDriver);
        CommonUtils.sendSocketMessage(socketBean);
    }

    /**
     * 发送位置信息
     */
    public static void sendLocation(double lat,double lng,String text){
        SocketBean socketBean = UserPrefs.getSocketBean();
        socketBean.setCode(6);
        // All three location fields go onto the same data object before a single send, so they
        // travel in one message.
        UserMsg data = socketBean.getData();
        data.setLaty(lat);
        data.setLngx(lng);
        data.setPosition_text(text);
        CommonUtils.sendSocketMessage(socketBean);
    }

    /**
     * 发送司机用户id
     */
    public static void sendDriverId(String driver_id){
        SocketBean socketBean = UserPrefs.getSocketBean();
        socketBean.setCode(8);
        socketBean.getData().setDriver_user_id(driver_id);
        CommonUtils.sendSocketMessage(socketBean);
    }
}

// Stand-in for Baidu Navi SDK: a group member's profile and position.
package com.baidu.navisdk.module.locationshare.model;

public class MemberInfo {
    String userId;
    String nickname;
    String avatar;
    String location;
    String lastActiveTime;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLastActiveTime(String lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }
}

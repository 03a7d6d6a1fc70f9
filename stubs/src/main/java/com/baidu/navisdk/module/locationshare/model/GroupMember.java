// Stand-in for Baidu Navi SDK: a group member and the state of its head icon.
package com.baidu.navisdk.module.locationshare.model;

public class GroupMember {
    private final MemberInfo info;
    private boolean iconLoaded;
    private boolean simpleHeadIcon;

    public GroupMember(MemberInfo info) {
        this.info = info;
    }

    public String getUserId() {
        return info.userId;
    }

    public String getNickname() {
        return info.nickname;
    }

    public String getAvatar() {
        return info.avatar;
    }

    public String getLocation() {
        return info.location;
    }

    public String getLastActiveTime() {
        return info.lastActiveTime;
    }

    public String getMarkerId() {
        return "member_" + info.userId;
    }

    public void setIconLoaded(boolean iconLoaded) {
        this.iconLoaded = iconLoaded;
    }

    public boolean isSimpleHeadIcon() {
        return simpleHeadIcon;
    }

    public void setSimpleHeadIcon(boolean simpleHeadIcon) {
        this.simpleHeadIcon = simpleHeadIcon;
    }

    @Override
    public String toString() {
        return "GroupMember{" + info.userId + ", " + info.nickname + ", " + info.location + "}";
    }
}

// Stand-in for Baidu Navi SDK: loads a member's head icon onto the map; the stand-in only marks it loaded.
package com.baidu.navisdk.module.locationshare.view;

import com.baidu.navisdk.module.locationshare.model.GroupMember;

public class HeadIconLoader {
    public static void loadHeadIcon(String markerId, GroupMember member) {
        member.setIconLoaded(true);
    }
}

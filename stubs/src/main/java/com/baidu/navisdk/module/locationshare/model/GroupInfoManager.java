// Stand-in for Baidu Navi SDK: the sharing group the user holds, filled by parseGroupInfo; none at first.
package com.baidu.navisdk.module.locationshare.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class GroupInfoManager {
    private static final GroupInfoManager INSTANCE = new GroupInfoManager();
    private static String myUserId;
    private final Map<String, String> fields = new TreeMap<>();
    private GroupDestination destination;
    private final ArrayList<GroupMember> members = new ArrayList<>();
    private final ArrayList<GroupMember> quitMembers = new ArrayList<>();

    public static GroupInfoManager getInstance() {
        return INSTANCE;
    }

    public static String getMyUserId() {
        return myUserId;
    }

    public static boolean isMyself(String userId) {
        return userId != null && userId.equals(myUserId);
    }

    public synchronized void parseGroupInfo(JSONObject json) {
        fields.clear();
        for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!(json.opt(key) instanceof JSONObject) && !(json.opt(key) instanceof JSONArray)) {
                fields.put(key, json.optString(key));
            }
        }
        JSONObject d = json.optJSONObject("group_destination");
        destination = d == null ? null : new GroupDestination(d.optString("name"), d.optString("location"),
                d.optString("uid"), d.optString("ctime"));
        parseMembers(json.optJSONArray("group_members"), members);
        parseMembers(json.optJSONArray("quited_members"), quitMembers);
    }

    private static void parseMembers(JSONArray array, ArrayList<GroupMember> into) {
        into.clear();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject m = array.optJSONObject(i);
            MemberInfo info = new MemberInfo();
            info.setUserId(m.optString("user_id"));
            info.setNickname(m.optString("nickname"));
            info.setAvatar(m.optString("avatar"));
            info.setLocation(m.optString("location"));
            info.setLastActiveTime(m.optString("last_active_time"));
            into.add(new GroupMember(info));
        }
    }

    public synchronized boolean hasCreateOrAddGroup() {
        return !get("group_id").isEmpty() || !get("group_code").isEmpty();
    }

    private synchronized String get(String key) {
        String v = fields.get(key);
        return v == null ? "" : v;
    }

    public String getGroupId() {
        return get("group_id");
    }

    public String getGroupName() {
        return get("group_name");
    }

    public String getGroupCode() {
        return get("group_code");
    }

    public String getGroupExpireTime() {
        return get("group_expire_time");
    }

    public String getCodeExpireTime() {
        return get("code_expire_time");
    }

    public String getGroupCreator() {
        return get("group_creator");
    }

    public String getIsGroupCreator() {
        return get("is_group_creator");
    }

    public String getGroupCreateTime() {
        return get("group_create_time");
    }

    public String getGroupMemberCount() {
        return get("group_members_cnt");
    }

    public String getMaxMemberNumber() {
        return get("group_members_size");
    }

    public String getGroupStatus() {
        return get("group_status");
    }

    public synchronized GroupDestination getGroupDestination() {
        return destination;
    }

    public synchronized ArrayList<GroupMember> getMemberList() {
        return new ArrayList<>(members);
    }

    public synchronized ArrayList<GroupMember> getQuitMemberList() {
        return new ArrayList<>(quitMembers);
    }
}

/*
 * Keeps the location-sharing group view in step with the server and drives what is shown on the
 * map. Each entry point first checks the cached feature switch, login, network and whether a group
 * exists in GroupInfoManager, then calls the server through LocationShareRequester.
 * queryGroupInfo2 loads the user's group into GroupInfoManager, then registers the long-link
 * listener and starts the requester. pullGroupInfo compares fresh group data with the cached
 * snapshot and turns each difference into a JSON message passed to that listener's
 * dispatchMessage. It dispatches nothing until registerLongLinkListener2 has run. The start, stop
 * and head-icon methods act on the controller, the map layer and each member's icon state.
 */
package com.baidu.navisdk.module.locationshare.impl;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.baidunavis.maplayer.MapLayerManager;
import com.baidu.mapframework.api2.ComLongLinkDataCallback;
import com.baidu.mapframework.api2.EComLongLinkStatus;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.framework.message.bean.LocationShareMessage;
import com.baidu.navisdk.module.locationshare.model.GroupDestination;
import com.baidu.navisdk.module.locationshare.model.GroupInfoManager;
import com.baidu.navisdk.module.locationshare.model.GroupMember;
import com.baidu.navisdk.module.locationshare.model.MemberInfo;
import com.baidu.navisdk.module.locationshare.network.LocationShareErrorCode;
import com.baidu.navisdk.module.locationshare.network.LocationShareRequester;
import com.baidu.navisdk.module.locationshare.network.LongLinkManager;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.NetworkUtils;
import com.baidu.navisdk.util.http.center.HttpResponseHandler;
import com.baidu.navisdk.util.worker.WorkerCenter;
import com.baidu.navisdk.util.worker.WorkerConfig;
import com.baidu.navisdk.util.worker.WorkerTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton; its fields hold the cached open flag, the pending foreground pull task
 * and the single long-link and map-layer listeners, and every public method reads or replaces
 * these shared fields.
 */
public class LocationShareManager {
    private static final String TAG = "BNLocationShareManager";

    /**
     * Most recently submitted foreground pull, kept so that the next onForeground2 call can cancel
     * it before it runs; it is replaced on every foreground event.
     */
    private WorkerTask<String, String> pullGroupTask;
    /**
     * Cached copy of the location-share setting, filled on the first isLocationShareOpen2 call and
     * returned unchanged after that.
     */
    private boolean isOpen;

    /**
     * Becomes true once isOpen has been read from settings; nothing in this class sets it back to
     * false, so later changes to the setting are not picked up here.
     */
    private boolean isInited = false;

    /**
     * Null until registerLongLinkListener2 succeeds and again after unregisterLongLinkListener.
     * While it is null, pullGroupInfo builds no messages and the getter returns null.
     */
    private com.baidu.navisdk.module.locationshare.listener.LocationShareLongLinkListener longLinkListener;
    /**
     * Created lazily by startLocationShare (both when a group is already known and after a
     * successful query) and set to null by stopLocationShare; callers get it through
     * getLocationLayerListener.
     */
    private com.baidu.navisdk.module.locationshare.listener.LocationShareLayerListener locationLayerListener;

    private WeakReference<LocationShareObserver> weakObserver;

    public WeakReference<LocationShareObserver> getWeakObserver() {
        return weakObserver;
    }

    private LocationShareManager() {
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first loads this nested class, and JVM
     * class initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        private static LocationShareManager INSTANCE = new LocationShareManager();
    }

    public static LocationShareManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Lazily reads the switch from BNSettingManager on the first call and caches it. Every later
     * call returns the cached isOpen without touching settings, so the first caller fixes the
     * value for the life of the process.
     */
    public boolean isLocationShareOpen2() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "isLocationShareOpen() 111, mIsInited=" + isInited
                    + ", mIsOpen=" + isOpen
                    + ", BNSettingManager.isPreferenceInited()=" + BNSettingManager.isPreferenceInited());
        }
        if (!isInited) {
            // Settings may not be initialized yet when this runs early, so they are initialized
            // from the application context before the preference is read; otherwise
            // isLocationShareOpen would read from an uninitialized store.
            if (!BNSettingManager.isPreferenceInited()) {
                BNSettingManager.init(com.baidu.navisdk.framework.ContextProvider.getInstance().getApplicationContext());
            }
            isOpen = BNSettingManager.isLocationShareOpen();
            isInited = true;
        }
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "isLocationShareOpen() 222, mIsInited=" + isInited
                    + ", mIsOpen=" + isOpen);
        }
        return isOpen;
    }

    /**
     * Schedules a background pullGroupInfo() run each time the app comes to the foreground.
     */
    public void onForeground2() {
        // Cancels a pull that has not run yet, so quick background/foreground switching leaves at
        // most one queued pull instead of piling up server requests.
        if (pullGroupTask != null) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "onForeground(), cancel onForeground pullGroupInfo() task");
            }
            WorkerCenter.getInstance().cancelTask(pullGroupTask, false);
            pullGroupTask = null;
        }
        // The task body only calls pullGroupInfo and returns null; the String result is never
        // used.
        pullGroupTask = new WorkerTask<String, String>("pullGroupInfo", null) {
            @Override
            protected String execute() {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("BNWorkerCenter", "execute onForeground pullGroupInfo() task");
                }
                pullGroupInfo();
                return null;
            }
        };
        // Submitted as a normal worker task, so pullGroupInfo and the HTTP request it starts run
        // off the caller's thread.
        WorkerCenter.getInstance().submitNormalTask(pullGroupTask
                , new WorkerConfig(99, 0));
    }

    /**
     * Fetches the current group from the server and reports each change against the cached group
     * by feeding synthetic messages to the long-link listener. It returns quietly if the feature
     * is off, the user is logged out, the network is down or no group is known. This method does
     * not write the new values into GroupInfoManager itself; it only compares and dispatches.
     */
    private void pullGroupInfo() {
        if (!getInstance().isLocationShareOpen2()) {
            return;
        }
        if (!com.baidu.navisdk.framework.BNMapProxy.userIsLogin()) {
            return;
        }
        Context context = com.baidu.navisdk.framework.ContextProvider.getInstance().getApplicationContext();
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        if (!GroupInfoManager.getInstance().hasCreateOrAddGroup()) {
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        // The server is asked by group id when one is cached ("type" 0), otherwise by group code
        // ("type" 1). For example, an empty id with code "abc" sends type=1, group_code=abc. If
        // both are empty, no request is made.
        if (!TextUtils.isEmpty(GroupInfoManager.getInstance().getGroupId())) {
            params.put("type", "0");
            params.put("group_id", GroupInfoManager.getInstance().getGroupId());
        } else if (!TextUtils.isEmpty(GroupInfoManager.getInstance().getGroupCode())) {
            params.put("type", "1");
            params.put("group_code", GroupInfoManager.getInstance().getGroupCode());
        } else {
            return;
        }

        LocationShareRequester.getInstance().request("group/getinfo/", params, new HttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "pullGroupInfo, onFailure(), statusCode = " + statusCode + ", responseString=" + responseString);
                }
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "pullGroupInfo(), onSuccess(), statusCode = " + statusCode + ", responseString=" + responseString);
                }

                try {
                    JSONObject jsonObj = new JSONObject(responseString);
                    JSONObject resultJson = jsonObj.getJSONObject("result");
                    // -1 is the fallback for a missing "error" or "type" field, and the check
                    // below treats either -1 as a response to ignore.
                    int errorCode = resultJson.optInt("error", -1);
                    int type = resultJson.optInt("type", -1);
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e(TAG, "pullGroupInfo()" + ", errorCode=" + errorCode + ", type=" + type);
                    }

                    if (errorCode != -1 && type != -1) {
                        // Only responses with type 2001 are handled; inside that, errorCode 0 runs
                        // the full diff and three specific nonzero codes each produce a single
                        // message.
                        if (2001 == type) {
                            if (errorCode == 0) {
                                // Snapshot of the cached group taken before parsing; only the
                                // name, destination and member list take part in the comparison
                                // below, the rest is captured for the log line.
                                String oldGroupId = GroupInfoManager.getInstance().getGroupId();
                                String oldGroupName = GroupInfoManager.getInstance().getGroupName();
                                String oldGroupCode = GroupInfoManager.getInstance().getGroupCode();
                                String oldGroupExpireTime = GroupInfoManager.getInstance().getGroupExpireTime();
                                String oldCodeExpireTime = GroupInfoManager.getInstance().getCodeExpireTime();
                                String oldGroupCreator = GroupInfoManager.getInstance().getGroupCreator();
                                String oldIsGroupCreator = GroupInfoManager.getInstance().getIsGroupCreator();
                                String oldGroupCreateTime = GroupInfoManager.getInstance().getGroupCreateTime();
                                String oldGroupMemberCount = GroupInfoManager.getInstance().getGroupMemberCount();
                                String oldMaxMemberNumber = GroupInfoManager.getInstance().getMaxMemberNumber();
                                String oldGroupStatus = GroupInfoManager.getInstance().getGroupStatus();
                                GroupDestination oldGroupDestination = GroupInfoManager.getInstance().getGroupDestination();
                                ArrayList<GroupMember> oldMemberList = GroupInfoManager.getInstance().getMemberList();
                                ArrayList<GroupMember> oldQuitMemberList = GroupInfoManager.getInstance().getQuitMemberList();

                                if (LogUtil.LOGGABLE){
                                    LogUtil.e(TAG, "pullGroupInfo(), oldGroupInfo = "
                                        + "oldGroupId=" + oldGroupId
                                        + ", oldGroupName=" + oldGroupName
                                        + ", oldGroupCode=" + oldGroupCode
                                        + ", oldGroupExpireTime=" + oldGroupExpireTime
                                        + ", oldCodeExpireTime=" + oldCodeExpireTime
                                        + ", oldGroupCreator=" + oldGroupCreator
                                        + ", oldIsGroupCreator=" + oldIsGroupCreator
                                        + ", oldGroupCreateTime=" + oldGroupCreateTime
                                        + ", oldGroupMemberCount=" + oldGroupMemberCount
                                        + ", oldMaxMemberNumber=" + oldMaxMemberNumber
                                        + ", oldGroupStatus=" + oldGroupStatus
                                        + ", oldGroupDestination=" + oldGroupDestination
                                        + ", oldGroupMemberList=" + oldMemberList
                                        + ", oldQuitMemberList=" + oldQuitMemberList);
                                }

                                // getJSONObject throws when "group_info" is missing, so that case
                                // ends in the outer catch and nothing is dispatched.
                                JSONObject groupInfoObj = jsonObj.getJSONObject("group_info");
                                String newGroupId;
                                String newGroupName = null;
                                String newGroupCode;
                                String newGroupExpireTime;
                                String newCodeExpireTime;
                                String newGroupCreator;
                                String newIsGroupCreator;
                                String newGroupCreateTime;
                                String newGroupMemberCount;
                                String newMaxMemberNumber;
                                String newGroupStatus;
                                GroupDestination newGroupDestination = null;
                                ArrayList<GroupMember> newMemberList = null;

                                if (groupInfoObj != null) {
                                    try {
                                        // getString makes these fields mandatory: the first
                                        // missing one throws, the inner catch logs it, and the
                                        // diff below runs with whatever was parsed before that
                                        // point (newGroupName stays null if parsing stopped before
                                        // it).
                                        newGroupId = groupInfoObj.getString("group_id");
                                        newGroupName = groupInfoObj.getString("group_name");
                                        newGroupCode = groupInfoObj.getString("group_code");
                                        newGroupExpireTime = groupInfoObj.getString("group_expire_time");
                                        newCodeExpireTime = groupInfoObj.getString("code_expire_time");
                                        newGroupCreator = groupInfoObj.getString("group_creator");
                                        newIsGroupCreator = groupInfoObj.getString("is_group_creator");
                                        newGroupCreateTime = groupInfoObj.getString("group_create_time");
                                        newGroupMemberCount = groupInfoObj.getString("group_members_cnt");
                                        newMaxMemberNumber = groupInfoObj.getString("group_members_size");
                                        // group_status, the destination and the quit list use opt*
                                        // reads, so their absence does not stop parsing; the quit
                                        // list is read but not used afterwards.
                                        newGroupStatus = groupInfoObj.optString("group_status");

                                        JSONObject destinationObj = groupInfoObj.optJSONObject("group_destination");
                                        JSONArray memberListArray = groupInfoObj.getJSONArray("group_members");
                                        JSONArray quitMemberListArray = groupInfoObj.optJSONArray("quited_members");

                                        // Without a destination object, newGroupDestination stays
                                        // null and the destination comparison further down is
                                        // skipped.
                                        if (destinationObj != null) {
                                            String name = destinationObj.getString("name");
                                            String location = destinationObj.getString("location");
                                            String uid = destinationObj.getString("uid");
                                            String ctime = destinationObj.getString("ctime");
                                            newGroupDestination = new GroupDestination(name, location, uid, ctime);
                                        }

                                        // Each member entry is mapped into a MemberInfo wrapped in
                                        // a GroupMember. A missing field in any entry stops the
                                        // loop, keeping only the members already added.
                                        if (memberListArray != null) {
                                            for (int i = 0; i < memberListArray.length(); i++) {
                                                JSONObject memberObj = memberListArray.getJSONObject(i);
                                                MemberInfo memberInfo = new MemberInfo();
                                                String userId = memberObj.getString("user_id");
                                                String nickName = memberObj.getString("nickname");
                                                String location = memberObj.getString("location");
                                                String avatar = memberObj.getString("avatar");
                                                String lastActiveTime = memberObj.getString("last_active_time");
                                                memberInfo.setAvatar(avatar);
                                                memberInfo.setLastActiveTime(lastActiveTime);
                                                memberInfo.setLocation(location);
                                                memberInfo.setNickname(nickName);
                                                memberInfo.setUserId(userId);
                                                // The list is created on the first member, so an
                                                // empty "group_members" array leaves newMemberList
                                                // null, and every member-based comparison below is
                                                // then skipped.
                                                if (newMemberList == null) {
                                                    newMemberList = new ArrayList<GroupMember>();
                                                }
                                                GroupMember groupMember = new GroupMember(memberInfo);
                                                newMemberList.add(groupMember);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        LogUtil.printException("BNLocationShareManager, pullGroupInfo", e);
                                    }
                                }

                                ArrayList<GroupMember> joinedList = new ArrayList<>();
                                JSONObject locationMessage = null;
                                JSONObject locationContent = null;
                                JSONArray locationList = null;
                                // Member diff runs only when both the cached and the fresh lists
                                // exist. For each new member it scans the old list up to the first
                                // entry with the same user id.
                                if (newMemberList != null && oldMemberList != null) {
                                    for (GroupMember newMember : newMemberList) {
                                        boolean isNewMember = true;
                                        for (GroupMember oldMember : oldMemberList) {
                                            if (newMember.getUserId().equals(oldMember.getUserId())) {
                                                isNewMember = false;
                                            }
                                            // Every member whose location differs from the cached
                                            // one is added to a shared list, so all location
                                            // changes go out together as one type 9 message
                                            // instead of one message per member.
                                            if (newMember.getUserId().equals(oldMember.getUserId())
                                                    && !newMember.getLocation().equals(oldMember.getLocation())) { // 位置变化
                                                // The three containers are created together on the
                                                // first location change and stay null when nothing
                                                // moved, which is how the dispatch step knows
                                                // whether to send anything.
                                                if (locationMessage == null
                                                        && locationContent == null
                                                        && locationList == null) {
                                                    locationMessage = new JSONObject();
                                                    locationMessage.put("type", 9);
                                                    locationContent = new JSONObject();
                                                    locationList = new JSONArray();
                                                }
                                                JSONObject locationObj = new JSONObject();
                                                locationObj.put("user_id", newMember.getUserId());
                                                locationObj.put("location", newMember.getLocation());
                                                locationObj.put("last_active_time", newMember.getLastActiveTime());
                                                if (locationList != null) {
                                                    locationList.put(locationObj);
                                                }
                                            }

                                            // A nickname change is dispatched right away as its
                                            // own type 6 message with the user id and new
                                            // nickname, and only while a long-link listener is
                                            // registered.
                                            if (newMember.getUserId().equals(oldMember.getUserId())
                                                    && !newMember.getNickname().equals(oldMember.getNickname())) { // 昵称变化
                                                if (longLinkListener != null) {
                                                    JSONObject nickNameMsgJson = new JSONObject();
                                                    nickNameMsgJson.put("type", 6);
                                                    JSONObject nickNameJson = new JSONObject();
                                                    nickNameJson.put("user_id", newMember.getUserId());
                                                    nickNameJson.put("nickname", newMember.getNickname());
                                                    nickNameMsgJson.put("content", nickNameJson);
                                                    longLinkListener.dispatchMessage(EComLongLinkStatus.OK
                                                            , 1
                                                            , nickNameMsgJson.toString().getBytes()
                                                            , false);
                                                }
                                            }

                                            // 只比较第一个相同id的旧成员
                                            if (newMember.getUserId().equals(oldMember.getUserId())) {
                                                // Stops at the first old entry with the same id, so
                                                // if the cached list repeats an id, only its first
                                                // copy is compared.
                                                break;
                                            }
                                        }

                                        // 当前新的成员，在旧的列表里没有，说明是新加入的成员
                                        if (isNewMember) {
                                            joinedList.add(newMember);
                                        }
                                    }
                                }

                                // All four must be non-null for the single batched message; the
                                // list is attached to "content" under "list" only here, after
                                // every member has been checked.
                                if (longLinkListener != null
                                        && locationMessage != null
                                        && locationContent != null
                                        && locationList != null) { // 位置变化
                                    locationContent.put("list", locationList);
                                    locationMessage.put("content", locationContent);
                                    longLinkListener.dispatchMessage(EComLongLinkStatus.OK
                                            , 1
                                            , locationMessage.toString().getBytes()
                                            , false);
                                }

                                // Each joined member becomes a separate type 2 message carrying
                                // id, nickname, avatar, location and last active time.
                                if (longLinkListener != null && joinedList.size() > 0) {
                                    for (GroupMember member : joinedList) {
                                        JSONObject joinedMsgJson = new JSONObject();
                                        joinedMsgJson.put("type", 2);
                                        JSONObject joinedJson = new JSONObject();
                                        joinedJson.put("user_id", member.getUserId());
                                        joinedJson.put("nickname", member.getNickname());
                                        joinedJson.put("avatar", member.getAvatar());
                                        joinedJson.put("location", member.getLocation());
                                        joinedJson.put("last_active_time", member.getLastActiveTime());
                                        joinedMsgJson.put("content", joinedJson);
                                        longLinkListener.dispatchMessage(EComLongLinkStatus.OK
                                                , 1
                                                , joinedMsgJson.toString().getBytes()
                                                , false);
                                    }
                                }

                                // 旧的成员，在新的列表里没有
                                ArrayList<GroupMember> kickedList = new ArrayList<>();
                                // The reverse scan: an old member whose id is missing from the
                                // fresh list counts as removed. With old [A, B] and new [A, C],
                                // kickedList is [B]. Like the join check, it is skipped when
                                // either list is null.
                                if (oldMemberList != null && newMemberList != null) {
                                    for (GroupMember oldMember : oldMemberList) {
                                        boolean isKickedMember = true;
                                        for (GroupMember newMember : newMemberList) {
                                            if (oldMember.getUserId().equals(newMember.getUserId())) {
                                                isKickedMember = false;
                                                break;
                                            }
                                        }
                                        if (isKickedMember) {
                                            kickedList.add(oldMember);
                                        }
                                    }
                                }

                                // Each removed member gets its own type 4 message carrying only
                                // its user id.
                                if (longLinkListener != null && kickedList.size() > 0) {
                                    for (GroupMember member : kickedList) {
                                        JSONObject kickedMsgJson = new JSONObject();
                                        kickedMsgJson.put("type", 4);
                                        JSONObject kickedJson = new JSONObject();
                                        kickedJson.put("user_id", member.getUserId());
                                        kickedMsgJson.put("content", kickedJson);
                                        longLinkListener.dispatchMessage(EComLongLinkStatus.OK
                                                , 1
                                                , kickedMsgJson.toString().getBytes()
                                                , false);
                                    }
                                }

                                // A group name that differs from the cached one, including a null
                                // newGroupName after a parse failure, is reported as a type 7
                                // message with the new name.
                                if (longLinkListener != null && !oldGroupName.equals(newGroupName)) {
                                    JSONObject changeGroupNameMsgJson = new JSONObject();
                                    changeGroupNameMsgJson.put("type", 7);
                                    JSONObject changeGroupNameJson = new JSONObject();
                                    changeGroupNameJson.put("group_name", newGroupName);
                                    changeGroupNameMsgJson.put("content", changeGroupNameJson);
                                    longLinkListener.dispatchMessage(EComLongLinkStatus.OK
                                            , 1
                                            , changeGroupNameMsgJson.toString().getBytes()
                                            , false);
                                }

                                // The destination counts as changed when GroupDestination.equals
                                // says so. This comparison only runs when the response has a
                                // destination, so a destination the server no longer sends
                                // produces no message.
                                if (newGroupDestination != null
                                        && longLinkListener != null
                                        && !newGroupDestination.equals(oldGroupDestination)) {
                                    JSONObject destinationMsgJson = new JSONObject();
                                    destinationMsgJson.put("type", 8);
                                    JSONObject destinationJson = new JSONObject();
                                    destinationJson.put("name", newGroupDestination.getName());
                                    destinationJson.put("location", newGroupDestination.getLocation());
                                    destinationJson.put("uid", newGroupDestination.getUid());
                                    destinationJson.put("ctime", newGroupDestination.getCtime());
                                    destinationMsgJson.put("content", destinationJson);
                                    longLinkListener.dispatchMessage(EComLongLinkStatus.OK
                                            , 1
                                            , destinationMsgJson.toString().getBytes()
                                            , false);
                                }
                            } else if (longLinkListener != null && errorCode == 2103) {
                                // For errorCode 2103 a type 5 message is built from the cached
                                // group id and name, since the response carries no group data in
                                // this case.
                                JSONObject groupInfoMsgJson = new JSONObject();
                                groupInfoMsgJson.put("type", 5);
                                JSONObject groupInfoJson = new JSONObject();
                                groupInfoJson.put("group_id", GroupInfoManager.getInstance().getGroupId());
                                groupInfoJson.put("group_name", GroupInfoManager.getInstance().getGroupName());
                                groupInfoMsgJson.put("content", groupInfoJson);
                                longLinkListener.dispatchMessage(EComLongLinkStatus.OK
                                        , 1
                                        , groupInfoMsgJson.toString().getBytes()
                                        , false);
                            } else if (longLinkListener != null && errorCode == 2108) {
                                // For errorCode 2108 a type 3 message is sent with "member_ids"
                                // holding only the current user's id from GroupInfoManager.
                                JSONObject kickedMsgJson = new JSONObject();
                                kickedMsgJson.put("type", 3);

                                JSONObject kickedJson = new JSONObject();
                                JSONArray kickedArray = new JSONArray();
                                kickedArray.put(GroupInfoManager.getMyUserId());
                                kickedJson.put("member_ids", kickedArray);

                                kickedMsgJson.put("content", kickedJson);
                                longLinkListener.dispatchMessage(EComLongLinkStatus.OK
                                        , 1
                                        , kickedMsgJson.toString().getBytes()
                                        , false);
                            } else if (longLinkListener != null && errorCode == 2116) {
                                // For errorCode 2116 a type 11 message with no content is sent.
                                // Any other nonzero code, or any code while no listener is
                                // registered, is ignored.
                                JSONObject closedMsgJson = new JSONObject();
                                closedMsgJson.put("type", 11);
                                longLinkListener.dispatchMessage(EComLongLinkStatus.OK
                                        , 1
                                        , closedMsgJson.toString().getBytes()
                                        , false);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse and JSON build failures are caught here. Messages already dispatched
                    // before the failure stay sent, and the rest are dropped.
                    if (LogUtil.LOGGABLE) {
                        LogUtil.printException("BNLocationShareManager, pullGroupInfo", e);
                    }
                }
            }
        });
    }

    /**
     * Asks the server for the user's groups and loads one into GroupInfoManager. The callback is
     * not called when the early checks return, when the response type is not 3000, or when parsing
     * fails, so callers cannot rely on hearing back.
     */
    public void queryGroupInfo2(final com.baidu.navisdk.module.locationshare.listener.GroupQueryCallback listener) {
        if (!getInstance().isLocationShareOpen2()) {
            return;
        }
        if (!com.baidu.navisdk.framework.BNMapProxy.userIsLogin()) {
            return;
        }
        Context context = com.baidu.navisdk.framework.ContextProvider.getInstance().getApplicationContext();
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        // No parameters are sent; the request works on the logged-in user.
        LocationShareRequester.getInstance().request("user/getmygroups/", null, new HttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "queryGroupInfo, onFailure(), statusCode = " + statusCode + ", responseString=" + responseString);
                }
                if (listener != null) {
                    listener.onFailure();
                }
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "queryGroupInfo, onSuccess(), statusCode = " + statusCode + ", responseString=" + responseString);
                }

                try {
                    JSONObject jsonObj = new JSONObject(responseString);
                    JSONObject resultJson = jsonObj.getJSONObject("result");
                    int errorCode = resultJson.optInt("error", -1);
                    int type = resultJson.optInt("type", -1);
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e(TAG, "queryGroupInfo()" + ", errorCode=" + errorCode + ", type=" + type);
                    }

                    if (errorCode != -1 && type != -1) {
                        if (3000 == type) { // type, 3000 User Query My Group
                            if (errorCode == 0) {
                                JSONObject myGroupListObj = jsonObj.getJSONObject("my_group_list");
                                JSONArray createdGroupArray = myGroupListObj.getJSONArray("created_groups");
                                JSONArray joinedGroupArray = myGroupListObj.getJSONArray("joined_groups");
                                // A created group wins over a joined one, and only the first entry
                                // of the chosen array is parsed. If both arrays are empty, the
                                // location-share in-use flag is cleared.
                                if (createdGroupArray != null && createdGroupArray.length() > 0) {
                                    JSONObject memberJson = createdGroupArray.getJSONObject(0);
                                    GroupInfoManager.getInstance().parseGroupInfo(memberJson);
                                    BNSettingManager.setLocationShareUsing(true);
                                    // The route result is refreshed only on the created-group
                                    // path, not when a joined group is loaded.
                                    com.baidu.navisdk.module.routeresult.RouteResultManager.getInstance().update(null);
                                } else if (joinedGroupArray != null && joinedGroupArray.length() > 0) {
                                    JSONObject memberJson = joinedGroupArray.getJSONObject(0);
                                    GroupInfoManager.getInstance().parseGroupInfo(memberJson);
                                    BNSettingManager.setLocationShareUsing(true);
                                } else {
                                    BNSettingManager.setLocationShareUsing(false);
                                }
                            }

                            // Runs for any errorCode, so a group cached from earlier still gets
                            // the long-link listener registered and the requester started even
                            // when this query failed.
                            if (GroupInfoManager.getInstance().hasCreateOrAddGroup()) {
                                registerLongLinkListener2();
                                LocationShareRequester.getInstance().start(null, null);
                            }

                            // The listener receives the raw server errorCode; 0 means the group
                            // list was parsed above.
                            if (listener != null) {
                                listener.onResult(errorCode);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response is only logged; the listener gets neither onResult nor
                    // onFailure.
                    LogUtil.printException("BNLocationShareManager, queryGroupInfo", e);
                }
            }
        });
    }

    /**
     * Registers at most one long-link listener. It creates and registers one only when none
     * exists, the user is logged in and a group is known, so repeated calls are harmless.
     */
    public void registerLongLinkListener2() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "registerLongLinkListener(), mLongLinkListener=" + longLinkListener
                    + ",  BNMapProxy.userIsLogin()=" + com.baidu.navisdk.framework.BNMapProxy.userIsLogin()
                    + ", GroupInfoManager.getInstance().hasCreateOrAddGroup()=" + GroupInfoManager.getInstance().hasCreateOrAddGroup());
        }
        if (longLinkListener == null
                && com.baidu.navisdk.framework.BNMapProxy.userIsLogin()
                && GroupInfoManager.getInstance().hasCreateOrAddGroup()) {
            longLinkListener = new com.baidu.navisdk.module.locationshare.listener.LocationShareLongLinkListener();
            LongLinkManager.getInstance().register(longLinkListener);
        }
    }

    /**
     * Unregisters and clears the listener. After this, pullGroupInfo still runs but dispatches
     * nothing until registerLongLinkListener2 is called again.
     */
    public void unregisterLongLinkListener() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "unRegisterLongLinkListener(), mLongLinkListener=" + longLinkListener);
        }
        if (longLinkListener != null) {
            LongLinkManager.getInstance().unregister(longLinkListener);
            longLinkListener = null;
        }
    }

    /**
     * Starts showing shared locations. If a group is already cached it starts at once; otherwise
     * it first queries the server and starts only if that finds members. The in-use flag and
     * feature switch are checked first. A logged-out user triggers stopLocationShare instead of a
     * silent return.
     */
    public void startLocationShare() {
        if (!BNSettingManager.isLocationShareUsing()) {
            return;
        }

        if (!getInstance().isLocationShareOpen2()) {
            return;
        }
        if (!com.baidu.navisdk.framework.BNMapProxy.userIsLogin()) {
            stopLocationShare();
            return;
        }
        if (GroupInfoManager.getInstance().hasCreateOrAddGroup()) {
            // The controller is started and the map layer's listener is set to null before the
            // layer listener is created here.
            LocationShareController.getInstance().start();
            MapLayerManager.getInstance().setListener(null);
            if (locationLayerListener == null) {
                locationLayerListener = new com.baidu.navisdk.module.locationshare.listener.LocationShareLayerListener();
            }

            ArrayList<GroupMember> memberList = GroupInfoManager.getInstance().getMemberList();
            // Every member's icon-loaded flag is reset. Icons are reloaded for everyone except the
            // current user, who is skipped by isMyself.
            for (GroupMember member : memberList) {
                member.setIconLoaded(false);
                if (!GroupInfoManager.isMyself(member.getUserId())) {
                    com.baidu.navisdk.module.locationshare.view.HeadIconLoader.loadHeadIcon(member.getMarkerId(), member);
                }
            }
        } else {
            // No cached group: the start steps run from the query callback, and a failed request
            // does nothing (onFailure is empty).
            queryGroupInfo2(new com.baidu.navisdk.module.locationshare.listener.GroupQueryCallback() {
                @Override
                public void onFailure() {
                }

                @Override
                public void onResult(int errorCode) {
                    if (errorCode == 0) {
                        final ArrayList<GroupMember> memberList = GroupInfoManager.getInstance().getMemberList();
                        if (memberList != null && memberList.size() > 0) {
                            // A LocationShareMessage(0) is posted before starting, on this path
                            // only; the already-cached path above posts nothing.
                            MessageCenter.getInstance().post(new LocationShareMessage(0));
                            LocationShareController.getInstance().start();
                            MapLayerManager.getInstance().setListener(null);
                            if (locationLayerListener == null) {
                                locationLayerListener = new com.baidu.navisdk.module.locationshare.listener.LocationShareLayerListener();
                            }

                            // Unlike the cached path, this path does not reset the icon-loaded
                            // flags before loading icons.
                            for (GroupMember member : memberList) {
                                if (!GroupInfoManager.isMyself(member.getUserId())) {
                                    com.baidu.navisdk.module.locationshare.view.HeadIconLoader.loadHeadIcon(member.getMarkerId(), member);
                                }
                            }
                        }
                    } else {
                        // The error toast is shown only when logging is enabled. It uses the text
                        // from ERROR_MESSAGES when there is one, and the bare code otherwise.
                        if (LogUtil.LOGGABLE) {
                            String toastText = LocationShareErrorCode.ERROR_MESSAGES.get(errorCode);
                            if (!TextUtils.isEmpty(toastText)) {
                                toastText = "errorCode=" + errorCode + ", " + toastText;
                                TipTool.onCreateToastDialog(com.baidu.navisdk.framework.ContextProvider.getInstance().getContext(), toastText);
                            } else {
                                TipTool.onCreateToastDialog(com.baidu.navisdk.framework.ContextProvider.getInstance().getContext(), "errorCode=" + errorCode);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Stops the controller, drops the layer listener, clears the map layer and resets every member
     * to the detailed head icon. Member data and the long-link listener are kept, so
     * startLocationShare can resume without a new query.
     */
    public void stopLocationShare() {
        LocationShareController.getInstance().stop();
        locationLayerListener = null;
        MapLayerManager.getInstance().clear();

        ArrayList<GroupMember> memberList = GroupInfoManager.getInstance().getMemberList();
        if (memberList != null && memberList.size() > 0) {
            for (GroupMember member : memberList) {
                member.setSimpleHeadIcon(false);
            }
        }
    }

    /**
     * Switches every other member to the detailed head icon. An icon is reloaded only when its
     * flag actually flips, so a member already on the detailed icon costs nothing.
     */
    public void updateDetailHeadIcon() {
        final ArrayList<GroupMember> memberList = GroupInfoManager.getInstance().getMemberList();
        if (memberList != null && memberList.size() > 0) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "detailHeadIcon(), memberList=" + memberList);
            }
            for (GroupMember member : memberList) {
                if (!GroupInfoManager.isMyself(member.getUserId())) {
                    boolean preShowState = member.isSimpleHeadIcon();
                    boolean resultShowState = false;
                    member.setSimpleHeadIcon(resultShowState);
                    // Example: a member with isSimpleHeadIcon true flips to false and its icon is
                    // reloaded; a member already false is left alone.
                    if (preShowState != resultShowState) {
                        com.baidu.navisdk.module.locationshare.view.HeadIconLoader.loadHeadIcon(member.getMarkerId(), member);
                    }
                }
            }
        }
    }

    /**
     * Mirror of updateDetailHeadIcon: sets every other member to the simple icon and reloads only
     * those whose flag was false before.
     */
    public void updateSimpleHeadIcon() {
        final ArrayList<GroupMember> memberList = GroupInfoManager.getInstance().getMemberList();
        if (memberList != null && memberList.size() > 0) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "simpleHeadIcon(), memberList=" + memberList);
            }
            for (GroupMember member : memberList) {
                if (!GroupInfoManager.isMyself(member.getUserId())) {
                    boolean preShowState = member.isSimpleHeadIcon();
                    boolean resultShowState = true;
                    member.setSimpleHeadIcon(resultShowState);
                    if (preShowState != resultShowState) {
                        com.baidu.navisdk.module.locationshare.view.HeadIconLoader.loadHeadIcon(member.getMarkerId(), member);
                    }
                }
            }
        }
    }

    /**
     * Returns the registered long-link listener, or null before registerLongLinkListener2 succeeds
     * or after unregisterLongLinkListener.
     */
    public ComLongLinkDataCallback getLongLinkListener() {
        return longLinkListener;
    }

    /**
     * Returns null until startLocationShare creates the listener and again after
     * stopLocationShare.
     */
    public com.baidu.navisdk.module.locationshare.listener.LocationShareLayerListener getLocationLayerListener() {
        return locationLayerListener;
    }
}

// Stand-in for Baidu Navi SDK: the place a sharing group is heading to.
package com.baidu.navisdk.module.locationshare.model;

import java.util.Objects;

public class GroupDestination {
    private final String name;
    private final String location;
    private final String uid;
    private final String ctime;

    public GroupDestination(String name, String location, String uid, String ctime) {
        this.name = name;
        this.location = location;
        this.uid = uid;
        this.ctime = ctime;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getUid() {
        return uid;
    }

    public String getCtime() {
        return ctime;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GroupDestination)) {
            return false;
        }
        GroupDestination d = (GroupDestination) o;
        return Objects.equals(name, d.name) && Objects.equals(location, d.location)
                && Objects.equals(uid, d.uid) && Objects.equals(ctime, d.ctime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, location, uid, ctime);
    }
}

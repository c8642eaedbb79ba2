// Stand-in for RongCloud's IM SDK (IMLib model; the RongCloud IM service is not available here): the app registers no user info provider, so RongUserInfoManager has no user to give and none is ever made.
package io.rong.imlib.model;

public class UserInfo {
    private String name;

    public String getName() {
        return name;
    }
}

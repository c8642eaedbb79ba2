// Stand-in for RongCloud's IM SDK (IMLib model; the RongCloud IM service is not available here): no public service account exists on this machine, so RongIM.getPublicServiceProfile answers an error and none is ever made.
package io.rong.imlib.model;

public class PublicServiceProfile {
    private String name;

    public String getName() {
        return name;
    }
}

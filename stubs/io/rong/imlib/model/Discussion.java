// Stand-in for RongCloud's IM SDK (IMLib model; the RongCloud IM service is not available here): no discussion exists on this machine, so RongIM.getDiscussion answers NOT_IN_DISCUSSION and none is ever made.
package io.rong.imlib.model;

public class Discussion {
    private String name;

    public String getName() {
        return name;
    }
}

// Stand-in for RongCloud's IM SDK (IMLib model; the RongCloud IM service is not available here): a group's id and name, as the app gives them.
package io.rong.imlib.model;

import android.net.Uri;

public class Group {
    private final String id;
    private final String name;

    /** The stand-in's lists show no pictures, so the portrait is not kept. */
    public Group(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

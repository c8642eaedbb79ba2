/*
 * Holds six filter strings for a user list and exposes each through a getter, with nothing that
 * changes them after construction.
 */
package com.evnerix.du51.business.event;

public class FilterUserEvent {


    /**
     * Each field starts as an empty string, so values the two-argument constructor leaves out read
     * as empty rather than null.
     */
    private String type = "";

    private String sex = "";

    private String tag_ids = "";

    private String area_id = "";

    private String orientation = "";

    private String emotion = "";


    public FilterUserEvent(String type, String sex) {
        this.type = type;
        this.sex = sex;


    }

    /**
     * Stores each argument as given, null included, replacing the empty defaults.
     */
    public FilterUserEvent(String type, String sex, String tag_ids, String area_id, String orientation, String emotion) {
        this.type = type;
        this.sex = sex;
        this.tag_ids = tag_ids;
        this.area_id = area_id;
        this.orientation = orientation;
        this.emotion = emotion;

    }

    public String getType() {
        return type;
    }

    public String getSex() {
        return sex;
    }

    public String getTag_ids() {
        return tag_ids;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getEmotion() {
        return emotion;
    }
}

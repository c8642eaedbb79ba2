package com.evnerix.du51.business.home.model;

/**
 * Reply of the friend-add count check. WillAddActivity reads the fields directly, so they are public.
 */
public class AddFriendCountBean {

    public String errcode;
    public String errmsg;
    public DataBean data;

    public static class DataBean {

        public int times;
        public String message;
    }
}

/*
 * Keeps the phone number passed to the constructor and returns it unchanged from getBindPhone.
 */
package com.evnerix.du51.business.event;

public class BindEvent {

    private String bindPhone;

    public BindEvent(String s) {
        this.bindPhone = s;
    }

    public String getBindPhone() {
        return bindPhone;
    }
}

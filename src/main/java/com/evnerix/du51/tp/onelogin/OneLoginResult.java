/*
 * Callback with no data, fired when a login result arrives.
 */
package com.evnerix.du51.tp.onelogin;

public interface OneLoginResult {
    void onResult();
}

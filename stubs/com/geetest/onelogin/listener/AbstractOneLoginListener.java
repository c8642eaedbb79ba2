// Stand-in for Geetest OneLogin's AbstractOneLoginListener (service not served here): a plain
// stand-in; the caller's callback for the result of a token request.
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {

    /**
     * Called on the main thread with the result built by ResultBuilder.
     */
    public abstract void onResult(JSONObject jsonObject);
}

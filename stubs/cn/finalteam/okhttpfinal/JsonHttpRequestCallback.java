// Stand-in for okhttpfinal's JsonHttpRequestCallback (the library is not served here).
package cn.finalteam.okhttpfinal;

import com.alibaba.fastjson.JSONObject;

public class JsonHttpRequestCallback extends BaseHttpRequestCallback<JSONObject> {
}

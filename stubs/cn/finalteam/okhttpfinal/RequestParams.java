// Stand-in for okhttpfinal's RequestParams (the library is not served here): a JSON body or form parts.
package cn.finalteam.okhttpfinal;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    private final Map<String, String> formParts = new LinkedHashMap<>();
    private JSONObject json;

    public void applicationJson(JSONObject json) {
        this.json = json;
    }

    public void addFormDataPart(String key, String value) {
        formParts.put(key, value == null ? "" : value);
    }

    public void addFormDataPart(String key, int value) {
        addFormDataPart(key, String.valueOf(value));
    }

    JSONObject json() {
        return json;
    }

    Map<String, String> formParts() {
        return formParts;
    }

    @Override
    public String toString() {
        return json != null ? json.toJSONString() : formParts.toString();
    }
}

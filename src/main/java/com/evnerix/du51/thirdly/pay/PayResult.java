package com.evnerix.du51.thirdly.pay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The string PayTask.pay returns, in the form resultStatus={9000};memo={...};result={...}. Each
 * value runs from "key={" to the "}" that is followed by the next ";key={" or by the end, so a
 * result holding braces or ";" of its own stays whole. A missing key leaves its value null.
 */
public class PayResult {

    private static final Pattern ENTRY = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;\\w+=\\{|$)", Pattern.DOTALL);

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        Matcher m = ENTRY.matcher(rawResult.trim());
        while (m.find()) {
            if ("resultStatus".equals(m.group(1))) {
                resultStatus = m.group(2);
            } else if ("result".equals(m.group(1))) {
                result = m.group(2);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

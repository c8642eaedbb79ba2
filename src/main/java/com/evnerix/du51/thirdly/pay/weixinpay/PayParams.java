package com.evnerix.du51.thirdly.pay.weixinpay;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * WeChat pay parameters from the server, parsed with fastjson and copied into a PayReq by
 * WeiXinPayUtil. The server names the package value "package", a Java keyword.
 */
public class PayParams {

    public String appid;
    public String partnerid;
    public String prepayid;
    @JSONField(name = "package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}

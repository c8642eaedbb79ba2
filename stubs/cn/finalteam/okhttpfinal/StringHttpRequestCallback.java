// Stand-in for okhttpfinal's StringHttpRequestCallback (the library is not served here).
package cn.finalteam.okhttpfinal;

public class StringHttpRequestCallback extends BaseHttpRequestCallback<String> {
}

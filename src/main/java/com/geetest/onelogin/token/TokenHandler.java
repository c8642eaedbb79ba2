package com.geetest.onelogin.token;

/**
 * Declares no methods, so implementing it adds no required code.
 */
public interface TokenHandler {

}

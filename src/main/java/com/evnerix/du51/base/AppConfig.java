package com.evnerix.du51.base;

/**
 * Global settings and login state.
 */
public class AppConfig {
    /**
     * Base of every endpoint, ending in "/". The setting "du51.base_url" points it at the backend;
     * without it, the backend on this machine. App.checkHost replaces it with the host the
     * backend names.
     */
    public static String BASE_URL = System.getProperty("du51.base_url", "http://127.0.0.1:8351/");
    public static boolean isLogin;
    public static String userId;
}

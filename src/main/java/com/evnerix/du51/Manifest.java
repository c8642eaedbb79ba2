/*
 * Exposes one permission name as a string constant for lookup in code.
 */
package com.evnerix.du51;

/**
 * 此类为AndroidManifest.xml中申明权限的值
 */
public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE = "cn.rongcloud.im.permission.MIPUSH_RECEIVE";
    }
}

/*
 * Has no fields or methods, so an instance holds no data beyond its type.
 */
package com.evnerix.du51.business.event;

public class RefreshConverationList {
}

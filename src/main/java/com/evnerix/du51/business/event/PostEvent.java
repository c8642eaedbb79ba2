/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.evnerix.du51.business.event;

public class PostEvent {
}

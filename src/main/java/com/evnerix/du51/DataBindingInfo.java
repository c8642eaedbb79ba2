/*
 * Declares an empty public class with no fields or methods.
 */
package com.evnerix.du51;

public class DataBindingInfo {}

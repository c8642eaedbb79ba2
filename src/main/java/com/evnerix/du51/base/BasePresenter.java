package com.evnerix.du51.base;

/**
 * Contract every presenter shares: start loads what the paired view shows first.
 */
public interface BasePresenter {
    void start();
}

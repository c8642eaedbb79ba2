package com.evnerix.du51.base;

/**
 * Contract for a view that is paired with a presenter and can toggle a loading indicator.
 */
public interface BaseView<T> {
    /**
     * Set the presenter
     *
     * @param presenter
     */
    void setPresenter(T presenter);

    /**
     * Show the loading view
     */
    void showLoadingView(boolean active);
}

/*
 * Holds the login screen's display state for data binding: a page type, a title, the action button
 * text and four visibility flags. Each setter except setLoginPage stores its value and then calls
 * notifyPropertyChanged with its own numeric id, so bound views re-read the matching @Bindable
 * getter. The isLoginPage flag has no @Bindable getter and its setter sends no notification, so
 * changing it alone refreshes no view.
 */
package com.evnerix.du51.business.userinfo.login.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class LoginViewModel extends BaseObservable {

    /**
     * Starts at 0 and changes only through setPageType, which notifies listeners after storing the
     * new value.
     */
    private int  pageType = 0;
    private boolean isLoginPage = true;

    private String pageTitle = "登录";

    private String actionNextText = "登录";

    /**
     * By default the register and loss containers are shown and the timer and protocol views are
     * hidden, until a setter changes them.
     */
    private boolean registerVisiable = true;
    private boolean timerVisiable = false;
    private boolean lossContainerVisiable = true;
    private boolean protocolVisiable = false;

    @Bindable
    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
        // Listeners learn which property changed only from this id, so giving a setter another
        // setter's id would refresh the wrong binding.
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getActionNextText() {
        return actionNextText;
    }

    public void setActionNextText(String actionNextText) {
        this.actionNextText = actionNextText;
        notifyPropertyChanged(12);
    }

    @Bindable
    public boolean isRegisterVisiable() {
        return registerVisiable;
    }

    public void setRegisterVisiable(boolean registerVisiable) {
        this.registerVisiable = registerVisiable;
        notifyPropertyChanged(4);
    }

    public boolean isLoginPage() {
        return isLoginPage;
    }

    public void setLoginPage(boolean loginPage) {
        isLoginPage = loginPage;
    }

    @Bindable
    public boolean isTimerVisiable() {
        return timerVisiable;
    }

    public void setTimerVisiable(boolean timerVisiable) {
        this.timerVisiable = timerVisiable;
        notifyPropertyChanged(19);
    }
    @Bindable
    public boolean isLossContainerVisiable() {
        return lossContainerVisiable;
    }

    public void setLossContainerVisiable(boolean lossContainerVisiable) {
        this.lossContainerVisiable = lossContainerVisiable;
        notifyPropertyChanged(23);
    }

    @Bindable
    public boolean isProtocolVisiable() {
        return protocolVisiable;
    }

    public void setProtocolVisiable(boolean protocolVisiable) {
        this.protocolVisiable = protocolVisiable;
        notifyPropertyChanged(22);
    }

    @Bindable
    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
        notifyPropertyChanged(11);
    }
}

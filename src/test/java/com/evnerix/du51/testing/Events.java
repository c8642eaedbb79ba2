package com.evnerix.du51.testing;

import com.evnerix.du51.business.event.BindEvent;
import com.evnerix.du51.business.event.LoginEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/** Records the login and bind events the app posts, once registered on the EventBus. */
public class Events {
    /**
     * Entries keep posting order, so a test can compare the whole list, e.g. "[true]" after one
     * login.
     */
    public final List<Boolean> logins = new ArrayList<>();
    public final List<String> phones = new ArrayList<>();

    @Subscribe
    public void on(LoginEvent event) {
        logins.add(event.isLogin());
    }

    @Subscribe
    public void on(BindEvent event) {
        phones.add(event.getBindPhone());
    }
}

package com.fenmevik.component.commonpage.mvp.webview.entity;

/**
 * The user's authorisation at the shop.
 */
public class StoreAutBean {
    private boolean authorized;

    public boolean isAuthorized() {
        return authorized;
    }
}

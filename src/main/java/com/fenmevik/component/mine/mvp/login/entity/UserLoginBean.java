package com.fenmevik.component.mine.mvp.login.entity;

import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;

/**
 * A login's answer: the user with the token, and whether the account has a mobile yet (1) or must
 * bind one first (0).
 */
public class UserLoginBean extends PersonalInfo {
    private long userId;
    private int isBindMobile;

    public long getUserId() {
        return userId;
    }

    public int getIsBindMobile() {
        return isBindMobile;
    }
}

package com.fenmevik.component.mine.mvp.register;

/**
 * The account a registration created.
 */
public class UserInfo {
    private long userId;
    private String mobile;
    private String nickName;
}

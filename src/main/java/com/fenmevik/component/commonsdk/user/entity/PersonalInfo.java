package com.fenmevik.component.commonsdk.user.entity;

/**
 * The logged-in user.
 */
public class PersonalInfo {
    private String session_id;
    private String token;
    private String nickName;
    private String avatar;

    public String getSession_id() {
        return session_id;
    }

    public String getToken() {
        return token;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}

/*
 * Holds the logged-in user's session id, token and profile. session_id, token and invitationCode
 * have getters only, so after creation only nickname, avatar and inviter can change.
 */
package com.fenmevik.component.commonsdk.user.entity;

/**
 * The logged-in user: with the own invitation code, and the code of the inviter once entered.
 */
public class PersonalInfo {
    private String session_id;
    private String token;
    private String nickName;
    private String avatar;
    private String invitationCode;
    private String inviter;

    public String getSession_id() {
        return session_id;
    }

    public String getToken() {
        return token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getInviter() {
        return inviter;
    }

    /**
     * Sets the inviter's code once the user enters it; no check is made here.
     */
    public void setInviter(String inviter) {
        this.inviter = inviter;
    }
}

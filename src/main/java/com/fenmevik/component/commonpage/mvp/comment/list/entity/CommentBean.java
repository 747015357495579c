package com.fenmevik.component.commonpage.mvp.comment.list.entity;

/**
 * A comment: its author's name, text and time.
 */
public class CommentBean {
    private String nickName;
    private String content;
    private String createTime;

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}

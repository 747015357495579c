package com.fenmevik.component.commonres.base.entity;

/**
 * The server's answer: a code (200 when the call succeeded), a message and the data.
 */
public class BaseEntity<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

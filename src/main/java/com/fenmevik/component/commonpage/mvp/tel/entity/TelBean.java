package com.fenmevik.component.commonpage.mvp.tel.entity;

/**
 * A phone number offered in the phone dialog, with what it reaches.
 */
public class TelBean {
    private String name;
    private String tel;

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }
}

package com.fenmevik.component.commonservice.commonpage;

/**
 * The answer of a NewsService call.
 */
public interface OnNewsServiceCallBack {
    void onSuccess();

    void onFail(String msg);
}

package com.fenmevik.component.commonres.base.fragment;

/**
 * A fragment that takes the back press before its activity; true when it consumed it.
 */
public interface FragmentBackHandler {
    boolean onBackPressed();
}

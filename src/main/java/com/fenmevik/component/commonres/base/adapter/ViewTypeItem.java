package com.fenmevik.component.commonres.base.adapter;

/**
 * A row of a list whose rows have several layouts.
 */
public interface ViewTypeItem {
}

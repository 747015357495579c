package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.view.View;

import com.fenmevik.component.newstwo.mvp.list.holder.videovod.VideoVodHolder;

/**
 * A matrix account under its head (logo, name, "more" for its list) with its news one under
 * another; a tap on one opens it.
 */
public class NewMicromatrixListHolder extends VideoVodHolder {
    public NewMicromatrixListHolder(View itemView) {
        super(itemView);
    }
}

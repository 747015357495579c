package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.view.View;

import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readpaper.ReadPaper2Holder;

/**
 * A news item of a matrix account as a row: its title beside its picture; a tap opens it.
 */
public class OldMicromatrixListItemHolder extends ReadPaper2Holder {
    public OldMicromatrixListItemHolder(View itemView) {
        super(itemView);
    }
}

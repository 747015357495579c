package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject;

import android.view.View;

/**
 * A subject of a column page: its wide cover over its name; a tap opens the subject.
 */
public class JuxingSubjectItemHolderTwo extends SubjectItemHolderTwo {
    public JuxingSubjectItemHolderTwo(View itemView) {
        super(itemView);
    }
}

package com.fenmevik.component.newstwo.mvp.matrixmap.one;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A town's introduction: set to a width, shown on at most a number of lines, cut with an ellipsis.
 */
public class IntroTextView extends AppCompatTextView {

    public IntroTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void initWidth(int width) {
        setWidth(width);
    }

    public void initScaleCount(int count) {
        setMaxLines(count);
    }

    public void setIntroText(String text) {
        setText(text);
    }
}

/*
 * Stand-in for QMUI (com.qmuiteam.qmui), which no registry serves: a dialog with a title, a
 * message and a row of action buttons, each telling its listener its index.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class MessageDialogBuilder {
        private final Context mContext;
        private final List<CharSequence> mActionTexts = new ArrayList<>();
        private final List<QMUIDialogAction.ActionListener> mActionListeners = new ArrayList<>();
        private String mTitle;
        private CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            mContext = context;
        }

        public MessageDialogBuilder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public MessageDialogBuilder addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
            mActionTexts.add(text);
            mActionListeners.add(listener);
            return this;
        }

        /**
         * The stub builds plain TextViews with a fixed 20dp padding and uses the style only as the
         * Dialog theme, unlike QMUI, whose builder lays out and styles the title, message and
         * action buttons from its own layouts and theme attributes.
         */
        public QMUIDialog create(int style) {
            QMUIDialog dialog = new QMUIDialog(mContext, style);
            LinearLayout content = new LinearLayout(mContext);
            content.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (20 * mContext.getResources().getDisplayMetrics().density);
            content.setPadding(padding, padding, padding, padding);
            if (!TextUtils.isEmpty(mTitle)) {
                content.addView(text(mTitle));
            }
            content.addView(text(mMessage));
            LinearLayout actions = new LinearLayout(mContext);
            actions.setGravity(Gravity.END);
            for (int i = 0; i < mActionTexts.size(); i++) {
                TextView action = text(mActionTexts.get(i));
                action.setPadding(padding, padding / 2, 0, 0);
                int index = i;
                action.setOnClickListener(v -> mActionListeners.get(index).onClick(dialog, index));
                actions.addView(action);
            }
            content.addView(actions);
            dialog.setContentView(content);
            return dialog;
        }

        private TextView text(CharSequence text) {
            TextView view = new TextView(mContext);
            view.setText(text);
            return view;
        }
    }
}

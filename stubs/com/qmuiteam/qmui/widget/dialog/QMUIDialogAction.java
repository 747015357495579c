/*
 * Stand-in for QMUI (com.qmuiteam.qmui), which no registry serves: a button of a dialog.
 */
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}

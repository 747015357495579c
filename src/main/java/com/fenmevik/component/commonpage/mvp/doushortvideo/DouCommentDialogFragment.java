/*
 * Shows a short video's comments as a dialog. It inflates the same layout as the comment activity,
 * sets up its toolbar, and lets CommentFragment.show fill the list and commit containers through
 * the child fragment manager. onStart sizes the dialog to full width and two thirds of the screen
 * height.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.veldazo.cangnan.R;

/**
 * The comments of short video id in a dialog over the video, with the box to post one.
 */
@Route(path = "/common_page/common_page_dou_comment_dialog_fragment")
public class DouCommentDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.commonpage_activity_comment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.public_toolbar_title)).setText("评论");
        view.findViewById(R.id.public_toolbar_back).setOnClickListener(v -> dismiss());
        // The child fragment manager is used because the containers live in this dialog's own
        // view, not in the activity's.
        CommentFragment.show(getChildFragmentManager(), getArguments().getInt("id"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart because the dialog's window exists by then. For example, a screen 1920
        // px tall gives 1920 * 2 / 3 = 1280 px.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels * 2 / 3);
    }
}

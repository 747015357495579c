/*
 * Shows the policy passed as the "privacy" Parcelable argument in a dialog the user must answer.
 * Agreeing stores the policy's version through UserConfigUtil and closes the dialog. Disagreeing
 * finishes the host activity.
 */
package com.fenmevik.component.commonpage.mvp.privacypolicy;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.veldazo.cangnan.R;

/**
 * Shows the privacy policy of the "privacy" argument. 同意 keeps its version, so it is not shown
 * again; 不同意 leaves the app.
 */
public class PrivacyPolicyDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PrivacyEntity privacy = getArguments().getParcelable("privacy");
        View view = inflater.inflate(R.layout.commonpage_dialog_privacy_policy, container, false);
        ((TextView) view.findViewById(R.id.tv_privacy_title)).setText(privacy.getTitle());
        ((TextView) view.findViewById(R.id.tv_privacy_content)).setText(privacy.getContent());
        view.findViewById(R.id.btn_privacy_agree).setOnClickListener(v -> {
            // Only the version is stored here. Whether the dialog appears again depends on the
            // code that compares against this value.
            UserConfigUtil.setPrivacyVersion(privacy.getVersion());
            dismiss();
        });
        view.findViewById(R.id.btn_privacy_disagree).setOnClickListener(v -> getActivity().finish());
        // Back presses and outside taps cannot close the dialog, so it only ends through one of
        // the two buttons.
        setCancelable(false);
        return view;
    }
}

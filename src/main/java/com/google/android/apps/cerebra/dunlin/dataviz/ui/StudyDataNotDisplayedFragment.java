/*
 * Shows a notice for a study whose data is not displayed. onCreate reads the study name from the
 * "studyName" argument, and onCreateView, which runs later in the fragment lifecycle, puts it in a
 * title and formats it into the message string.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.R;

public final class StudyDataNotDisplayedFragment extends Fragment {
    /**
     * Stays null when the arguments are missing or lack "studyName", and the views then get null
     * as their title and format argument.
     */
    private String studyName;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558662, viewGroup, false);
        ((TextView) inflate.findViewById(2131362015)).setText(this.studyName);
        ((TextView) inflate.findViewById(2131362013)).setText(getString(R.string.study_data_not_displayed_message, this.studyName));
        ((TextView) inflate.findViewById(2131362012)).setText(R.string.study_data_not_displayed_detail);
        return inflate;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.mArguments;
        if (arguments != null) {
            String string = arguments.getString("studyName");
            if (string != null) {
                this.studyName = string;
            }
        }
    }
}

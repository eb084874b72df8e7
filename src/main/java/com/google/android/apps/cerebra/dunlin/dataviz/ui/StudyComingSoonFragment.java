/*
 * Shows a fixed layout with no data or arguments, for a study whose data page has no content yet.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BaseStudyComingSoonFragment;

public class StudyComingSoonFragment extends BaseStudyComingSoonFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558660, viewGroup, false);
    }
}

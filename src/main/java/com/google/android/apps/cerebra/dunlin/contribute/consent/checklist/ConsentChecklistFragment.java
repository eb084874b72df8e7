package com.google.android.apps.cerebra.dunlin.contribute.consent.checklist;

import com.google.android.apps.cerebra.dunlin.common.checklist.ChecklistFragment;

/**
 * The consent section of a study's checklist: the study's consent items, listed as the common
 * checklist lists them.
 */
public final class ConsentChecklistFragment extends ChecklistFragment {
}

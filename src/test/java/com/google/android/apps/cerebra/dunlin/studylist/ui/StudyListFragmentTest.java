/*
 * Opens the main activity on its Studies tab through the keyBottomNavPage extra and checks the
 * list's rows, the card click that opens a study's summary, and the alert dialog that a stored
 * error brings up at launch. Both tests wait for uiLoaded before reading any view.
 */
package com.google.android.apps.cerebra.dunlin.studylist.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;
import com.google.android.apps.cerebra.dunlin.studypages.StudySummaryActivity;

import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.PrefsProvider;

/** The Studies tab: the statistic row, one card per study, and the dialog of a stored fatal error. */
@RunWith(RobolectricTestRunner.class)
public class StudyListFragmentTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  /**
   * setup() runs create, start and resume before the polling for the loaded flag, so the list is
   * filled when tests read it.
   */
  private static MainActivity openStudiesTab() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class,
        new Intent().putExtra("keyBottomNavPage", "STUDIES")).setup().get();
    Eventually.until("main screen loaded", () -> activity.uiLoaded);
    return activity;
  }

  @Test
  public void showsStatisticThenRespiratoryStudyWhoseCardOpensItsSummary() {
    MainActivity activity = openStudiesTab();

    RecyclerView list = activity.findViewById(R.id.study_list_recycler);
    // Exactly two rows: the statistic text at 0 and the respiratory study's card at 1, whose name
    // view shows the checklist prompt string.
    assertEquals(2, list.getChildCount());
    assertEquals(activity.getString(R.string.study_list_statistic),
        ((TextView) list.getChildAt(0)).getText().toString());
    assertEquals(activity.getString(R.string.study_checklist_prompt),
        ((TextView) list.getChildAt(1).findViewById(R.id.study_name)).getText().toString());
    // With no stored errors, no alert dialog has been shown.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    list.getChildAt(1).findViewById(R.id.study_list_item).performClick();

    // Robolectric records started activities instead of launching them, so the intent is read back
    // here and must carry the study's id.
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(StudySummaryActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("respiratory_study", started.getStringExtra("studyID"));
  }

  @Test
  public void storedFatalErrorOpensTheDialogItsPlacePicks() {
    // STORAGE_FULL is the eighth code after UNKNOWN_ERROR, whose dialog is the storage one.
    PrefsProvider.get(RuntimeEnvironment.getApplication()).edit()
        .putStringSet("errors_respiratory_study", Set.of("STORAGE_FULL")).commit();

    // The error set is written under "errors_" plus the study id before the activity is built, so
    // it is already stored when the tab loads.
    MainActivity activity = openStudiesTab();

    // The latest alert dialog is the one the stored error opened, and it must show the storage
    // title and message.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    ShadowAlertDialog shown = shadowOf(dialog);
    assertEquals(activity.getString(R.string.study_error_storage_dialog_title), shown.getTitle().toString());
    assertEquals(activity.getString(R.string.study_error_storage_dialog_message), shown.getMessage().toString());
  }
}

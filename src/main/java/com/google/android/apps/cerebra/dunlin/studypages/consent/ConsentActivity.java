/*
 * Runs the consent step of enrolling in a study. onCreate requires a "studyID" extra, shows an
 * explanation fragment and starts the existing-participant check. recordConsent starts the consent
 * request. Each of the two requests keeps one LiveData, which a ConsentResultObserver watches. The
 * ConsentListener methods act on each outcome: success refreshes the session, stores the study as
 * enrolled and current, logs an event and opens the main screen, while failures show an alert.
 * Leaving through the up button or a consent cancel first asks for confirmation. studyId is set
 * only in onCreate, so both request methods depend on it having run.
 */
package com.google.android.apps.cerebra.dunlin.studypages.consent;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Group;

import com.google.android.apps.cerebra.dunlin.R;

import unnamed.kn;
import unnamed.ActivityCallback;
import unnamed.MessageDialogBuilder;
import unnamed.AsciiChars;
import unnamed.Logger;
import unnamed.ConsentActivityBase;
import unnamed.ConsentListener;
import unnamed.ConsentViewModel;
import unnamed.ProgressLossAlertDialogArgsBuilder;
import unnamed.DialogClickListeners;
import unnamed.ProgressLossAlertDialogArgs;
import unnamed.EnrollmentStore;
import unnamed.AbstractEventLogger;
import unnamed.ExitDialogListener;
import unnamed.ExplanationFragment;
import unnamed.FailureDialogListener;
import unnamed.FragmentTransaction;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProvider;
import unnamed.LiveData;
import unnamed.ParticipantInfo;
import unnamed.ParticipantViewModel;
import unnamed.ConsentResultObserver;
import unnamed.SessionController;

/** Activity to handle participant's consent for the study. */
public class ConsentActivity extends ConsentActivityBase implements ConsentListener {
  public static final Logger logger = Logger.create("com/google/android/apps/cerebra/dunlin/studypages/consent/ConsentActivity");

  /** Fully qualified {@link ComponentName} for {@code MainActivity}. */
  private static final ComponentName mainActivityComponent =
      ComponentName.createRelative("com.google.android.apps.cerebra.dunlin", ".main.MainActivity");
  /** Fully qualified {@link ComponentName} for {@code StudySummaryActivity}. */
  public static final ComponentName studySummaryActivityComponent =
      ComponentName.createRelative("com.google.android.apps.cerebra.dunlin", ".studypages.StudySummaryActivity");

  /**
   * None of these collaborators is assigned in this class, so each must be non-null before its
   * first use: the two factories in onCreate, and sessionController, enrollmentStore and
   * eventLogger in onConsentRecordingSuccess.
   */
  public AbstractEventLogger eventLogger;
  public EnrollmentStore enrollmentStore;
  public SessionController sessionController;
  public ViewModelFactory consentViewModelFactory;
  public ViewModelFactory participantViewModelFactory;
  private ConsentViewModel consentViewModel;
  private ParticipantViewModel participantViewModel;
  /**
   * Kept from the first recordConsent call so that later calls do not attach a second observer;
   * null until then.
   */
  private LiveData consentRecordingLiveData;
  /**
   * Plays the same role as consentRecordingLiveData, for the participant check.
   */
  private LiveData existingParticipantLiveData;

  /** Current study id. */
  public String studyId;
  /**
   * Read only by onExistingParticipantFailure, which needs this field and its name to be non-null.
   */
  public ParticipantInfo participant;
  public Fragment fragment;

  /**
   * Shows the confirmation asked before leaving: the positive button stays and the negative button
   * leaves. ExitDialogListener receives this activity and message. The message tells which path
   * led here: "Exited enrollment flow." comes from the up button and "Study consent cancelled."
   * from a cancel.
   */
  private final void showExitDialog(String message) {
    ProgressLossAlertDialogArgsBuilder builder = ProgressLossAlertDialogArgs.newBuilder();
    builder.setContext(this);
    builder.setTitle(R.string.consent_exit_dialog_title);
    builder.setMessage(R.string.consent_exit_dialog_message);
    builder.setPositiveButton(R.string.consent_exit_dialog_stay);
    builder.setNegativeButton(R.string.consent_exit_dialog_leave);
    builder.build().withListener(new ExitDialogListener(this, message)).show();
  }

  @Override
  protected final void onCreate(Bundle b) {
    super.onCreate(b);

    // Both factories must be non-null here. The view models are resolved before the study check,
    // so they exist even if the activity then finishes.
    participantViewModel = new ViewModelProvider(this, participantViewModelFactory).get(ParticipantViewModel.class);
    consentViewModel = new ViewModelProvider(this, consentViewModelFactory).get(ConsentViewModel.class);

    Intent intent = getIntent();
    String study = intent.getStringExtra("studyID");
    // With no extra there is nothing to request for, so the activity logs and finishes. The return
    // keeps the layout, fragment and participant check from running with a null studyId.
    if (study == null) {
      logger.atErrorLevel().withSourceLocation("com/google/android/apps/cerebra/dunlin/studypages/consent/ConsentActivity", "onCreate", 80, "ConsentActivity.java").log("No study ID specified for ConsentActivity. Exiting.");
      finish();
      return;
    }
    studyId = study;

    setContentView(2131558452);
    // The saved state is not checked, so every onCreate, recreation included, adds the fragment
    // and sends the participant check again.
    showConsentFragment();
    checkExistingParticipant();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // The up button opens the exit confirmation instead of navigating, and returning true marks
    // the item as handled. Other items go to the base class.
    if (item.getItemId() == android.R.id.home) {
      showExitDialog("Exited enrollment flow.");
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected final void onResume() {
    super.onResume();

    // The toolbar and action bar are set on every resume. The controller may be null, so it is
    // checked first.
    Toolbar toolbar = findViewById(2131362049);
    setActionBarToolbar(toolbar);
    kn actionBar = getActionBarController();
    if (actionBar != null) {
      actionBar.setHomeAsUpEnabled(true);
      actionBar.setHomeLabel(R.string.consent_up_description);
      actionBar.show();
    }

    // The frame must exist, since it is used without a null check. The group inside it is optional
    // and, when present, is hidden on each resume.
    FrameLayout frame = findViewById(2131362027);
    Group group = frame.findViewById(2131362848);
    if (group != null) {
      group.setVisibility(View.GONE);
    }
  }

  /**
   * Ask viewmodel to record a consent and setup observers.
   */
  public final void recordConsent() {
    // On later calls the LiveData returned by the new request is discarded. The result reaches the
    // activity only if the view model posts it to the LiveData kept from the first call.
    if (consentRecordingLiveData != null) {
      consentViewModel.recordConsent(studyId);
      return;
    }
    consentRecordingLiveData = consentViewModel.recordConsent(studyId);
    final ActivityCallback observer = new ActivityCallback(this, 4);
    consentRecordingLiveData.observe(this, new ConsentResultObserver(this, observer, 0));
  }

  /**
   * Query viewmodel to get existing participant information and setup observers.
   */
  public final void checkExistingParticipant() {
    // Follows the same reuse rule as recordConsent: there is one observer, and later calls only
    // resend the check.
    if (existingParticipantLiveData != null) {
      participantViewModel.checkParticipant(studyId);
      return;
    }
    existingParticipantLiveData = participantViewModel.checkParticipant(studyId);
    final ActivityCallback observer = new ActivityCallback(this, 5);
    existingParticipantLiveData.observe(this, new ConsentResultObserver(this, observer, 1));
  }

  @Override
  public final void onConsentCancelled() {
    // Cancelling consent leads to the same confirmation as the up button, with its own message.
    showExitDialog("Study consent cancelled.");
  }

  @Override
  public final void onConsentRecordingFailure(Throwable tr) {
    // Logs the cause, then shows an alert with a single OK button. FailureDialogListener is given
    // the throwable and runs when the alert is dismissed.
    logger.atErrorLevel().withCause(tr).withSourceLocation("com/google/android/apps/cerebra/dunlin/studypages/consent/ConsentActivity", "onConsentRecordingFailure", 129, "ConsentActivity.java").log("Consent request failed %s", tr);
    MessageDialogBuilder alert = new MessageDialogBuilder(this);
    alert.setTitle(R.string.consent_failure_dialog_title);
    alert.setMessage(R.string.consent_failure_dialog_message);
    alert.setPositiveButton(R.string.consent_dialog_ok, DialogClickListeners.CONSENT_FAILURE_OK);
    alert.setOnDismiss(new FailureDialogListener(this, tr, 0));
    alert.show();
  }

  @Override
  public final void onConsentRecordingSuccess() {
    // The session refresh and both store writes happen before the main activity starts. finish
    // then removes this activity, so going back from the main screen does not return to consent.
    sessionController.refresh();

    enrollmentStore.saveEnrolledStudy(studyId);
    enrollmentStore.saveCurrentStudy(studyId);

    eventLogger.logEvent(4);

    Intent i = new Intent();
    // Only the class name comes from mainActivityComponent, and the package is taken from the
    // application context. The extra picks the CONTRIBUTE page.
    i.setClassName(getApplicationContext(), mainActivityComponent.getClassName());
    i.putExtra("keyBottomNavPage", "CONTRIBUTE");
    startActivity(i);
    finish();
  }

  @Override
  public final void onExistingParticipantFailure(Throwable tr) {
    // The log wording and the dialog treat this failure as a duplicate enrollment in studyId.
    logger.atErrorLevel().withCause(tr).withSourceLocation("com/google/android/apps/cerebra/dunlin/studypages/consent/ConsentActivity", "onExistingParticipantFailure", 146, "ConsentActivity.java").log("Participant already consented to study %s", studyId);
    MessageDialogBuilder alert = new MessageDialogBuilder(this);
    alert.setTitle(R.string.consent_duplicate_dialog_title);
    Resources resources = getResources();
    char[] chars = participant.getName().toCharArray();
    // Upper-case ASCII letters only, leaving all other characters as they are.
    for (int i = 0; i < chars.length; i++) {
      if (AsciiChars.isLowerCase(chars[i])) {
        // XOR with 0x20 clears the lowercase bit, so 'a' (0x61) becomes 'A' (0x41) and a name
        // "Ann" shows as "ANN".
        chars[i] = (char) (chars[i] ^ 0x20);
      }
    }
    // The message is written to params directly because it is a formatted string holding the
    // upper-cased name, not a resource id like the ones setMessage takes above.
    alert.params.message = resources.getString(R.string.consent_duplicate_dialog_message, String.valueOf(chars));
    alert.setPositiveButton(R.string.consent_dialog_ok, DialogClickListeners.DUPLICATE_ENROLLMENT_OK);
    alert.setOnDismiss(new FailureDialogListener(this, tr, 1));
    alert.show();
  }

  public final void showConsentFragment() {
    // Puts a new ExplanationFragment holding the consent explanation text into the container view
    // and commits the transaction.
    FragmentTransaction transaction = getFragmentHost().beginTransaction();
    transaction.setFragment(2131362271, ExplanationFragment.newInstance(getResources().getString(R.string.consent_explanation_text)));
    transaction.commit();
  }

}

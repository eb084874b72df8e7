/*
 * Runs a psychomotor vigilance task in two stages that take turns in one container view. onCreate
 * reads a required main config and an optional practice config from intent extras into fields,
 * then shows the practice fragment. showStimulusFragment fills the same container with a stimulus
 * fragment picked from a config's stimulus type, and showPracticeFragment puts the practice screen
 * back. The close button and the back key both lead to onBackPressed, which restores the practice
 * screen and opens an exit dialog that finishes the activity. numPracticeAttempts has to be set
 * before showPracticeFragment runs, because it is copied into the fragment's arguments.
 */
package com.google.android.apps.cerebra.dunlin.pvt;

import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.apps.cerebra.dunlin.R;

import java.util.Optional;

import unnamed.BundleProtos;
import unnamed.Logger;
import unnamed.ConfirmationDialogBuilder;
import unnamed.ConfirmationDialogs;
import unnamed.DotStimulusFragment;
import unnamed.FragmentTransaction;
import unnamed.PracticePvtConfig;
import unnamed.ProtoRegistry;
import unnamed.PvtActivityBase;
import unnamed.PvtConfig;
import unnamed.PvtPracticeFragment;
import unnamed.StimulusCallback;
import unnamed.StimulusFragment;
import unnamed.StimulusTypes;
import unnamed.TimerStimulusFragment;
import unnamed.WhiteScreenStimulusFragment;

/**
 * Psychomotor Vigilance Task activity.
 *
 * <p>This Activity manages 2 different stages of PVT: Practice test and Main Assessment Test.
 */
public final class PvtActivity extends PvtActivityBase {

  public static final Logger logger =
      Logger.forName("com/google/android/apps/cerebra/dunlin/pvt/PvtActivity");

  /**
   * Set only in onCreate when the main config extra exists; otherwise it stays null.
   */
  public PvtConfig pvtConfig;
  /**
   * Empty when the intent has no practice extra; null if onCreate returned early.
   */
  public Optional practicePvtConfig;
  /**
   * Stays 0 when there is no practice extra; passed to every practice fragment this activity
   * creates.
   */
  public int numPracticeAttempts = 0;

  @Override
  public final void onBackPressed() {

    // Bring up exit confirmation dialog.
    logger.atInfo()
        .withSource("com/google/android/apps/cerebra/dunlin/pvt/PvtActivity", "onBackPressed", 84, "PvtActivity.java")
        .log("Back pressed.");
    // The practice fragment replaces whatever stage was showing before the dialog opens, so
    // cancelling the dialog leaves the practice screen, not the interrupted attempt.
    showPracticeFragment();
    ConfirmationDialogBuilder dialogBuilder = ConfirmationDialogs.builder();
    dialogBuilder.setActivity(this);
    dialogBuilder.setTitleRes(R.string.pvt_exit_title);
    dialogBuilder.setMessageRes(R.string.pvt_exit_message);
    dialogBuilder.setPositiveButtonRes(R.string.pvt_exit_confirm);
    dialogBuilder.setNegativeButtonRes(R.string.pvt_exit_cancel);
    dialogBuilder.build().withListener(v -> finish()).show();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558639);
    ImageView closeButton = findViewById(R.id.exit_pvt);
    // Routing the close button through onBackPressed gives it the same dialog and reset as the
    // back key.
    closeButton.setOnClickListener(v -> onBackPressed());

    // Without the main config the method logs and returns: pvtConfig stays null, no fragment is
    // shown and the activity stays open.
    if (!getIntent().hasExtra("psychomotorVigilanceTaskConfig")) {
      logger.atSevere()
          .withSource("com/google/android/apps/cerebra/dunlin/pvt/PvtActivity", "onCreate", 53, "PvtActivity.java")
          .log("Unable to initialize PvtActivity without a PVT config. Missing argument in intent.");
      return;
    }
    Bundle intent = getIntent().getExtras();
    // Throws NullPointerException here if the intent carries no extras bundle.
    intent.getClass();
    pvtConfig = BundleProtos.get(
        intent,
        "psychomotorVigilanceTaskConfig",
        PvtConfig.DEFAULT_INSTANCE,
        ProtoRegistry.getDefault());

    if (getIntent().hasExtra("practicePsychomotorVigilanceTaskConfig")) {
      Bundle b2 = getIntent().getExtras();
      b2.getClass();
      PracticePvtConfig jujPractice = BundleProtos.get(b2,
          "practicePsychomotorVigilanceTaskConfig",
          PracticePvtConfig.DEFAULT_INSTANCE,
          ProtoRegistry.getDefault());
      // A practice extra without a nested config falls back to the default instance, so the
      // Optional is never empty once that extra exists.
      practicePvtConfig = Optional.of(jujPractice.config == null ? PvtConfig.DEFAULT_INSTANCE : jujPractice.config);
      numPracticeAttempts = jujPractice.numAttempts;
    } else {
      practicePvtConfig = Optional.empty();
    }

    showPracticeFragment();
  }

  /** Loads the correct stimulus fragment specified by a {@link PvtConfig}. */
  public final void showStimulusFragment(PvtConfig pvtConfig, StimulusCallback callback) {
    int stimulusValue = pvtConfig.stimulus;
    // An unset stimulus type is treated like an unrecognized one.
    int stimulusType = StimulusTypes.fromValue(stimulusValue);
    if (stimulusType == 0) {
      stimulusType = 1;
    }

    StimulusFragment stimulusFragment;
    // Only types 3, 4 and 5 produce a fragment; every other value falls to default and throws
    // IllegalArgumentException.
    switch (stimulusType) {
      case 3:
        stimulusFragment = StimulusFragment.newInstance(TimerStimulusFragment.class, pvtConfig);
        break;
      case 4:
        stimulusFragment = StimulusFragment.newInstance(DotStimulusFragment.class, pvtConfig);
        break;
      case 5:
        stimulusFragment = StimulusFragment.newInstance(WhiteScreenStimulusFragment.class, pvtConfig);
        break;
      default:
        String stimulusKind;
        // The name comes from the raw value rather than stimulusType, so an unset value (0,
        // rewritten to 1 above) is reported as "UNRECOGNIZED", and a value mapping to 2 gives
        // "Unknown stimulus: UNKNOWN".
        switch (StimulusTypes.fromValue(stimulusValue)) {
          case 2:
            stimulusKind = "UNKNOWN";
            break;
          case 3:
            stimulusKind = "TIMER";
            break;
          case 4:
            stimulusKind = "DOT";
            break;
          case 5:
            stimulusKind = "WHITE_SCREEN";
            break;
          default:
            stimulusKind = "UNRECOGNIZED";
            break;
        }

        throw new IllegalArgumentException("Unknown stimulus: " + stimulusKind);
    }
    // The callback is attached before the transaction commits, so the fragment already has it when
    // it is added.
    stimulusFragment.callback = callback;
    FragmentTransaction transaction = getPageManager().beginTransaction();
    // Uses the same container as the practice fragment, so only one stage is visible at a time.
    transaction.replace(R.id.container_attempt, stimulusFragment);
    transaction.commit();
  }

  public final void showPracticeFragment() {
    PvtPracticeFragment pvtPracticeFragment = new PvtPracticeFragment();
    Bundle args = pvtPracticeFragment.arguments;
    // A new fragment may have no arguments bundle yet, so one is created before the attempt count
    // is written.
    if (args == null) {
      args = new Bundle();
      pvtPracticeFragment.setArgumentsBundle(args);
    }
    args.putInt("numPracticePvtAttempts", numPracticeAttempts);
    // Back-reference that lets the practice fragment reach this activity.
    pvtPracticeFragment.pvtHost = this;
    FragmentTransaction transaction = getPageManager().beginTransaction();
    transaction.replace(R.id.container_attempt, pvtPracticeFragment);
    transaction.commit();
  }
}

/*
 * Lets a user view and set two pairs of start and end times of day for audio collection in the
 * study named by the "studyID" extra. onCreate loads each stored time from settingsRepository and
 * shows it formatted. It gives each field a focus listener that holds the loaded Optional and a
 * distinct code from 4 to 7. showTimePicker opens a picker preset to a given time or the current
 * clock time and passes the choice to TimePickedListener. onResume starts a stopwatch and onPause
 * logs the elapsed screen time, so onResume must run before onPause.
 */
package com.google.android.apps.cerebra.dunlin.studypages;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Optional;

import unnamed.kn;
import unnamed.AudioCollectionSettingsActivityBase;
import unnamed.AudioSettingsStore;
import unnamed.Clock;
import unnamed.Logger;
import unnamed.Stopwatch;
import unnamed.AbstractEventLogger;
import unnamed.StudyClickListener;
import unnamed.Ticker;
import unnamed.TimeFieldFocusListener;
import unnamed.TimePickedListener;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerSheet;
import unnamed.Ticker;

/**
 * Activity to manage audio collection settings.
 */
public final class AudioCollectionSettingsActivity extends AudioCollectionSettingsActivityBase {

  private static final Logger logger =
      Logger.forName("com/google/android/apps/cerebra/dunlin/studypages/AudioCollectionSettingsActivity");

  /**
   * Must be assigned before onCreate reaches the time setup, since it is read there without a null
   * check.
   */
  public AudioSettingsStore settingsRepository;

  /**
   * Assigned only when the extra is present; it is the study ID sent with the screen-time log.
   */
  private String studyId;

  /**
   * Supplies the current instant for formatting and for the picker's default time.
   */
  public Clock clock;
  /**
   * Despite its name, this is the screen-time stopwatch; onResume replaces it each time.
   */
  private Stopwatch eventLogger;

  /**
   * This and the three fields below hold the loaded times and stay null when nothing is stored for
   * that slot.
   */
  public LocalTime startTime;

  public LocalTime endTime;

  public LocalTime secondStartTime;

  public LocalTime secondEndTime;

  public TextInputEditText startTimeInput;
  public TextInputEditText endTimeInput;
  public TextInputEditText secondStartTimeInput;
  public TextInputEditText secondEndTimeInput;
  public MaterialButton saveButton;
  public AbstractEventLogger analyticsLogger;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String id = getIntent().getStringExtra("studyID");
    // With no study ID the activity logs, finishes and returns before any layout is set.
    if (id == null) {
      logger.atSevere()
          .withSource("com/google/android/apps/cerebra/dunlin/studypages/AudioCollectionSettingsActivity", "onCreate", 63, "AudioCollectionSettingsActivity.java")
          .log("Study ID is null. Unable to load audio collection settings activity.");
      finish();
      return;
    }
    studyId = id;

    setContentView(2131558438);

    // Layout set up
    startTimeInput = findViewById(R.id.inputStartTime);
    endTimeInput = findViewById(R.id.inputEndTime);
    secondStartTimeInput = findViewById(R.id.inputSecondStartTime);
    secondEndTimeInput = findViewById(R.id.inputSecondEndTime);
    saveButton = (MaterialButton) findViewById(R.id.buttonSave);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setAppBarToolbar(toolbar);
    kn actionBar = getAppBar();
    // The app bar can be null, so the up arrow and title are set only when it exists.
    if (actionBar != null) {
      actionBar.setShowHomeAsUp(true);
      actionBar.setTitleRes(R.string.audio_settings_title);
    }

    // Start time set up
    Optional startTimeOpt = settingsRepository.getFirstStartTime(id);
    if (startTimeOpt.isPresent()) {
      startTime = (LocalTime) startTimeOpt.get();
      startTimeInput.setText(formatTime(startTime.getHour(), startTime.getMinute()));
    }
    // The listener keeps the Optional loaded here, not whatever the field shows after later edits.
    startTimeInput.setOnFocusChangeListener(new TimeFieldFocusListener(this, startTimeOpt, 4));

    // End time set up
    Optional endTimeOpt = settingsRepository.getFirstEndTime(id);
    if (endTimeOpt.isPresent()) {
      endTime = (LocalTime) endTimeOpt.get();
      endTimeInput.setText(formatTime(endTime.getHour(), endTime.getMinute()));
    }
    endTimeInput.setOnFocusChangeListener(new TimeFieldFocusListener(this, endTimeOpt, 5));

    // Second start time set up
    Optional secondStartTimeOpt = settingsRepository.getSecondStartTime(id);
    if (secondStartTimeOpt.isPresent()) {
      secondStartTime = (LocalTime) secondStartTimeOpt.get();
      secondStartTimeInput.setText(
          formatTime(secondStartTime.getHour(), secondStartTime.getMinute()));
    }
    secondStartTimeInput.setOnFocusChangeListener(new TimeFieldFocusListener(this, secondStartTimeOpt, 6));

    // Second end time set up
    Optional secondEndTimeOpt = settingsRepository.getSecondEndTime(id);
    if (secondEndTimeOpt.isPresent()) {
      secondEndTime = (LocalTime) secondEndTimeOpt.get();
      secondEndTimeInput.setText(formatTime(secondEndTime.getHour(), secondEndTime.getMinute()));
    }
    secondEndTimeInput.setOnFocusChangeListener(new TimeFieldFocusListener(this, secondEndTimeOpt, 7));

    // Save button set up
    saveButton.setEnabled(areAllFieldsFilled());
    // The click listener receives the study ID so that saving applies to this study.
    findViewById(R.id.buttonSave)
        .setOnClickListener(new StudyClickListener(this, id, 3, null));
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow takes the same path as the back key.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onPause() {
    // The stopwatch is stopped first, so the logged elapsed time covers only the span since the
    // last onResume.
    eventLogger.stop();
    super.onPause();
    analyticsLogger.logScreenTime(
        "AudioCollectionSettingsActivity",
        studyId,
        eventLogger.elapsed(),
        false);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // A new stopwatch on every resume keeps each logged period separate instead of adding them up.
    eventLogger = Stopwatch.startWith(Ticker.SYSTEM);
  }

  /**
   * Formats the hour and minute into a String on format h:mm a.
   */
  public final String formatTime(int hour, int minute) {
    // Takes today's date in the system zone and replaces only the hour and minute; the seconds
    // remain but the pattern does not print them.
    ZonedDateTime now = clock.now().atZone(ZoneId.systemDefault());
    ZonedDateTime zonedTime = now.withHour(hour).withMinute(minute);

    // Format the time using the ZonedDateTime's formatter
    DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("h:mm a");
    return zonedTime.format(timeFormatter);
  }

  /**
   * Shows a time picker dialog to select a time.
   */
  public final void showTimePicker(boolean isStartTime, boolean isFirstTime, Optional preselectedTime) {
    // With no preselected time, the current hour and minute in the system zone are used and the
    // seconds are dropped.
    LocalTime time = (LocalTime) preselectedTime
        .orElseGet(
            () -> {
              ZonedDateTime now = clock.now().atZone(ZoneId.systemDefault());
              return LocalTime.of(now.getHour(), now.getMinute());
            });
    int hour = time.getHour();
    int minute = time.getMinute();
    TimePickerBuilder timerDialogBuilder = new TimePickerBuilder((byte[]) null);
    timerDialogBuilder.applyClockFormat();
    timerDialogBuilder.setHour(hour);
    timerDialogBuilder.setMinute(minute);
    timerDialogBuilder.titleRes = R.string.audio_time_picker_title;
    TimePickerSheet dialogFragment = TimePickerSheet.create(timerDialogBuilder);

    dialogFragment.show(getPageManager(), "tag");
    // The two flags tell the listener which of the four fields receives the picked time.
    dialogFragment.addOnConfirmListener(
        new TimePickedListener(this, dialogFragment, isStartTime, isFirstTime));
  }

  /**
   * Checks if all the time fields are filled.
   *
   * @return true if all fields are filled, false otherwise.
   */
  public final boolean areAllFieldsFilled() {
    CharSequence startTimeText = startTimeInput.getText();
    CharSequence endTimeText = endTimeInput.getText();
    CharSequence secondStartTimeText = secondStartTimeInput.getText();
    CharSequence secondEndTimeText = secondEndTimeInput.getText();
    // A null or empty text counts as unfilled, and the first unfilled field ends the check.
    return startTimeText != null
        && startTimeText.length() != 0
        && endTimeText != null
        && endTimeText.length() != 0
        && secondStartTimeText != null
        && secondStartTimeText.length() != 0
        && secondEndTimeText != null
        && secondEndTimeText.length() != 0;
  }
}

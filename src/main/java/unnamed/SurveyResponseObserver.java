/*
 * Fills the check-in detail layout from one survey response each time the fragment's LiveData
 * emits. An empty Optional only logs a warning. Otherwise the sickness answer is set first. When
 * the answer is YES, a plain symptom list and a name-and-severity list follow. The test list is
 * always set, and a name-and-result list is added when the person was tested. The three behaviour
 * frequencies come last. Resources come from the fragment's contextWrapper, and rows are built by
 * the fragment's createHtmlItem and createTextItem.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SicknessResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResult;

import java.util.Optional;
import java.util.stream.Collectors;

final class SurveyResponseObserver implements Observer2<Optional<CheckInSurveyResponseEvent>> {
  private final CheckInSurveyDetailFragment fragment;
  /**
   * Used only in the warning when no row matches.
   */
  private final long surveyId;
  /**
   * The fragment's root view; every findViewById below searches within it.
   */
  private final View view;

  SurveyResponseObserver(
          CheckInSurveyDetailFragment fragment, long surveyId, View view) {
    this.fragment = fragment;
    this.surveyId = surveyId;
    this.view = view;
  }

  @Override
  public void onChanged(Optional<CheckInSurveyResponseEvent> checkInResponseOptional) {
    // No row has this id. The warning is the only effect, so every field keeps whatever it showed
    // before.
    if (!checkInResponseOptional.isPresent()) {
      CheckInSurveyDetailFragment.logger.atWarning()
              .withInjectedLogSite(
                      "com/google/android/apps/cerebra/dunlin/studies/respiratory/dataviz/CheckInSurveyDetailFragment",
                      "lambda$attachSurveyResponseToView$0", 87, "CheckInSurveyDetailFragment.java")
              .log("No check-in survey has id: %d", surveyId);
      return;
    }

    CheckInSurveyResponseEvent checkInResponse = checkInResponseOptional.get();

    Context context = fragment.contextWrapper;

    String sicknessText;
    TextView sicknessTextView = view.findViewById(R.id.view_checkin_card_feel_sick_content);
    // The string arrays are indexed by the enum's declaration order.
    switch (checkInResponse.feltSick.ordinal()) {
      case 0: {
        sicknessText = context.getResources().getStringArray(R.array.checkin_feeling_returns)[0];
        break;
      }
      case 1: {
        sicknessText = context.getResources().getStringArray(R.array.checkin_feeling_returns)[1];
        break;
      }
      case 2: {
        sicknessText = context.getResources().getStringArray(R.array.checkin_feeling_returns)[2];
        break;
      }
      // An ordinal above 2 has no label picked here, so it throws instead of showing a wrong
      // entry.
      default: throw new AssertionError("Unknown sickness response: " + checkInResponse.feltSick);
    }
    sicknessTextView.setText(sicknessText);

    // Only a YES answer touches the symptom views below.
    if (checkInResponse.feltSick == CheckInSurveyResponseEventEntity$SicknessResponse.YES) {
      LinearLayout contentView = view.findViewById(R.id.view_symptoms_list_content);
      // The LiveData emits again whenever the table changes, so earlier rows are cleared first;
      // without this the rows would pile up.
      contentView.removeAllViews();
      contentView.setVisibility(View.VISIBLE);
      view.findViewById(R.id.view_checkin_card_symptoms_title).setVisibility(View.VISIBLE);
      view.findViewById(R.id.view_symptoms_list_title).setVisibility(View.VISIBLE);
      TextView symptomsList = view.findViewById(R.id.view_checkin_card_symptoms_content);
      symptomsList.setVisibility(View.VISIBLE);
      // Severity i pairs with entry i of the symptoms array. Every severity except DID_NOT_HAVE
      // counts here, a wider set than the card subtitle's reportable set.
      ImmutableList<CheckInSurveyResponseEventEntity$SymptomSeverity> severities =
              SurveyUtils.buildSymptomResponses(checkInResponse);
      ImmutableList.Builder<String> symptomsBuilder = ImmutableList.builder();
      for (int i = 0; i < severities.size(); i++) {
        CheckInSurveyResponseEventEntity$SymptomSeverity severity = severities.get(i);
        if (severity != CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE) {
          symptomsBuilder.add(fragment.contextWrapper
                                      .getResources()
                  .getStringArray(R.array.respiratory_study_symptoms)[i]);
        }
      }
      // Names are joined one per line: severities [MILD, DID_NOT_HAVE, SEVERE] with names A, B, C
      // give "A\nC". When no symptom is reported, the string is empty and the "none" text is shown
      // instead.
      String symptomsListString = (String) (symptomsBuilder
              .build()).stream()
              .collect(Collectors.joining("\n"));
      symptomsList.setText(
              symptomsListString.isEmpty() ? fragment.contextWrapper.getString(R.string.none) : symptomsListString);
      // A second pass over the same severities adds two rows per reported symptom: an HTML row
      // with the symptom name, then a plain row with its severity.
      ImmutableList<CheckInSurveyResponseEventEntity$SymptomSeverity> symptomSeverities =
              SurveyUtils.buildSymptomResponses(checkInResponse);
      for (int i = 0; i < symptomSeverities.size(); i++) {
        CheckInSurveyResponseEventEntity$SymptomSeverity severity = symptomSeverities.get(i);
        if (severity != CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE) {
          String symptom = context.getResources().getStringArray(R.array.respiratory_study_symptoms)[i];

          contentView.addView(fragment.createHtmlItem(
                  context.getString(R.string.display_respiratory_symptom_frequency_format, symptom)));

          String symptomSeverityReturn;
          // Ordinals 0 to 2 pick from the severity labels array, ordinal 3 shows a dash, and any
          // other ordinal throws.
          switch (severity.ordinal()) {
            case 0: {
              symptomSeverityReturn = context.getResources().getStringArray(R.array.checkin_severity_returns)[0];
              break;
            }
            case 1: {
              symptomSeverityReturn = context.getResources().getStringArray(R.array.checkin_severity_returns)[1];
              break;
            }
            case 2: {
              symptomSeverityReturn = context.getResources().getStringArray(R.array.checkin_severity_returns)[2];
              break;
            }
            case 3: {
              symptomSeverityReturn = "-";
              break;
            }
            default: throw new AssertionError("Unknown symptom severity: " + severity);
          }
          contentView.addView(fragment.createTextItem(symptomSeverityReturn));
        }
      }
    }

    // test result
    String testResultString;
    TextView testResultText = view.findViewById(R.id.view_checkin_card_testing_results_content);
    // Test result i pairs with entry i of the tests array. This plain list is filled whatever the
    // gotTested answer is.
    ImmutableList<CheckInSurveyResponseEventEntity$TestResult> testResults = SurveyUtils.buildOtherResponses(checkInResponse);
    ImmutableList.Builder<String> testResultsBuilder = ImmutableList.builder();
    for (int i = 0; i < testResults.size(); i++) {
      CheckInSurveyResponseEventEntity$TestResult testResult = testResults.get(i);
      if (testResult != CheckInSurveyResponseEventEntity$TestResult.DID_NOT_RECEIVE) {
        testResultsBuilder.add(
                fragment.contextWrapper.getResources().getStringArray(R.array.respiratory_study_tests)[i]);
      }
    }
    // Works like the symptom list: received tests are joined one per line, and the "none" text is
    // shown when none were received.
    testResultString = (String) testResultsBuilder.build().stream()
            .collect(Collectors.joining("\n"));
    testResultText.setText(
            testResultString.isEmpty() ? fragment.contextWrapper.getString(R.string.none) : testResultString);

    // test positive or negative for each test result
    if (checkInResponse.gotTested == CheckInSurveyResponseEventEntity$TestResponse.YES) {
      LinearLayout listContent = view.findViewById(R.id.view_testing_results_list_content);
      // Cleared for the same reason as the symptom rows, since each emission rebuilds the list.
      listContent.removeAllViews();
      listContent.setVisibility(View.VISIBLE);
      view.findViewById(R.id.view_testing_results_title).setVisibility(View.VISIBLE);

      // Adds two rows per received test: an HTML row with the test name, then a plain row with its
      // result.
      ImmutableList<CheckInSurveyResponseEventEntity$TestResult> testResultsResponses =
              SurveyUtils.buildOtherResponses(checkInResponse);
      for (int i = 0; i < testResultsResponses.size(); i++) {
        CheckInSurveyResponseEventEntity$TestResult testResult = testResultsResponses.get(i);
        if (testResult != CheckInSurveyResponseEventEntity$TestResult.DID_NOT_RECEIVE) {
          String testName = context.getResources().getStringArray(R.array.respiratory_study_tests)[i];

          listContent.addView(fragment.createHtmlItem(
                  context.getString(R.string.display_respiratory_test_name_format, testName)));

          String testResultReturn;
          // Ordinals 0 and 1 pick from the result labels array, ordinal 2 shows a dash, and any
          // other ordinal throws.
          switch (testResult.ordinal()) {
            case 0: {
              testResultReturn = context.getResources().getStringArray(R.array.checkin_result_returns)[0];
              break;
            }
            case 1: {
              testResultReturn = context.getResources().getStringArray(R.array.checkin_result_returns)[1];
              break;
            }
            case 2: {
              testResultReturn = "-";
              break;
            }
            default: throw new AssertionError("Unknown test result: " + testResult);
          }
          listContent.addView(fragment.createTextItem(testResultReturn));
        }
      }
    }

    TextView socialDistanceFrequencyTextView = view.findViewById(R.id.view_checkin_card_social_distance_frequency_content);
    // Social distancing and mask use share one label helper in SurveyUtils. Workplace contact
    // below is mapped by hand instead.
    socialDistanceFrequencyTextView.setText(SurveyUtils.actionFrequencyLabel(context,
            checkInResponse.socialDistanceFrequency));

    TextView maskUsageFrequencyTextView = view.findViewById(R.id.view_checkin_card_mask_usage_frequency_content);
    maskUsageFrequencyTextView.setText(SurveyUtils.actionFrequencyLabel(context,
            checkInResponse.maskUsageFrequency));

    TextView workplaceContactFrequencyTextView = view.findViewById(R.id.view_checkin_card_workplace_contact_frequency_content);
    String workplaceContactFrequency;
    // Ordinals 0 to 5 index the six-entry contact frequencies array directly; any other ordinal
    // throws.
    switch (checkInResponse.workplaceContactFrequency.ordinal()) {
      case 0: {
        workplaceContactFrequency = context.getResources().getStringArray(R.array.respiratory_checkin_survey_contact_frequencies)[0];
        break;
      }

      case 1: {
        workplaceContactFrequency = context.getResources().getStringArray(R.array.respiratory_checkin_survey_contact_frequencies)[1];
        break;
      }

      case 2: {
        workplaceContactFrequency = context.getResources().getStringArray(R.array.respiratory_checkin_survey_contact_frequencies)[2];
        break;
      }

      case 3: {
        workplaceContactFrequency = context.getResources().getStringArray(R.array.respiratory_checkin_survey_contact_frequencies)[3];
        break;
      }

      case 4: {
        workplaceContactFrequency = context.getResources().getStringArray(R.array.respiratory_checkin_survey_contact_frequencies)[4];
        break;
      }

      case 5: {
        workplaceContactFrequency = context.getResources().getStringArray(R.array.respiratory_checkin_survey_contact_frequencies)[5];
        break;
      }

      default: {
        throw new AssertionError("Unknown action frequency: " + checkInResponse.workplaceContactFrequency);
      }
    }

    workplaceContactFrequencyTextView.setText(workplaceContactFrequency);

    // Asks for one redraw of the root view after every field has been set.
    view.invalidate();
  }
}

/*
 * Fills the intake survey detail views from one survey response each time c is called with an
 * Optional of the response. Every field follows the same steps: find the TextView by id, set text
 * built from the response, then call the fragment's attachEditClickListener with an int that, in
 * edit mode, reaches the host's onOptionSelected on click. Enum answers become text by indexing a
 * string array resource with the enum's ordinal, lists are joined one label per line, and the
 * COVID, flu and vaccination detail groups are shown or hidden from the matching answer.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import android.content.Context;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;

import java.util.Optional;
import java.util.stream.Collectors;

final class IntakeSurveyViewBinder implements Observer2 {
    /**
     * Supplies editMode and the context for every string lookup; the fragment's context must be
     * non-null before c runs.
     */
    private final IntakeSurveyDetailFragment fragment;
    /**
     * Inflated layout from the fragment; every findViewById below searches it, so the ids must
     * exist in whichever layout edit mode selected, or setText fails on a null view.
     */
    private final View rootView;

    public IntakeSurveyViewBinder(IntakeSurveyDetailFragment intakeSurveyDetailFragment, View view) {
        this.fragment = intakeSurveyDetailFragment;
        this.rootView = view;
    }

    @Override
    public final void c(Object value) {
        IntakeSurveyDetailFragment intakeSurveyDetailFragment = this.fragment;
        View view = this.rootView;
        // The unchecked cast assumes the value is an Optional of IntakeSurveyResponseEntity;
        // anything else fails with ClassCastException once get() is used.
        Optional<IntakeSurveyResponseEntity> optional = (Optional) value;
        // Outside edit mode only a completed survey is shown.
        if (!optional.isPresent() || (!intakeSurveyDetailFragment.editMode && !optional.get().intakeFinished)) {
            ((LogBuilder) ((LogBuilder) IntakeSurveyDetailFragment.LOGGER.c()).n("com/google/android/apps/cerebra/dunlin/studies/respiratory/dataviz/IntakeSurveyDetailFragment", "lambda$attachSurveyResponseToView$0", 86, "IntakeSurveyDetailFragment.java")).r("No finished intake survey was found.");
            return;
        }
        IntakeSurveyResponseEntity intakeSurveyResponseEntity = optional.get();
        TextView textView = (TextView) view.findViewById(2131361899);
        // Age is shown as its plain decimal number, e.g. 34 becomes "34".
        textView.setText(String.valueOf(intakeSurveyResponseEntity.age));
        // The ints passed to attachEditClickListener differ per field, so the listener can tell
        // which answer was tapped.
        intakeSurveyDetailFragment.attachEditClickListener(textView, 2131951677);
        TextView textView2 = (TextView) view.findViewById(2131361912);
        IntakeSurveyResponseEventEntity.Gender gender = intakeSurveyResponseEntity.gender;
        String genderText;
        // Each of ordinals 0 to 4 picks the same index of one string array; a null gender throws
        // NullPointerException here and an ordinal above 4 throws AssertionError.
        switch (gender.ordinal()) {
            case 0:
                genderText = intakeSurveyDetailFragment.context.getResources().getStringArray(2130903052)[0];
                break;
            case 1:
                genderText = intakeSurveyDetailFragment.context.getResources().getStringArray(2130903052)[1];
                break;
            case 2:
                genderText = intakeSurveyDetailFragment.context.getResources().getStringArray(2130903052)[2];
                break;
            case 3:
                genderText = intakeSurveyDetailFragment.context.getResources().getStringArray(2130903052)[3];
                break;
            case 4:
                genderText = intakeSurveyDetailFragment.context.getResources().getStringArray(2130903052)[4];
                break;
            default:
                throw new AssertionError("Unknown gender response: " + gender);
        }
        textView2.setText(genderText);
        intakeSurveyDetailFragment.attachEditClickListener(textView2, 2131951885);
        // Each race/ethnicity goes through RaceEthnicityLabeler and the labels are joined by
        // newline, so two values give two lines with no trailing newline; an empty list shows a
        // fixed fallback string instead.
        String str = (!intakeSurveyResponseEntity.raceEthnicities.isEmpty() ? (String) intakeSurveyResponseEntity.raceEthnicities.stream().map(new RaceEthnicityLabeler(intakeSurveyDetailFragment)).collect(Collectors.joining("\n")) : intakeSurveyDetailFragment.context.getString(2131952091));
        TextView textView3 = (TextView) view.findViewById(2131361915);
        textView3.setText(str);
        intakeSurveyDetailFragment.attachEditClickListener(textView3, 2131952105);
        TextView textView4 = (TextView) view.findViewById(2131361902);
        // The string chosen for true here is also the one used for ordinal 0 of flu diagnosis and
        // vaccination status, and the one for false matches their ordinal 1.
        textView4.setText(intakeSurveyResponseEntity.hadCovidBeforeStudy ? intakeSurveyDetailFragment.context.getString(2131952277) : intakeSurveyDetailFragment.context.getString(2131952002));
        intakeSurveyDetailFragment.attachEditClickListener(textView4, 2131951794);
        // Both branches set the group's visibility (0 is VISIBLE, 8 is GONE), so a later call with
        // a changed answer also reverses an earlier choice.
        if (intakeSurveyResponseEntity.hadCovidBeforeStudy) {
            view.findViewById(2131362038).setVisibility(0);
            TextView textView5 = (TextView) view.findViewById(2131361904);
            Context context = intakeSurveyDetailFragment.context;
            Optional optional2 = intakeSurveyResponseEntity.covidMonth;
            // An absent month shows the same string as ordinal 2 of the flu status switches, and
            // the year is then not shown at all.
            if (!optional2.isPresent()) {
                textView5.setText(context.getString(2131951829));
            } else {
                String orDefaultText = SurveyUtils.orDefaultText(context, optional2);
                int i = intakeSurveyResponseEntity.covidYear;
                int length = String.valueOf(orDefaultText).length();
                // Capacity is the month text length plus 12: one for the space and eleven for the
                // longest int, "-2147483648"; a 3-character month text gives capacity 15, and the
                // builder grows anyway if that is exceeded.
                StringBuilder sb = new StringBuilder(length + 12);
                sb.append(orDefaultText);
                sb.append(" ");
                sb.append(i);
                textView5.setText(sb.toString());
            }
            intakeSurveyDetailFragment.attachEditClickListener(textView5, 2131951792);
            TextView textView6 = (TextView) view.findViewById(2131361903);
            // Diagnosis methods are joined one per line with no fallback, so an empty list leaves
            // the view with empty text.
            textView6.setText((String) intakeSurveyResponseEntity.covidDiagnosisMethods.stream().map(new DiagnosisMethodLabeler(intakeSurveyDetailFragment)).collect(Collectors.joining("\n")));
            intakeSurveyDetailFragment.attachEditClickListener(textView6, 2131951793);
        } else {
            view.findViewById(2131362038).setVisibility(8);
        }
        TextView textView7 = (TextView) view.findViewById(2131361907);
        IntakeSurveyResponseEventEntity.DiagnosisStatus diagnosisStatus = intakeSurveyResponseEntity.hadFluLastSeason;
        String diagnosisStatusText;
        // Ordinals 0, 1 and 2 map to three single strings rather than an array; any further
        // ordinal throws AssertionError.
        switch (diagnosisStatus.ordinal()) {
            case 0:
                diagnosisStatusText = intakeSurveyDetailFragment.context.getString(2131952277);
                break;
            case 1:
                diagnosisStatusText = intakeSurveyDetailFragment.context.getString(2131952002);
                break;
            case 2:
                diagnosisStatusText = intakeSurveyDetailFragment.context.getString(2131951829);
                break;
            default:
                throw new AssertionError("Unknown diagnosis status: " + diagnosisStatus);
        }
        textView7.setText(diagnosisStatusText);
        intakeSurveyDetailFragment.attachEditClickListener(textView7, 2131951878);
        // Only YES opens the flu details; the other two statuses hide them. Comparing with == is
        // enough since enum constants are singletons.
        if (intakeSurveyResponseEntity.hadFluLastSeason == IntakeSurveyResponseEventEntity.DiagnosisStatus.YES) {
            view.findViewById(2131362163).setVisibility(0);
            TextView textView8 = (TextView) view.findViewById(2131361909);
            textView8.setText(SurveyUtils.orDefaultText(intakeSurveyDetailFragment.context, intakeSurveyResponseEntity.fluMonth));
            intakeSurveyDetailFragment.attachEditClickListener(textView8, 2131951877);
            TextView textView9 = (TextView) view.findViewById(2131361908);
            // Unlike COVID, flu has a single diagnosis method, labeled through SurveyUtils rather
            // than a labeler and join.
            textView9.setText(SurveyUtils.diagnosisMethodLabel(intakeSurveyDetailFragment.context, intakeSurveyResponseEntity.fluDiagnosisMethod));
            intakeSurveyDetailFragment.attachEditClickListener(textView9, 2131951876);
        } else {
            view.findViewById(2131362163).setVisibility(8);
        }
        TextView textView10 = (TextView) view.findViewById(2131361910);
        IntakeSurveyResponseEventEntity.VaccinationStatus vaccinationStatus = intakeSurveyResponseEntity.hadFluVaccination;
        String vaccinationStatusText;
        switch (vaccinationStatus.ordinal()) {
            case 0:
                vaccinationStatusText = intakeSurveyDetailFragment.context.getString(2131952277);
                break;
            case 1:
                vaccinationStatusText = intakeSurveyDetailFragment.context.getString(2131952002);
                break;
            case 2:
                vaccinationStatusText = intakeSurveyDetailFragment.context.getString(2131951829);
                break;
            default:
                throw new AssertionError("Unknown vaccination status: " + vaccinationStatus);
        }
        textView10.setText(vaccinationStatusText);
        intakeSurveyDetailFragment.attachEditClickListener(textView10, 2131951880);
        // Only YES shows the vaccination month; its group is hidden for every other status.
        if (intakeSurveyResponseEntity.hadFluVaccination == IntakeSurveyResponseEventEntity.VaccinationStatus.YES) {
            view.findViewById(2131362164).setVisibility(0);
            TextView textView11 = (TextView) view.findViewById(2131361911);
            textView11.setText(SurveyUtils.orDefaultText(intakeSurveyDetailFragment.context, intakeSurveyResponseEntity.fluVaccinationMonth));
            intakeSurveyDetailFragment.attachEditClickListener(textView11, 2131951882);
        } else {
            view.findViewById(2131362164).setVisibility(8);
        }
        // Same pattern as race/ethnicity: one HealthConditionLabeler label per line, or a separate
        // fallback string when the list is empty.
        String str2 = (!intakeSurveyResponseEntity.healthConditions.isEmpty() ? (String) intakeSurveyResponseEntity.healthConditions.stream().map(new HealthConditionLabeler(intakeSurveyDetailFragment)).collect(Collectors.joining("\n")) : intakeSurveyDetailFragment.context.getString(2131952005));
        TextView textView12 = (TextView) view.findViewById(2131361913);
        textView12.setText(str2);
        intakeSurveyDetailFragment.attachEditClickListener(textView12, 2131951888);
        TextView textView13 = (TextView) view.findViewById(2131361916);
        IntakeSurveyResponseEventEntity.SmokerStatus smokerStatus = intakeSurveyResponseEntity.smokerStatus;
        String smokerStatusText;
        // Ordinals 0 to 3 index one string array, which needs at least four entries; ordinal 4 or
        // above throws AssertionError.
        switch (smokerStatus.ordinal()) {
            case 0:
                smokerStatusText = intakeSurveyDetailFragment.context.getResources().getStringArray(2130903074)[0];
                break;
            case 1:
                smokerStatusText = intakeSurveyDetailFragment.context.getResources().getStringArray(2130903074)[1];
                break;
            case 2:
                smokerStatusText = intakeSurveyDetailFragment.context.getResources().getStringArray(2130903074)[2];
                break;
            case 3:
                smokerStatusText = intakeSurveyDetailFragment.context.getResources().getStringArray(2130903074)[3];
                break;
            default:
                throw new AssertionError("Unknown smoker status: " + smokerStatus);
        }
        textView13.setText(smokerStatusText);
        intakeSurveyDetailFragment.attachEditClickListener(textView13, 2131952177);
        TextView textView14 = (TextView) view.findViewById(2131361898);
        // Adults and children use the same familySizeLabel formatting, each passed its own
        // household count.
        textView14.setText(SurveyUtils.familySizeLabel(intakeSurveyDetailFragment.context, intakeSurveyResponseEntity.numberOfAdultsInHousehold));
        intakeSurveyDetailFragment.attachEditClickListener(textView14, 2131951674);
        TextView textView15 = (TextView) view.findViewById(2131361901);
        textView15.setText(SurveyUtils.familySizeLabel(intakeSurveyDetailFragment.context, intakeSurveyResponseEntity.numberOfChildrenInHousehold));
        intakeSurveyDetailFragment.attachEditClickListener(textView15, 2131951717);
        TextView textView16 = (TextView) view.findViewById(2131361900);
        IntakeSurveyResponseEventEntity.IncomeBucket incomeBucket = intakeSurveyResponseEntity.annualHouseholdIncome;
        String incomeBucketText;
        // Seven income buckets map to indices 0 to 6 of one array, so the array needs at least
        // seven entries.
        switch (incomeBucket.ordinal()) {
            case 0:
                incomeBucketText = intakeSurveyDetailFragment.context.getResources().getStringArray(2130903056)[0];
                break;
            case 1:
                incomeBucketText = intakeSurveyDetailFragment.context.getResources().getStringArray(2130903056)[1];
                break;
            case 2:
                incomeBucketText = intakeSurveyDetailFragment.context.getResources().getStringArray(2130903056)[2];
                break;
            case 3:
                incomeBucketText = intakeSurveyDetailFragment.context.getResources().getStringArray(2130903056)[3];
                break;
            case 4:
                incomeBucketText = intakeSurveyDetailFragment.context.getResources().getStringArray(2130903056)[4];
                break;
            case 5:
                incomeBucketText = intakeSurveyDetailFragment.context.getResources().getStringArray(2130903056)[5];
                break;
            case 6:
                incomeBucketText = intakeSurveyDetailFragment.context.getResources().getStringArray(2130903056)[6];
                break;
            default:
                throw new AssertionError("Unknown income bucket: " + incomeBucket);
        }
        textView16.setText(incomeBucketText);
        intakeSurveyDetailFragment.attachEditClickListener(textView16, 2131951679);
        // Asks the framework to redraw the root view once all text and visibility changes are
        // applied.
        view.invalidate();
    }
}

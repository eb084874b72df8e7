/*
 * Serves one check-in question as a daily feature. fetchRangeData reads the survey signal over
 * whole days at the Pacific offset and turns each day's snapshots into a list of answer labels
 * through answer. The constructor rejects a name that answer does not know, and stabilityFor
 * reports a range as stable only once today lies after its last day.
 */
package unnamed;

import java.time.LocalDate;
import java.time.chrono.ChronoLocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Answers to one question of the respiratory check-in survey, as a daily categorical (String)
 * feature named after the question ("cough_severity", "got_tested", "mask_usage" ...): for each
 * day, the labels of the answers that the day's check-ins gave (one per check-in, in time order),
 * or UNAVAILABLE when no check-in of the day answered it.
 */
public final class SurveyQuestionDataSource extends AbstractFeatureDataProvider {
    /**
     * One shared list is both the provider's default value and the sentinel that answer returns
     * for an unknown name; the constructor compares against it by identity.
     */
    static final ImmutableList UNAVAILABLE = ImmutableList.of("<unavailable>");
    private final Clock clock;
    private final SurveyResultsSignal surveySignal;
    private final String questionName;

    public SurveyQuestionDataSource(DataSourceContext dataSourceContext, ModelOwner modelOwner, Clock clock, SurveyResultsSignal surveyResultsSignal, String questionName, FirstLaunchFlags firstLaunchFlags) {
        super(dataSourceContext, modelOwner, UNAVAILABLE, firstLaunchFlags);
        // Probing a fresh response needs no stored data: a known name returns that field, whatever
        // it holds, while the default branch returns UNAVAILABLE itself, so "mask_usage" passes
        // and "mask" fails before any field is assigned.
        Preconditions.checkArgument(answer(new CheckInSurveyResponseEvent(), questionName) != UNAVAILABLE, "Invalid feature: %s, not a check-in survey question", questionName);
        this.clock = clock;
        this.surveySignal = surveyResultsSignal;
        this.questionName = questionName;
    }

    /** The check-in's answer to the question, or UNAVAILABLE for a name that is no question. */
    private static Object answer(CheckInSurveyResponseEvent response, String questionName) {
        // Names map to fields one by one, and several differ from their field (confusion_severity
        // reads confusionIrritabilitySeverity, mask_usage reads maskUsageFrequency), so a new
        // question needs its own case here.
        switch (questionName) {
            case "felt_sick": return response.feltSick;
            case "fever_severity": return response.feverSeverity;
            case "cough_severity": return response.coughSeverity;
            case "headache_severity": return response.headacheSeverity;
            case "confusion_severity": return response.confusionIrritabilitySeverity;
            case "fatigue_severity": return response.fatigueSeverity;
            case "chills_severity": return response.chillsSeverity;
            case "night_sweats_severity": return response.nightSweatsSeverity;
            case "sore_throat_severity": return response.soreThroatSeverity;
            case "body_aches_severity": return response.bodyAchesSeverity;
            case "joint_pain_severity": return response.jointPainSeverity;
            case "muscle_pain_severity": return response.musclePainSeverity;
            case "runny_stuffy_nose_severity": return response.runnyStuffyNoseSeverity;
            case "sneezing_severity": return response.sneezingSeverity;
            case "diarrhea_severity": return response.diarrheaSeverity;
            case "stomach_pain_severity": return response.stomachPainSeverity;
            case "shortness_of_breath_severity": return response.shortnessOfBreathSeverity;
            case "no_appetite_severity": return response.noAppetiteSeverity;
            case "nausea_severity": return response.nauseaSeverity;
            case "no_sense_of_smell_severity": return response.noSenseOfSmellSeverity;
            case "no_sense_of_taste_severity": return response.noSenseOfTasteSeverity;
            case "got_tested": return response.gotTested;
            case "influenza_a_test_result": return response.influenzaATestResult;
            case "influenza_b_test_result": return response.influenzaBTestResult;
            case "covid_19_current_infection_test_result": return response.covid19CurrentInfectionTest;
            case "covid_19_past_infection_test_result": return response.covid19PastInfectionTest;
            case "rsv_test_result": return response.rsvTestResult;
            case "social_distance_frequency": return response.socialDistanceFrequency;
            case "mask_usage": return response.maskUsageFrequency;
            case "workplace_contact_frequency": return response.workplaceContactFrequency;
            default: return UNAVAILABLE;
        }
    }

    /**
     * Example: a range ending on the 10th is unstable while today is the 10th and becomes stable
     * from the 11th, with today taken at the Pacific offset.
     */
    @Override
    protected final ListenableFuture stabilityFor(DateRange dateRange) {
        // A day's check-ins may still come in until the day is over.
        return Futures.of(this.clock.today(CachedSignal.PACIFIC_OFFSET).isAfter((ChronoLocalDate) dateRange.end()));
    }

    @Override
    protected final Stability defaultStability() {
        return Stability.STABLE;
    }

    @Override
    protected final Map fetchRangeData(DateRange dateRange) {
        // The end bound is the start of the day after the range's last day, so that day is read
        // whole; e.g. the 3rd to the 5th reads from the 3rd at 00:00 up to the 6th at 00:00.
        TimeSeries series = this.surveySignal.getTimeSeries(((LocalDate) dateRange.start()).atStartOfDay(CachedSignal.PACIFIC_OFFSET), ((LocalDate) dateRange.end()).plusDays(1L).atStartOfDay(CachedSignal.PACIFIC_OFFSET), 3);
        ImmutableMap.Builder values = ImmutableMap.builder();
        // Only days the series has a record for get an entry; a day with no record is absent from
        // the map rather than set to UNAVAILABLE.
        for (Object each : series.records) {
            TimedRecord day = (TimedRecord) each;
            List labels = new ArrayList();
            for (Object snapshot : (Iterable) day.value) {
                Object answer = answer(((SurveySnapshot) snapshot).checkInSurveyResults, this.questionName);
                // An unanswered question (null) adds no label, so a day whose snapshots all left
                // it unanswered gets UNAVAILABLE; each other answer contributes its enum
                // constant's name after StringSanitizer.sanitize.
                if (answer != null) {
                    labels.add(StringSanitizer.sanitize(((Enum) answer).name()));
                }
            }
            values.put(day.startTime.toLocalDate(), labels.isEmpty() ? UNAVAILABLE : ImmutableList.copyOf(labels));
        }
        return values.build();
    }

    @Override
    public final String getName() {
        return this.questionName;
    }

    @Override
    public final Class getValueType() {
        return String.class;
    }
}

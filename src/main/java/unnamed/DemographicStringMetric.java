/*
 * Supplies one intake survey answer as a String feature, chosen by the feature name given to the
 * constructor, and repeats it on every day of a requested range. fetchRangeData reads the single
 * survey response, turns the chosen field into a list of sanitized strings and maps each date to
 * that list. stabilityFor marks a range settled once the clock's current date at PACIFIC_OFFSET is
 * past its end. Single-valued answers yield one string and the two collection-valued answers yield
 * one string per entry. A missing response or an unsupported name yields UNAVAILABLE, which is
 * also the base class default.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.time.chrono.ChronoLocalDate;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.List;
import java.util.Map;

/**
 * Provides non-ordinal categorical demographic features from the intake survey response.
 *
 * <p>Supported features:
 *
 * <table>
 * <tr><td>gender</td></tr>
 * <tr><td>annual_household_income</td></tr>
 * <tr><td>adults_in_household</td></tr>
 * <tr><td>children_in_household</td></tr>
 * <tr><td>had_flu_vaccination</td></tr>
 * <tr><td>smoker_status</td></tr>
 * <tr><td>had_covid_before_study</td></tr>
 * <tr><td>had_flu_last_season</td></tr>
 * <tr><td>health_conditions</td></tr>
 * <tr><td>race_ethnicities</td></tr>
 * </table>
 */
public final class DemographicStringMetric extends AbstractFeatureDataProvider {

    /**
     * Used when the race_ethnicities collection is empty; unlike the field values, it is not
     * passed through StringSanitizer.
     */
    public static final ImmutableList PREFER_NOT_TO_SAY = ImmutableList.f("prefer_not_to_say");
    /**
     * Used when the health_conditions collection is empty.
     */
    public static final ImmutableList NONE_OF_THE_ABOVE = ImmutableList.f("none_of_the_above");

    /**
     * Returned for an absent survey response or for a feature name the switch does not handle.
     */
    static final ImmutableList UNAVAILABLE = ImmutableList.f("<unavailable>");

    private final Clock clock;
    private final CheckInResponseSource demographicsSource;
    private final String featureName;

    public DemographicStringMetric(
            DataSourceContext context,
            ModelOwner owner,
            Clock clock,
            RespiratoryStudyDatabase db,
            String feature,
            FirstLaunchFlags scope) {
        super(context, owner, UNAVAILABLE, scope);

        this.demographicsSource = db.intakeSurveyDao();
        this.clock = clock;
        // The name is not checked here; an unsupported name still constructs and yields
        // UNAVAILABLE on every day.
        this.featureName = feature;
    }

    private static ImmutableList toSanitizedValue(String str) {
        // Every single-valued answer goes through here, so those values are sanitized the same way
        // as the collection labels.
        str = StringSanitizer.sanitize(str);
        return ImmutableList.f(str);
    }

    @Override
    protected final ListenableFuture stabilityFor(DateRange range) {
        ChronoLocalDate end = (ChronoLocalDate) range.getEnd();
        return Futures.of(clock.now(CachedSignal.PACIFIC_OFFSET).isAfter(end));
    }

    @Override
    protected final Stability defaultStability() {
        return Stability.STABLE;
    }

    @Override
    protected final Map fetchRangeData(DateRange range) {
        Optional maybeResponse = demographicsSource.findResponse();

        List categorical;
        if (maybeResponse.isPresent()) {
            IntakeSurveyResponseEntity response = (IntakeSurveyResponseEntity) maybeResponse.get();
            switch (featureName) {
                case "gender":
                    categorical = toSanitizedValue(response.gender.name());
                    break;
                case "annual_household_income":
                    categorical = toSanitizedValue(response.annualHouseholdIncome.name());
                    break;
                case "adults_in_household":
                    categorical = toSanitizedValue(response.numberOfAdultsInHousehold.name());
                    break;
                case "children_in_household":
                    categorical = toSanitizedValue(response.numberOfChildrenInHousehold.name());
                    break;
                case "had_flu_vaccination":
                    categorical = toSanitizedValue(response.hadFluVaccination.name());
                    break;
                case "smoker_status":
                    categorical = toSanitizedValue(response.smokerStatus.name());
                    break;
                case "had_covid_before_study":
                    // This field is turned into text with String.valueOf rather than name(), and
                    // that string form is then sanitized.
                    categorical = toSanitizedValue(String.valueOf(response.hadCovidBeforeStudy));
                    break;
                case "had_flu_last_season":
                    categorical = toSanitizedValue(response.hadFluLastSeason.name());
                    break;
                case "health_conditions":
                    // Each stored condition becomes its name, then its sanitized label, in the
                    // collection's order; for example, two conditions give a two-element list.
                    categorical =
                            (List) response.healthConditions.stream()
                                    .map(HealthConditionNameFunction.INSTANCE)
                                    .map(HealthConditionLabelFunction.INSTANCE)
                                    .collect(Collectors.toList());
                    // An empty collection is reported as none_of_the_above instead of an empty
                    // list, so each day carries at least one value.
                    if (categorical.isEmpty()) {
                        categorical = NONE_OF_THE_ABOVE;
                    }
                    break;
                case "race_ethnicities":
                    categorical =
                            (List) response.raceEthnicities.stream()
                                    .map(RaceEthnicityNameFunction.INSTANCE)
                                    .map(RaceEthnicityLabelFunction.INSTANCE)
                                    .collect(Collectors.toList());
                    // Here the empty case maps to prefer_not_to_say, unlike health_conditions.
                    if (categorical.isEmpty()) {
                        categorical = PREFER_NOT_TO_SAY;
                    }
                    break;
                default:
                    categorical = UNAVAILABLE;
            }
        } else {
            categorical = UNAVAILABLE;
        }

        // Same shape as AgeMetric: each day of the range is a key and all keys share one list;
        // toMap throws if a day repeats.
        return (Map) SubjectSource.of(range, DateDomain.DAILY).stream()
                .collect(Collectors.toMap(DateKeyFunction.INSTANCE, new ConstantListFunction(categorical)));
    }

    @Override
    public final String getPopulationName() {
        return featureName;
    }

    @Override
    public final Class getTaskType() {
        return String.class;
    }
}

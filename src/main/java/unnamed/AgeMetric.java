/*
 * Supplies the intake survey's age answer as a Float feature and repeats that one value on every
 * day of a requested range. fetchRangeData reads the single survey response through the intake
 * survey DAO. stabilityFor treats a range as settled once the clock's current date at
 * CachedSignal.PACIFIC_OFFSET is past the range's end. When no response exists, each day gets
 * DEFAULT_VALUE, which is also the default handed to the base class.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.time.chrono.ChronoLocalDate;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Map;

/** Provides the age from the intake survey response as a feature. */
public final class AgeMetric extends AbstractFeatureDataProvider {

    static final ImmutableList DEFAULT_VALUE = ImmutableList.f(FeatureDefaults.MISSING_VALUE);

    public static final int ZERO = 0;

    private final Clock clock;
    private final CheckInResponseSource demographicsSource;
    private final String featureName;

    public AgeMetric(DataSourceContext context, ModelOwner owner, Clock clock, RespiratoryStudyDatabase db, FirstLaunchFlags scope) {
        super(context, owner, DEFAULT_VALUE, scope);

        this.demographicsSource = db.intakeSurveyDao();
        this.clock = clock;
        // The name is fixed, so fetchRangeData always takes the "age" case and getPopulationName
        // returns "age".
        this.featureName = "age";
    }

    @Override
    protected final ListenableFuture stabilityFor(DateRange range) {
        ChronoLocalDate end = (ChronoLocalDate) range.getEnd();
        // Example: a range ending on day D reports true only from day D+1 on, judged by the
        // clock's date at PACIFIC_OFFSET.
        return Futures.of(clock.now(CachedSignal.PACIFIC_OFFSET).isAfter(end));
    }

    @Override
    protected final Stability defaultStability() {
        return Stability.STABLE;
    }

    @Override
    protected final Map fetchRangeData(DateRange range) {
        Optional maybeResponse = demographicsSource.findResponse();

        ImmutableList categorical;
        if (maybeResponse.isPresent()) {
            IntakeSurveyResponseEntity response = (IntakeSurveyResponseEntity) maybeResponse.get();
            switch (featureName) {
                case "age":
                    categorical = ImmutableList.f((float) response.age);
                    break;
                default:
                    categorical = DEFAULT_VALUE;
            }
        } else {
            categorical = DEFAULT_VALUE;
        }

        // Collectors.toMap throws on a repeated key, so each day of the range must appear once;
        // every day maps to the same age list.
        return (Map) SubjectSource.of(range, DateDomain.DAILY).stream()
                .collect(Collectors.toMap(DateIdentityFunction.INSTANCE, new ConstantDateListFunction(categorical)));
    }

    @Override
    public final String getPopulationName() {
        return featureName;
    }

    @Override
    public final Class getTaskType() {
        return Float.class;
    }
}

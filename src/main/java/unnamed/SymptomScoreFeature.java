/*
 * Provides one daily symptom score feature, chosen by name from four score types. fetchRangeData
 * reads scores over a span padded by a year on each side and keeps records carrying the chosen
 * type. SymptomScoreMapper turns each kept record into a one-float list, and the results go to
 * DailySeries.fillRange with two sentinel lists and a seven-day argument.
 */
package unnamed;

import java.time.LocalDate;
import java.time.chrono.ChronoLocalDate;

import java.util.Map;

public final class SymptomScoreFeature extends AbstractFeatureDataProvider {
    public static final ImmutableMap SYMPTOM_SCORE_TYPES;
    /**
     * Passed as the last argument of DailySeries.fillRange.
     */
    private static final Integer SMOOTHING_DAYS = Integer.valueOf(7);
    /**
     * Used for missing or NaN scores and as the base-class default; OTHER_SCORE is handed to
     * fillRange alongside it.
     */
    static final ImmutableList DEFAULT_SCORE = ImmutableList.of(SentinelFloats.NEGATIVE_ONE);
    static final ImmutableList OTHER_SCORE = ImmutableList.of(SentinelFloats.NEGATIVE_TWO);
    private final Clock dateSource;
    private final SymptomScoreSignal featureSource;
    public final String featureName;

    static {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put("ili_flu_near_you_score", ScoreType.FLU_NEAR_YOU);
        builder.put("cli_score", ScoreType.CLI);
        builder.put("cli_uk_score", ScoreType.UK_CLI);
        builder.put("nsri_score", ScoreType.NSRI);
        SYMPTOM_SCORE_TYPES = builder.build();
    }

    public SymptomScoreFeature(DataSourceContext dataSourceContext, ModelOwner modelOwner, Clock clock, SymptomScoreSignal symptomScoreSignal, String str, FirstLaunchFlags firstLaunchFlags) {
        super(dataSourceContext, modelOwner, DEFAULT_SCORE, firstLaunchFlags);
        // Only the four mapped names are accepted, so every later lookup by featureName finds a
        // ScoreType.
        Preconditions.checkArgument(SYMPTOM_SCORE_TYPES.containsKey(str), "Invalid feature: %s, not present in SYMPTOM_SCORE_FEATURE_TO_SYMPTOM_SCORE_TYPE", str);
        this.dateSource = clock;
        this.featureSource = symptomScoreSignal;
        this.featureName = str;
    }

    @Override
    protected final ListenableFuture stabilityFor(DateRange dateRange) {
        // Strictly after: a range ending on day E becomes stable on E+1.
        return Futures.of(this.dateSource.today(CachedSignal.PACIFIC_OFFSET).isAfter((ChronoLocalDate) dateRange.end()));
    }

    @Override
    protected final Stability defaultStability() {
        return Stability.STABLE;
    }

    @Override
    protected final Map fetchRangeData(DateRange dateRange) {
        // The one-year padding on each side widens the fetch well beyond the range. The filtered,
        // mapped stream is copied into an ImmutableList before fillRange receives it.
        return DailySeries.fillRange(dateRange, this.dateSource, ImmutableList.copyOf((this.featureSource.computeTimeSeries(((LocalDate) dateRange.start()).minusYears(1L).atStartOfDay(CachedSignal.PACIFIC_OFFSET), ((LocalDate) dateRange.end()).plusYears(1L).atStartOfDay(CachedSignal.PACIFIC_OFFSET)).records).stream().filter(new SymptomTypePresentPredicate((ScoreType) SYMPTOM_SCORE_TYPES.get(this.featureName))).map(new SymptomScoreMapper(this)).iterator()), OTHER_SCORE, DEFAULT_SCORE, SMOOTHING_DAYS);
    }

    @Override
    public final String getName() {
        return this.featureName;
    }

    @Override
    public final Class getValueType() {
        return Float.class;
    }
}

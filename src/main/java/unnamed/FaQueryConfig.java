/*
 * Value class holding the parameters of a set of federated analytics queries, usually built from a
 * QueryConfigProto by fromProto. fromProto reads either a data schedule (query width and stride,
 * no staleness) or a data window (staleness only). From it, fromProto derives a closed date range,
 * the required and combined feature maps and a Stability value, then passes them to the checking
 * constructor. The constructor also copies each value into a second set of alias fields, which are
 * not refreshed if a public field is reassigned later. getFullName and populateSubqueries build
 * query names and per-range subquery entries from the study, channel and base name.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Describes the parameters for a set of federated analytics queries. */
public final class FaQueryConfig {
  /**
   * Three entries: UNSPECIFIED, NONE and STABLE map to the Stability value of the same name; any
   * other expectation misses and gets the caller's default.
   */
  private static final ImmutableMap STABILITY_MAP;
  public String study;
  /**
   * Empty when the proto's channel string is empty; when present it adds two path segments to
   * getFullName and makes populateSubqueries pass the study along.
   */
  private Optional channel;
  private String baseName;
  public ImmutableMap subpopulations;
  /**
   * Set only for a data schedule; empty for a data window.
   */
  public Optional queryWidthDays;
  public Optional queryStrideDays;
  /**
   * Set only for a data window; empty for a data schedule.
   */
  public Optional maxStalenessDays;
  /**
   * Closed range from the proto's start date to its end date, or to LocalDate.MAX when no end date
   * is given.
   */
  public DateRange dataDateBounds;
  public boolean samplingWithReplacement;
  public ImmutableMap requiredFeatureMap;
  /**
   * Additional features plus the required features; the constructor does not null-check this field
   * or dataDateBounds.
   */
  public ImmutableMap featureMap;
  /**
   * 1 for a data schedule, 2 for a data window; 0 is rejected by the constructor.
   */
  public int dateConfigCase;
  public Stability stabilityExpectation;
  // The same values under the names that QueryAvailabilityChecker and FeatureAvailabilityCheck read.
  public ImmutableMap subQueries;
  public Optional scheduleLengthDays;
  public Optional schedulePeriodDays;
  public Optional windowDays;
  public DateRange dateRange;
  public ImmutableMap requiredFeatures;
  public int dataSpecCase;
  public Stability stability;

  // Maps the proto stability expectation to the matching Stability value.
  static {
    StabilityExpectation unspecified = StabilityExpectation.UNSPECIFIED;
    Stability unspecifiedStability = Stability.UNSPECIFIED;
    StabilityExpectation none = StabilityExpectation.NONE;
    Stability noneStability = Stability.NONE;
    StabilityExpectation stable = StabilityExpectation.STABLE;
    Stability stableStability = Stability.STABLE;
    // Each key and value pair is null-checked before the backing array is built.
    EntryPreconditions.checkEntryNotNull(unspecified, unspecifiedStability);
    EntryPreconditions.checkEntryNotNull(none, noneStability);
    EntryPreconditions.checkEntryNotNull(stable, stableStability);
    STABILITY_MAP =
        RegularImmutableMap.create(
            3,
            new Object[] {
              unspecified, unspecifiedStability, none, noneStability, stable, stableStability
            });
  }

  /**
   * Every reference argument except dataDateBounds and featureMap is null-checked, and
   * dateConfigCase must be nonzero; equals and hashCode later dereference every compared field,
   * including those two.
   */
  public FaQueryConfig(
      String study,
      Optional channel,
      String baseName,
      ImmutableMap subpopulations,
      Optional queryWidthDays,
      Optional queryStrideDays,
      Optional maxStalenessDays,
      DateRange dataDateBounds,
      boolean samplingWithReplacement,
      ImmutableMap requiredFeatureMap,
      ImmutableMap featureMap,
      int dateConfigCase,
      Stability stabilityExpectation) {
    if (study == null) {
      throw new NullPointerException("Null study");
    }
    this.study = study;
    if (channel == null) {
      throw new NullPointerException("Null channel");
    }
    this.channel = channel;
    if (baseName == null) {
      throw new NullPointerException("Null baseName");
    }
    this.baseName = baseName;
    if (subpopulations == null) {
      throw new NullPointerException("Null subpopulations");
    }
    this.subpopulations = subpopulations;
    if (queryWidthDays == null) {
      throw new NullPointerException("Null queryWidthDays");
    }
    this.queryWidthDays = queryWidthDays;
    if (queryStrideDays == null) {
      throw new NullPointerException("Null queryStrideDays");
    }
    this.queryStrideDays = queryStrideDays;
    if (maxStalenessDays == null) {
      throw new NullPointerException("Null maxStalenessDays");
    }
    this.maxStalenessDays = maxStalenessDays;
    this.dataDateBounds = dataDateBounds;
    this.samplingWithReplacement = samplingWithReplacement;
    if (requiredFeatureMap == null) {
      throw new NullPointerException("Null requiredFeatureMap");
    }
    this.requiredFeatureMap = requiredFeatureMap;
    this.featureMap = featureMap;
    if (dateConfigCase == 0) {
      throw new NullPointerException("Null dateConfigCase");
    }
    this.dateConfigCase = dateConfigCase;
    if (stabilityExpectation == null) {
      throw new NullPointerException("Null stabilityExpectation");
    }
    this.stabilityExpectation = stabilityExpectation;
    // The alias fields receive the same objects as the primary fields, so both names see one map
    // or Optional, not a copy.
    this.subQueries = subpopulations;
    this.scheduleLengthDays = queryWidthDays;
    this.schedulePeriodDays = queryStrideDays;
    this.windowDays = maxStalenessDays;
    this.dateRange = dataDateBounds;
    this.requiredFeatures = requiredFeatureMap;
    this.dataSpecCase = dateConfigCase;
    this.stability = stabilityExpectation;
  }

  /**
   * Builds a config from the proto, picking the branch from the date config case; it throws
   * NullPointerException when that case maps to 0 and IllegalArgumentException for any other value
   * besides 1 and 2.
   */
  public static FaQueryConfig fromProto(String study, QueryConfigProto queryParams) {
    List featureList = queryParams.subpopulations;
    boolean isReplacementEnabled = queryParams.samplingWithReplacement;
    // An empty channel string becomes Optional.empty, so getFullName leaves out the study and
    // channel segments.
    Optional channel =
        queryParams.channel.isEmpty() ? Optional.empty() : Optional.of(queryParams.channel);

    // Keys are subpopulation names and values come from FeatureTypeFunction; Collectors.toMap
    // throws IllegalStateException if two subpopulations share a name.
    ImmutableMap subpopulations =
        ImmutableMap.copyOf(
            (Map)
                featureList.stream()
                    .collect(Collectors.toMap(FieldExtractFunction.INSTANCE, FeatureTypeFunction.INSTANCE)));

    int dateConfigCase = OneofCases.forDateConfig(queryParams.dateConfigCase);
    if (dateConfigCase == 0) {
      throw new NullPointerException();
    }
    switch (dateConfigCase) {
      case 1: {
        // The schedule is taken from the proto only when the raw case is 5; otherwise the default
        // instance supplies its zero-valued fields.
        DataSchedule schedule =
            queryParams.dateConfigCase == 5
                ? (DataSchedule) queryParams.dateConfig
                : DataSchedule.DEFAULT_INSTANCE;
        // A missing start date falls back to the default DateSpec, and a missing end date leaves
        // the range open up to LocalDate.MAX.
        DateRange dateBounds =
            DateRange.closed(
                ProtoUtils.toLocalDate(
                    schedule.startDate == null ? DateSpec.DEFAULT_INSTANCE : schedule.startDate),
                schedule.endDate != null
                    ? ProtoUtils.toLocalDate(
                        schedule.endDate)
                    : LocalDate.MAX);

        ImmutableMap requiredFeatures =
            ImmutableMap.copyOf(
                Collections.unmodifiableMap(
                    (queryParams.requiredFeatures == null
                            ? FeatureMapProto.DEFAULT_INSTANCE
                            : queryParams.requiredFeatures)
                        .features));

        // Additional features are put first and required features after, so the combined map holds
        // both sets.
        ImmutableMap allFeatures =
            ImmutableMap.builder()
                .putAll(
                    Collections.unmodifiableMap(
                        (queryParams.additionalFeatures == null
                                ? FeatureMapProto.DEFAULT_INSTANCE
                                : queryParams.additionalFeatures)
                            .features))
                .putAll(
                    Collections.unmodifiableMap(
                        (queryParams.requiredFeatures == null
                                ? FeatureMapProto.DEFAULT_INSTANCE
                                : queryParams.requiredFeatures)
                            .features))
                .build();

        int configCase = OneofCases.forDateConfig(queryParams.dateConfigCase);
        // A null lookup becomes UNRECOGNIZED; DEFAULT maps to STABLE for a schedule, and
        // UNRECOGNIZED, absent from STABILITY_MAP, also falls back to STABLE.
        StabilityExpectation expectation =
            StabilityExpectation.forNumber(queryParams.stabilityExpectation);
        Stability stability;
        if ((expectation == null ? StabilityExpectation.UNRECOGNIZED : expectation)
            == StabilityExpectation.DEFAULT) {
          stability = Stability.STABLE;
        } else {
          stability =
              (Stability)
                  STABILITY_MAP.getOrDefault(
                      expectation == null ? StabilityExpectation.UNRECOGNIZED : expectation,
                      Stability.STABLE);
        }

        // A schedule carries width and stride but no staleness, so maxStalenessDays is empty.
        return new FaQueryConfig(
            study,
            channel,
            queryParams.baseName,
            subpopulations,
            Optional.of(schedule.queryWidthDays),
            Optional.of(schedule.queryStrideDays),
            Optional.empty(),
            dateBounds,
            isReplacementEnabled,
            requiredFeatures,
            allFeatures,
            configCase,
            stability);
      }
      case 2: {
        // The window is taken from the proto only when the raw case is 6; otherwise the default
        // instance is used.
        DataWindow windowSpec =
            queryParams.dateConfigCase == 6
                ? (DataWindow) queryParams.dateConfig
                : DataWindow.DEFAULT_INSTANCE;
        DateRange dateBounds =
            DateRange.closed(
                ProtoUtils.toLocalDate(
                    windowSpec.startDate == null ? DateSpec.DEFAULT_INSTANCE : windowSpec.startDate),
                windowSpec.endDate != null
                    ? ProtoUtils.toLocalDate(
                        windowSpec.endDate)
                    : LocalDate.MAX);

        ImmutableMap requiredFeatures =
            ImmutableMap.copyOf(
                Collections.unmodifiableMap(
                    (queryParams.requiredFeatures == null
                            ? FeatureMapProto.DEFAULT_INSTANCE
                            : queryParams.requiredFeatures)
                        .features));

        ImmutableMap allFeatures =
            ImmutableMap.builder()
                .putAll(
                    Collections.unmodifiableMap(
                        (queryParams.additionalFeatures == null
                                ? FeatureMapProto.DEFAULT_INSTANCE
                                : queryParams.additionalFeatures)
                            .features))
                .putAll(
                    Collections.unmodifiableMap(
                        (queryParams.requiredFeatures == null
                                ? FeatureMapProto.DEFAULT_INSTANCE
                                : queryParams.requiredFeatures)
                            .features))
                .build();

        int configCase = OneofCases.forDateConfig(queryParams.dateConfigCase);
        // Unlike the schedule branch, DEFAULT maps to NONE here; every other value is resolved the
        // same way, with STABLE as the fallback.
        StabilityExpectation expectation =
            StabilityExpectation.forNumber(queryParams.stabilityExpectation);
        Stability stability;
        if ((expectation == null ? StabilityExpectation.UNRECOGNIZED : expectation)
            == StabilityExpectation.DEFAULT) {
          stability = Stability.NONE;
        } else {
          stability =
              (Stability)
                  STABILITY_MAP.getOrDefault(
                      expectation == null ? StabilityExpectation.UNRECOGNIZED : expectation,
                      Stability.STABLE);
        }

        // A window carries only staleness, so width and stride are empty.
        return new FaQueryConfig(
            study,
            channel,
            queryParams.baseName,
            subpopulations,
            Optional.empty(),
            Optional.empty(),
            Optional.of(windowSpec.maxStalenessDays),
            dateBounds,
            isReplacementEnabled,
            requiredFeatures,
            allFeatures,
            configCase,
            stability);
      }
      default:
        throw new IllegalArgumentException(
            "QueryConfig proto must have one of data_schedule"
                + " or data_window set.");
    }
  }

  /**
   * With a channel the result is study/channel/baseName, for example "s/c/b"; without one it is
   * only the base name, "b".
   */
  public final String getFullName() {
    StringBuilder nameBuilder = new StringBuilder();
    if (this.channel.isPresent()) {
      String str = this.study;
      nameBuilder.append(str);
      nameBuilder.append("/");
      String str2 = (String) this.channel.get();
      nameBuilder.append(str2);
      nameBuilder.append("/");
    }
    String str3 = this.baseName;
    nameBuilder.append(str3);
    return nameBuilder.toString();
  }

  /**
   * For each date range in queries, adds a QueryId mapped to a SubqueryRequirements holding that
   * range and the value of the optional entry, if any.
   */
  public final void populateSubqueries(
      ImmutableMap.Builder builder,
      Optional optional,
      final ImmutableMap queries) {
    // StudyNameFunction ignores the channel string, so this is the study when a channel is present
    // and empty otherwise.
    Optional studyName = channel.map(new StudyNameFunction(this));
    Iterator iterator = queries.entrySet().iterator();

    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();

      // The key from optional is passed to the QueryId, and the date range goes in only when the
      // entry's Boolean is true; the requirements below always carry the range.
      QueryId queryId =
          QueryId.create(
              studyName,
              channel,
              baseName,
              optional.map(OptionalEntryKeyFunction.INSTANCE),
              (((Boolean) entry.getValue()).booleanValue())
                  ? Optional.of((DateRange) entry.getKey())
                  : Optional.empty());
      DateRange dateRange = (DateRange) entry.getKey();
      Optional criteria = optional.map(OptionalEntryValueFunction.INSTANCE);

      builder.put(queryId, new SubqueryRequirements(dateRange, criteria));
    }
  }

  /** The same as populateSubqueries, as QueryAvailabilityChecker names it. */
  final void addSubqueries(ImmutableMap.Builder builder, Optional optional, ImmutableMap queries) {
    populateSubqueries(builder, optional, queries);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FaQueryConfig) {
      FaQueryConfig other = (FaQueryConfig) o;
      if (study.equals(other.study)
          && channel.equals(other.channel)
          && baseName.equals(other.baseName)
          && MapEquality.equal(subpopulations, other.subpopulations)
          && queryWidthDays.equals(other.queryWidthDays)
          && queryStrideDays.equals(other.queryStrideDays)
          && maxStalenessDays.equals(other.maxStalenessDays)
          && dataDateBounds.equals(other.dataDateBounds)
          && samplingWithReplacement == other.samplingWithReplacement
          && MapEquality.equal(requiredFeatureMap, other.requiredFeatureMap)
          && MapEquality.equal(featureMap, other.featureMap)
          && dateConfigCase == other.dateConfigCase
          && stabilityExpectation.equals(other.stabilityExpectation)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return ((((((((((((study.hashCode() ^ 0xf4243) * 1000003 ^ channel.hashCode()) * 1000003
        ^ baseName.hashCode()) * 1000003 ^ subpopulations.hashCode()) * 1000003
        ^ queryWidthDays.hashCode()) * 1000003 ^ queryStrideDays.hashCode()) * 1000003
        ^ maxStalenessDays.hashCode()) * 1000003 ^ dataDateBounds.hashCode()) * 1000003
        ^ (true != samplingWithReplacement ? 1237 : 1231)) * 1000003
        ^ requiredFeatureMap.hashCode()) * 1000003 ^ featureMap.hashCode()) * 1000003
        ^ dateConfigCase) * 1000003 ^ stabilityExpectation.hashCode();
  }

  @Override
  public final String toString() {
    // Case 1 prints DATA_SCHEDULE, 2 prints DATA_WINDOW, and any other value prints
    // DATECONFIG_NOT_SET.
    String caseName;
    if (dateConfigCase != 1) {
      if (dateConfigCase != 2) {
        caseName = "DATECONFIG_NOT_SET";
      } else {
        caseName = "DATA_WINDOW";
      }
    } else {
      caseName = "DATA_SCHEDULE";
    }
    return "FaQueryConfig{study=" + study
        + ", channel=" + String.valueOf(channel)
        + ", baseName=" + baseName
        + ", subpopulations=" + String.valueOf(subpopulations)
        + ", queryWidthDays=" + String.valueOf(queryWidthDays)
        + ", queryStrideDays=" + String.valueOf(queryStrideDays)
        + ", maxStalenessDays=" + String.valueOf(maxStalenessDays)
        + ", dataDateBounds=" + String.valueOf(dataDateBounds)
        + ", samplingWithReplacement=" + samplingWithReplacement
        + ", requiredFeatureMap=" + String.valueOf(requiredFeatureMap)
        + ", featureMap=" + String.valueOf(featureMap)
        + ", dateConfigCase=" + caseName
        + ", stabilityExpectation=" + String.valueOf(stabilityExpectation)
        + "}";
  }

  /**
   * Leaves every field null, false or 0, so fields must be set before calling getFullName, equals,
   * hashCode or populateSubqueries.
   */
  public FaQueryConfig() {}
}

/*
 * Produces a population-statistics series aligned with the geography series. fetchRecords fetches
 * the geography records and collects their distinct counties, each with its state. It then runs
 * one census lookup per county and one totals query per distinct state, and maps every record
 * through PopulationDensityFunction. Granularity and dependencies are both taken from the
 * geography source.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.List;
import java.util.Map;

/** Estimates population density surrounding a geographic point. */
public final class PopulationStatsSignal extends CachedSignal {
  public static final Logger LOGGER =
      Logger.j("com/google/android/apps/cerebra/dunlin/signals/PopulationStatsSignal");
  private final GeographySource geographySource;
  private final RepositoryHolder censusDao;

  public PopulationStatsSignal(
      GeographySource geographySource,
      RepositoryHolder geolocation,
      AppEventLogger eventLogger,
      AbstractEventLogger eventLogger2) {
    super(eventLogger, eventLogger2);
    this.geographySource = geographySource;
    this.censusDao = geolocation;
  }

  @Override
  public ImmutableSet getDependencies() {
    return geographySource.getDependencies();
  }

  /**
   * Returns the stored Optional, or empty when the key is absent or mapped to null, so callers
   * never receive null.
   */
  public static Optional getOptionalOrEmpty(Map map, Object key) {
    Optional value = (Optional) map.get(key);
    if (value == null) {
      return Optional.empty();
    } else {
      return value;
    }
  }

  @Override
  protected TimeSeries fetchRecords(ZonedDateTime startTime, ZonedDateTime endTime) {
    TimeSeries timeSeries = geographySource.getTimeSeries(startTime, endTime);

    // distinct comes first because Collectors.toMap throws IllegalStateException on a duplicate
    // key, which repeated counties would otherwise cause.
    Map map =
        (Map)
            timeSeries.records.stream()
                .map(PointGeoidExtractor.INSTANCE)
                .distinct()
                .collect(
                    Collectors.toMap(
                        Function.identity(), GeoidStateExtractor.INSTANCE));

    Map geoidToCensusEntity =
        (Map)
            map.keySet().stream()
                .distinct()
                .collect(
                    Collectors.toMap(
                        Function.identity(),
                        new CensusEntityByGeoidFunction(censusDao)));
    // Many counties share a state, so the states are deduplicated before one
    // StateCensusStatsFunction query is run for each.
    Map stateToStateStats =
        (Map)
            map.values().stream()
                .distinct()
                .collect(
                    Collectors.toMap(
                        Function.identity(),
                        new StateCensusStatsFunction(censusDao)));

    // Produces one output per input record, in the same order, each keeping its record's start
    // time.
    List records =
        (List)
            timeSeries.records.stream()
                .map(
                    new PopulationDensityFunction(
                        geoidToCensusEntity, stateToStateStats, map))
                .collect(Collectors.toList());

    return TimeSeries.create(records, this.getGranularity());
  }

  @Override
  public SignalType getSignalType() {
    return SignalType.POPULATION_STATS_SIGNAL;
  }

  @Override
  public Duration getGranularity() {
    return this.geographySource.getGranularity();
  }

  @Override
  public String getDescription() {
    return "Population density in your area";
  }
}

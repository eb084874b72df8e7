/*
 * Daily signal that loads location records from a GeographySource and fetches weather metrics for
 * those locations over the same dates. It returns them as a TimeSeries sorted by start time. An
 * empty location set, a fetch failing with ExecutionException, or an interrupt gives an empty
 * series.
 */
package unnamed;

import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.stream.Collectors;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

public final class WeatherSignal extends CachedSignal {

  /**
   * Assigned in a static block, so it is not a compile-time constant, and reading it forces this
   * class to be initialized; SignalStatsMapper and WeatherSignalExtractor read it for that.
   */
  public static final int INIT_TOKEN;

  private final CerebraHealthEpiDataFetcher weatherClient;
  private final GeographySource statsSource;

  static {
    INIT_TOKEN = 0;
  }

  public WeatherSignal(CerebraHealthEpiDataFetcher weatherClient,
      AppEventLogger settings,
      AbstractEventLogger eventLogger,
      GeographySource statsSource
  ) {
    super(settings, eventLogger);
    this.weatherClient = weatherClient;
    this.statsSource = statsSource;
  }

  @Override
  public ImmutableSet getDependencies() {
    return ImmutableSet.INSTANCE;
  }

  @Override
  public SignalType getSignalType() {
    return SignalType.WEATHER_SIGNAL;
  }

  @Override
  public Duration getGranularity() {
    return Duration.ofDays(1L);
  }

  @Override
  protected TimeSeries fetchRecords(ZonedDateTime startTime, ZonedDateTime endTime) {
    // The zone is saved because toLocalDate drops it, and reattachZone puts it back on the fetched
    // results.
    ZoneId zone = startTime.getZone();
    TimeSeries locations = SignalUtils.requireNonNull(statsSource.loadRecords(startTime, endTime));
    // A set, so a location that appears on several days is requested only once.
    Set requestedLocations = (Set) locations.records.stream().map(PairValueMapper.INSTANCE).collect(Collectors.toSet());
    if (requestedLocations.isEmpty()) {
      return TimeSeries.create(ImmutableList.empty(), getGranularity());
    }
    try {
      // get() blocks this thread until the fetch completes. The results are then filtered against
      // the loaded locations, converted to stats and sorted by start time.
      List fetchedWeather = (List) (SignalUtils.filterRecords(SignalUtils.reattachZone(
              (ImmutableMap) weatherClient
                  .fetchLocationMetrics(requestedLocations, startTime.toLocalDate(), endTime.toLocalDate())
                  .get(), zone), locations)).stream()
          .map(SignalStatsMapper.INSTANCE)
          .sorted(Comparator.comparing((java.util.function.Function) PairFirstGetter.INSTANCE))
          .collect(Collectors.toList());
      return TimeSeries.create(fetchedWeather, getGranularity());
    } catch (ExecutionException err) {
      return TimeSeries.create(ImmutableList.empty(), getGranularity());
    } catch (InterruptedException err) {
      // Restores the interrupt flag cleared by InterruptedException, so callers can still see it.
      Thread.currentThread().interrupt();
      return TimeSeries.create(ImmutableList.empty(), getGranularity());
    }
  }
    @Override
    public String getDescription() {
        return "Weather in your area";
    }
}

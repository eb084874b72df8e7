/*
 * Converts one geography record into a record at the same start time that holds Optional
 * population statistics. It looks up the county's census entity and its state's totals in the maps
 * prepared by PopulationStatsSignal. A value is produced only when both are present and the county
 * has positive population and land area.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.Optional;
import java.util.function.Function;

import java.util.Map;

final class PopulationDensityFunction implements Function {
  private final Map censusByGeoid;
  private final Map stateStats;
  private final Map geoidToState;

  public PopulationDensityFunction(Map censusByGeoid, Map stateStats, Map geoidToState) {
    this.censusByGeoid = censusByGeoid;
    this.stateStats = stateStats;
    this.geoidToState = geoidToState;
  }

  @Override
  public Object apply(Object input) {
    Map censusByGeoid = this.censusByGeoid;
    Map stateStats = this.stateStats;
    Map geoidToState = this.geoidToState;
    TimedRecord geoRecord = (TimedRecord) input;
    ZonedDateTime startTime = geoRecord.startTime;
    // getOptionalOrEmpty treats a county missing from either map like a failed lookup.
    Optional censusEntity = PopulationStatsSignal.getOptionalOrEmpty(censusByGeoid, geoRecord.value);
    Optional stateCensusStats =
        PopulationStatsSignal.getOptionalOrEmpty(stateStats, geoidToState.get(geoRecord.value));
    Optional hasPopulationStats;
    if (censusEntity.isPresent() && stateCensusStats.isPresent()) {
      CensusEntity entity = (CensusEntity) censusEntity.get();
      // Zero or negative land area is rejected before dividing, so density is never infinite; zero
      // population is rejected too. Example: population 50000 on 250 land area with error 1000
      // gives density 200 and margin of error 4.
      if (!(entity.landArea <= 0.0) && entity.population > 0L) {
        PopulationStatsBuilder builder = new PopulationStatsBuilder();
        builder.populationDensityAdmin2 = entity.population / entity.landArea;
        builder.marginOfError = entity.populationError / entity.landArea;
        builder.populationAdmin2 = (double) entity.population;
        // The state's population becomes the Admin1 total, alongside the county's own population
        // as Admin2.
        builder.populationAdmin1 = (double) ((StateCensusStats) stateCensusStats.get()).population;
        String missing;
        if (builder.populationDensityAdmin2 == null) {
          missing = " populationDensityAdmin2";
        } else {
          missing = "";
        }
        if (builder.populationAdmin1 == null) {
          missing = missing.concat(" populationAdmin1");
        }
        if (builder.populationAdmin2 == null) {
          missing = missing.concat(" populationAdmin2");
        }
        if (builder.marginOfError == null) {
          missing = missing.concat(" marginOfError");
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Arguments follow the PopulationStats constructor order: density, Admin1 population,
        // Admin2 population, margin of error.
        hasPopulationStats =
            Optional.of(
                new PopulationStats(
                    builder.populationDensityAdmin2.doubleValue(),
                    builder.populationAdmin1.doubleValue(),
                    builder.populationAdmin2.doubleValue(),
                    builder.marginOfError.doubleValue()));
      } else {
        PopulationStatsSignal.LOGGER
            .c()
            .n(
                "com/google/android/apps/cerebra/dunlin/signals/PopulationStatsSignal",
                "hasPopulationStats",
                156,
                "PopulationStatsSignal.java")
            .t("Insufficient census data to calculate population density for geoid %s", entity.geoid);
        // Insufficient data yields an empty value rather than dropping the record, so the output
        // keeps one record per input.
        hasPopulationStats = Optional.empty();
      }
    } else {
      hasPopulationStats = Optional.empty();
    }
    return TimedRecord.create(startTime, hasPopulationStats);
  }

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}

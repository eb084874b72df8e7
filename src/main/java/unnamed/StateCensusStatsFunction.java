/*
 * Maps a US state to its census totals by summing population, population error and land area over
 * every census row whose geoid starts with US- and the state's FIPS code. UNKNOWN_STATE maps to
 * empty without running a query.
 */
package unnamed;

import android.database.Cursor;

import java.util.Optional;
import java.util.function.Function;

final class StateCensusStatsFunction implements Function {
  private final RepositoryHolder censusDao;

  public StateCensusStatsFunction(RepositoryHolder censusDao) {
    this.censusDao = censusDao;
  }

  @Override
  public Object apply(Object input) {
    RepositoryHolder censusDao = this.censusDao;
    UsState state = (UsState) input;
    Optional result;
    if (state == UsState.UNKNOWN_STATE) {
      result = Optional.empty();
    } else {
      CensusDatabase database = censusDao.repository.getCensusDatabase();
      // %% becomes a literal %, the LIKE wildcard. For a fipsCode of 06 the pattern is US-06%,
      // which matches every geoid beginning with US-06.
      String geoidPrefix = String.format("US-%s%%", state.fipsCode);
      RoomSQLiteQuery query =
          RoomSQLiteQuery.a(
              "SELECT sum(population), sum(populationError), sum(landArea) FROM CensusEntity WHERE geoid LIKE ?",
              1);
      if (geoidPrefix == null) {
        query.f(1);
      } else {
        query.i(1, geoidPrefix);
      }
      // The database is cast to CensusDatabaseImpl to run the raw query, so any other
      // implementation fails with ClassCastException.
      CensusDatabaseImpl databaseImpl = (CensusDatabaseImpl) database;
      databaseImpl.db.g();
      Cursor cursor = databaseImpl.db.m(query);
      StateCensusStats censusEntity;
      try {
        int populationIndex = CursorUtil.g(cursor, "sum(population)");
        int populationErrorIndex = CursorUtil.g(cursor, "sum(populationError)");
        int landAreaIndex = CursorUtil.g(cursor, "sum(landArea)");
        // In SQLite an aggregate query without GROUP BY returns exactly one row, even when no
        // geoid matches.
        if (cursor.moveToFirst()) {
          long population = cursor.getLong(populationIndex);
          double populationError = cursor.getDouble(populationErrorIndex);
          double landArea = cursor.getDouble(landAreaIndex);
          StateCensusStatsBuilder builder = new StateCensusStatsBuilder();
          // The setters that follow overwrite these zero defaults with the summed values.
          builder.setPopulation(0L);
          builder.setPopulationError(0.0);
          builder.setLandArea(0.0);
          builder.setPopulation(population);
          builder.setPopulationError(populationError);
          builder.setLandArea(landArea);
          String missing = "";
          if (builder.population == null) {
            missing = " population";
          }
          if (builder.populationError == null) {
            missing = missing.concat(" populationError");
          }
          if (builder.landArea == null) {
            missing = missing.concat(" landArea");
          }
          if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
          }
          censusEntity =
              new StateCensusStats(
                  builder.population.longValue(),
                  builder.populationError.doubleValue(),
                  builder.landArea.doubleValue());
        } else {
          censusEntity = null;
        }
      } finally {
        // Closed in finally so the cursor is released even if a column read or the build throws.
        cursor.close();
        query.c();
      }
      // Negative totals are rejected with IllegalStateException rather than returned, so callers
      // receive only non-negative land area, population and error.
      if (censusEntity.landArea < 0.0) {
        throw new IllegalStateException("Invalid State land area.");
      }
      if (censusEntity.population < 0L || censusEntity.populationError < 0.0) {
        throw new IllegalStateException("Invalid State population values.");
      }
      result = Optional.of(censusEntity);
    } 
    return result;
  }

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}

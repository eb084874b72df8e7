package unnamed;

import android.database.Cursor;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Reads every row of the population table with a Room query, turns each row into an entity, and
 * returns the set of their names.
 */
final class PopulationNamesLoader implements Callable {
  private final FederatedAnalyticsManager manager;

  @Override
  public final Object call() {
    PopulationDao populationDao = this.manager.database;
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.a("SELECT * FROM FederatedAnalyticsPopulationEntity", 0);
    FederatedAnalyticsPopulationDao federatedAnalyticsPopulationDao = (FederatedAnalyticsPopulationDao)populationDao;
    federatedAnalyticsPopulationDao.database.assertNotSuspended();
    // The cursor is opened after assertNotSuspended, so a suspended database fails before any
    // query runs.
    Cursor cursor = federatedAnalyticsPopulationDao.database.query(roomSQLiteQuery);
    List arrayList;
    try {
      int i = ge.g(cursor, "name");
      // The list is presized to the row count; an empty table gives an empty list and, in the end,
      // an empty set.
      arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext())
        arrayList.add(FederatedAnalyticsPopulationEntity.create(cursor.getString(i))); 
    } finally {
      // The cursor is closed and the query is finished even if reading a row throws.
      cursor.close();
      roomSQLiteQuery.c();
    } 
    // Collecting into a Set collapses duplicate names.
    return (Set) arrayList.stream().map(NameExtractor.instance).collect(Collectors.toSet());
  }

  public PopulationNamesLoader(FederatedAnalyticsManager manager) {
    this.manager = manager;
  }
}

/*
 * Runs a parameterised SELECT on CensusEntity for one geoid and maps each row to a CensusEntity,
 * decoding the geometry blob with GeographicShapeConverter. The cursor is closed and the query
 * released in a finally block, so both are freed even when reading a row throws. When no row
 * matches, the result is an empty list.
 */
package unnamed;

import android.database.Cursor;

import java.util.function.Function;

import java.util.ArrayList;
import java.util.List;

/** Loads all census entities with the given geoid. */
public final class CensusEntityQuery implements Function {
  private final CensusDatabase database;

  public CensusEntityQuery(CensusDatabase database) {
    this.database = database;
  }

  @Override
  public final Object apply(Object o) {
    CensusDatabase database = this.database;
    String geoid = (String) o;
    RoomSQLiteQuery query = RoomSQLiteQuery.create("SELECT * FROM CensusEntity WHERE geoid = ?", 1);
    // A null geoid binds SQL NULL, and "geoid = NULL" is never true in SQL, so that call returns
    // an empty list.
    if (geoid == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, geoid);
    }
    // The cast requires the CensusDatabaseImpl implementation; any other CensusDatabase throws
    // ClassCastException here.
    CensusDatabaseImpl databaseImpl = (CensusDatabaseImpl) database;
    databaseImpl.database.assertQueryAllowed();
    Cursor cursor = databaseImpl.database.query(query);
    List list;
    try {
      // Column positions are looked up once by name, so the row loop does not depend on the column
      // order of SELECT *.
      int geoidIndex = CursorUtil.indexOf(cursor, "geoid");
      int censusNameIndex = CursorUtil.indexOf(cursor, "censusName");
      int populationIndex = CursorUtil.indexOf(cursor, "population");
      int populationErrorIndex = CursorUtil.indexOf(cursor, "populationError");
      int landAreaIndex = CursorUtil.indexOf(cursor, "landArea");
      int latMinIndex = CursorUtil.indexOf(cursor, "boundingBoxLatMin");
      int latMaxIndex = CursorUtil.indexOf(cursor, "boundingBoxLatMax");
      int lngMinIndex = CursorUtil.indexOf(cursor, "boundingBoxLngMin");
      int lngMaxIndex = CursorUtil.indexOf(cursor, "boundingBoxLngMax");
      int geometryIndex = CursorUtil.indexOf(cursor, "geometry");
      // The list is presized to the cursor's row count.
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        list.add(
            CensusEntity.create(
                cursor.getString(geoidIndex),
                cursor.getString(censusNameIndex),
                cursor.getLong(populationIndex),
                cursor.getDouble(populationErrorIndex),
                cursor.getDouble(landAreaIndex),
                cursor.getDouble(latMinIndex),
                cursor.getDouble(latMaxIndex),
                cursor.getDouble(lngMinIndex),
                cursor.getDouble(lngMaxIndex),
                GeographicShapeConverter.toGeographicShape(cursor.getBlob(geometryIndex))));
      }
    } finally {
      cursor.close();
      query.release();
    }
    return list;
  }

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}

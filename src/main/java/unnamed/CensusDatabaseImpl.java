/*
 * Stores and looks up census areas in the database's CensusEntity table. loadIfEmpty fills the
 * table once from a raw JSON resource: it works out each area's bounding box from its outline and
 * stores the outline as serialized geometry. geoidsWithin then matches a query box against those
 * stored boxes. Both methods reach SQLite through getDatabase() on the wrapped database, and both
 * fields hold the same constructor argument.
 */
package unnamed;

import android.content.ContentValues;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.cerebra.dunlin.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The census areas of the data depot's database; db and database name the same database.
 */
public final class CensusDatabaseImpl implements CensusDao {
    public final RoomDatabase db;
    public final RoomDatabase database;

    public CensusDatabaseImpl(RoomDatabase database) {
        this.db = database;
        this.database = database;
    }

    /** The geoids of the census areas whose bounding boxes meet the given box. */
    public List<String> geoidsWithin(double minLatitude, double maxLatitude, double minLongitude, double maxLongitude) {
        List<String> geoids = new ArrayList<>();
        // Two boxes meet when, on each axis, one's max is at least the other's min and its min is
        // at most the other's max. Example: an area spanning latitudes 40 to 42 and a query for 41
        // to 45 gives 42 >= 41 and 40 <= 45, so it matches. Boxes that only touch at an edge also
        // match.
        try (Cursor cursor = database.getDatabase().rawQuery(
                "SELECT geoid FROM CensusEntity WHERE boundingBoxLatMax >= ? AND boundingBoxLatMin <= ?"
                        + " AND boundingBoxLngMax >= ? AND boundingBoxLngMin <= ?",
                new String[] {String.valueOf(minLatitude), String.valueOf(maxLatitude),
                        String.valueOf(minLongitude), String.valueOf(maxLongitude)})) {
            while (cursor.moveToNext()) {
                geoids.add(cursor.getString(0));
            }
        }
        // Empty when no area meets the box.
        return geoids;
    }

    /**
     * Fills an empty CensusEntity table from the app's census_areas file: per area its geoid, name,
     * population, population error, land area (square metres) and outline, a list of polygons each
     * given as latitude, longitude pairs. The bounding box is the outline's.
     */
    public void loadIfEmpty(Resources resources) {
        SQLiteDatabase sqlite = database.getDatabase();
        // Any existing row skips the whole load, so calling this again after a successful load
        // does nothing.
        if (DatabaseUtils.queryNumEntries(sqlite, "CensusEntity") > 0) {
            return;
        }
        try (InputStream in = resources.openRawResource(R.raw.census_areas)) {
            JSONArray areas = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // The inserts share one transaction. If a JSON error is thrown partway, endTransaction
            // runs without setTransactionSuccessful and rolls back every insert. The table stays
            // empty, and the next call tries again.
            sqlite.beginTransaction();
            try {
                for (int i = 0; i < areas.length(); i++) {
                    JSONObject area = areas.getJSONObject(i);
                    JSONArray outline = area.getJSONArray("outline");
                    // The starting extremes are inverted so that the first point sets all four. An
                    // area with no points keeps min 90 and max -90, an inverted box that matches
                    // only a query covering every latitude.
                    double minLatitude = 90, maxLatitude = -90, minLongitude = 180, maxLongitude = -180;
                    List polygons = new ArrayList();
                    for (int p = 0; p < outline.length(); p++) {
                        JSONArray ring = outline.getJSONArray(p);
                        List points = new ArrayList();
                        // Each ring is a flat array of alternating latitude and longitude. For
                        // example, [40.1, -75.2, 40.3, -75.0] gives two points, and a trailing odd
                        // value is ignored.
                        for (int k = 0; k + 1 < ring.length(); k += 2) {
                            double latitude = ring.getDouble(k);
                            double longitude = ring.getDouble(k + 1);
                            minLatitude = Math.min(minLatitude, latitude);
                            maxLatitude = Math.max(maxLatitude, latitude);
                            minLongitude = Math.min(minLongitude, longitude);
                            maxLongitude = Math.max(maxLongitude, longitude);
                            SignalValueBuilder point = Coordinates.DEFAULT_INSTANCE.m();
                            ((Coordinates) point.b).latitude = latitude;
                            ((Coordinates) point.b).longitude = longitude;
                            points.add(point.k());
                        }
                        GeographicShapeSet polygon = new GeographicShapeSet();
                        polygon.points = ProtoList.copyOf(points);
                        polygons.add(polygon);
                    }
                    GeographicShape geometry = new GeographicShape();
                    geometry.points = ProtoList.copyOf(polygons);
                    ContentValues values = new ContentValues();
                    values.put("geoid", area.getString("geoid"));
                    values.put("censusName", area.getString("name"));
                    // A missing key throws JSONException here, which ends the load and rolls it
                    // back.
                    values.put("population", area.getLong("population"));
                    values.put("populationError", area.getDouble("populationError"));
                    values.put("landArea", area.getDouble("landArea"));
                    values.put("boundingBoxLatMin", minLatitude);
                    values.put("boundingBoxLatMax", maxLatitude);
                    values.put("boundingBoxLngMin", minLongitude);
                    values.put("boundingBoxLngMax", maxLongitude);
                    values.put("geometry", geometry.toByteArray());
                    // A row that conflicts with an existing one, for example on a unique key, is
                    // skipped rather than failing the load.
                    sqlite.insertWithOnConflict("CensusEntity", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                }
                sqlite.setTransactionSuccessful();
            } finally {
                sqlite.endTransaction();
            }
        } catch (IOException | JSONException e) {
            // The rollback has already happened in the finally block when this wraps the read or
            // parse failure as an unchecked exception.
            throw new IllegalStateException("Unable to read the census areas", e);
        }
    }
}

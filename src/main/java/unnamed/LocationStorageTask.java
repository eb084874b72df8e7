/*
 * Stores one batch of delivered locations and records the gaps between fixes. Each Location
 * becomes a LocationEntity inserted in its own transaction, and only the fixes that saved go on.
 * Instants mapped from those fixes are joined by the event time of the latest stored row older
 * than their minimum. They are then sorted, and the Duration between each neighbouring pair is
 * logged to an interval histogram. Finally the pending result is finished.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.database.Cursor;
import android.location.Location;

import com.google.android.apps.cerebra.dunlin.datasource.location.LocationUpdatesBroadcastReceiver;
import com.google.android.gms.location.LocationResult;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.List;

public final class LocationStorageTask implements Runnable {
  private final LocationUpdatesBroadcastReceiver receiver;
  private final LocationResult result;
  private final BroadcastReceiver.PendingResult pendingResult;

  @Override
  public final void run() {
    LocationUpdatesBroadcastReceiver receiver = this.receiver;
    LocationResult result = this.result;
    BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
    LocationRangeQuery dao = receiver.dataProvider.locationDao();
    // Read once per batch, so every row shares the same receive time, while each row's event time
    // comes from its own fix.
    Instant instant = receiver.clock.now();
    LocationUpdatesBroadcastReceiver.LOGGER.atFine().withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/location/LocationUpdatesBroadcastReceiver", "storeLocationResult", 88, "LocationUpdatesBroadcastReceiver.java").logInt("Received %d location update results", result.b.size());
    ImmutableList.Builder sink = ImmutableList.builder();
    for (Location location : (List<Location>) result.b) {
      LocationUpdatesBroadcastReceiver.LOGGER.atFine().withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/location/LocationUpdatesBroadcastReceiver", "storeLocationResult", 92, "LocationUpdatesBroadcastReceiver.java").logFloat("Location with accuracy: %.2fm", location.getAccuracy());
      LocationEntityBuilder builder = LocationEntity.builder();
      builder.setId(0L);
      builder.setDataSourceVersion(1);
      builder.setTimestamp(instant);
      // Location.getTime is in epoch milliseconds, so it converts directly to an Instant.
      builder.setEventTimestamp(Instant.ofEpochMilli(location.getTime()));
      builder.setLatitude(location.getLatitude());
      builder.setLongitude(location.getLongitude());
      builder.setAltitude(location.getAltitude());
      builder.setAccuracy(location.getAccuracy());
      builder.setSpeed(location.getSpeed());
      builder.setBearing(location.getBearing());
      builder.setProvider(location.getProvider());
      LocationEntity create = builder.build();
      receiver.eventLogger.logEvent("AppLocationUpdateReceived");
      LocationUpdatesBroadcastReceiver.LOGGER.atFine().withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/location/LocationUpdatesBroadcastReceiver", "storeLocationResult", 95, "LocationUpdatesBroadcastReceiver.java").log("Inserting location");
      // Insert inside a transaction; -1 means the row was not saved
      LocationDao daoImpl = (LocationDao) dao;
      // The DAO is cast to the concrete LocationDao to reach its database and insert adapter; any
      // other LocationRangeQuery implementation throws ClassCastException here.
      daoImpl.database.assertNotSuspendingTransaction();
      daoImpl.database.beginTransaction();
      long rowId;
      try {
        // The transaction commits only if the insert returns normally; endTransaction in finally
        // ends it either way, and an exception propagates out of run.
        rowId = daoImpl.insertAdapter.insertAndReturnId(create);
        daoImpl.database.setTransactionSuccessful();
      } finally {
        daoImpl.database.endTransaction();
      }
      // Rows that fail to save are logged and skipped with continue, so they never enter the sink
      // or the interval statistics.
      if (rowId == -1L) {
        LocationUpdatesBroadcastReceiver.LOGGER.atWarning().withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/location/LocationUpdatesBroadcastReceiver", "storeLocationResult", 98, "LocationUpdatesBroadcastReceiver.java").log("Failed to save location");
        receiver.eventLogger.logEvent("AppLocationUpdateSaveFailed");
        continue;
      }
      receiver.eventLogger.logEvent("AppLocationUpdateSaved");
      sink.add(location);
    }
    ImmutableList saved = sink.build();
    // list holds instants mapped from the saved fixes; the previous row's time may be appended to
    // it below, so it has to accept additions.
    List list = (List) saved.stream().map(LocationInstantMapper.INSTANCE).collect(Collectors.toList());
    // min is empty when no fix saved, which skips the database lookup entirely.
    Optional min = saved.stream().map(LocationInstantKey.INSTANCE).min(InstantComparator.INSTANCE);
    if (min.isPresent()) {
      LocationRangeQuery dao2 = receiver.dataProvider.locationDao();
      Instant earliest = (Instant) min.get();
      // Latest stored location older than the earliest saved one
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LocationEntity WHERE eventTimestamp < ? ORDER BY eventTimestamp DESC limit 1", 1);
      // The comparison is strict, so a stored row whose eventTimestamp equals the earliest instant
      // is not returned.
      query.bindLong(1, earliest.toEpochMilli());
      LocationDao daoImpl2 = (LocationDao) dao2;
      daoImpl2.database.assertNotSuspendingTransaction();
      // This read is outside any transaction; the finally block closes the cursor and releases the
      // pooled query even if a column lookup throws.
      Cursor cursor = daoImpl2.database.query(query);
      Optional previous;
      try {
        // Columns are resolved by name before reading, and a missing column throws instead of
        // reading the wrong field.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int dataSourceVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataSourceVersion");
        int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        int eventTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventTimestamp");
        int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
        int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
        int altitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "altitude");
        int accuracyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accuracy");
        int speedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
        int bearingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bearing");
        int providerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
        // moveToFirst is false on an empty result, giving an empty Optional; LIMIT 1 means at most
        // one row is ever read.
        previous = Optional.ofNullable(cursor.moveToFirst()
            ? LocationEntity.create(cursor.getLong(idIndex), cursor.getInt(dataSourceVersionIndex),
                Instant.ofEpochMilli(cursor.getLong(timestampIndex)),
                Instant.ofEpochMilli(cursor.getLong(eventTimestampIndex)), cursor.getDouble(latitudeIndex),
                cursor.getDouble(longitudeIndex), cursor.getDouble(altitudeIndex), cursor.getFloat(accuracyIndex),
                cursor.getFloat(speedIndex), cursor.getFloat(bearingIndex), cursor.getString(providerIndex))
            : null);
      } finally {
        cursor.close();
        query.release();
      }
      // Only the previous row's event time is kept, and it is appended to list only when such a
      // row exists.
      Optional previousTimestamp = previous.map(EventTimestampExtractor.INSTANCE);
      previousTimestamp.ifPresent(new InstantCollector(list));
    }

    // Sorting gives ascending order, so each logged Duration is zero or positive. For example,
    // 10:00, 10:12 and 10:05 sort to log 5 and 7 minutes.
    List list2 = (List) list.stream().sorted().collect(Collectors.toList());
    int i = 0;
    // A list of n instants logs n-1 durations; an empty or single-element list logs nothing,
    // because size()-1 is at most 0.
    while (i < list2.size() - 1) {
      Temporal start = (Temporal) list2.get(i);
      // i advances between reading the start and the end, so each pass pairs element i with
      // element i+1.
      i++;
      Duration duration = Duration.between(start, (Temporal) list2.get(i));
      receiver.eventLogger.logDuration("AppLocationIntervalHistogram", duration);
    }

    // The pending result may be null; when present, it is finished only after every insert and log
    // has run.
    if (pendingResult != null) {
      pendingResult.finish();
    }
  }

  /**
   * Creates a location insert task.
   */
  public LocationStorageTask(LocationUpdatesBroadcastReceiver locationUpdatesBroadcastReceiver, LocationResult locationResult, BroadcastReceiver.PendingResult pendingResult) {
    this.receiver = locationUpdatesBroadcastReceiver;
    this.result = locationResult;
    this.pendingResult = pendingResult;
  }
}

/*
 * Reads the stored setup response from SetupResponseEventEntity into a SetupResponse, reversing
 * the encodings that SetupResponseInsertionAdapter applies. Epoch milliseconds become an Instant
 * again, JSON text becomes locations, and stored integers become enum constants. The constructor
 * also builds the insert statement object and the two delete statement objects on the same
 * database.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$PrimaryWorkResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$WorkType;

import java.time.Instant;
import java.util.Optional;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SetupResponseDao_Impl implements SetupResponseDao {
  public final RoomDatabase db;

  /** The same database under the name the study's tasks read. */
  public final RoomDatabase database;

  public final InsertionAdapter insertionAdapter;

  public final EntityAdapter deleteAllStatement;

  public final EntityAdapter deleteOlderStatement;

  public SetupResponseDao_Impl(final RoomDatabase db) {
    this.db = db;
    // db and database hold the same object, so code using either field sees one database.
    this.database = db;
    this.insertionAdapter = new SetupResponseInsertionAdapter(db);
    this.deleteAllStatement = new SetupResponseDeleteAllQuery(db);
    this.deleteOlderStatement = new SetupResponseDeleteOlderQuery(db);
  }

  @Override
  public final Optional<SetupResponse> getSetupResponse() {
    // LIMIT 1 returns at most one row; with no ORDER BY, SQLite chooses which row is returned when
    // several exist.
    final String _sql = "SELECT * FROM SetupResponseEventEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(_sql, 0);
    db.g();
    final Cursor _cursor = db.m(_statement);
    try {
      final int _cursorIndexOfId = ge.g(_cursor, "id");
      final int _cursorIndexOfTimestamp = ge.g(_cursor, "timestamp");
      final int _cursorIndexOfHomeLocation = ge.g(_cursor, "homeLocation");
      final int _cursorIndexOfWorkType = ge.g(_cursor, "workType");
      final int _cursorIndexOfHasPrimaryWorkAddress = ge.g(_cursor, "hasPrimaryWorkAddress");
      final int _cursorIndexOfWorkLocation = ge.g(_cursor, "workLocation");
      final SetupResponse _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Instant _tmpTimestamp;
        // Timestamps are epoch milliseconds, the unit SetupResponseInsertionAdapter writes with
        // toEpochMilli.
        _tmpTimestamp = Instant.ofEpochMilli(_cursor.getLong(_cursorIndexOfTimestamp));
        final LocationEntity2 _tmpHomeLocation;
        _tmpHomeLocation = AddressJsonCodec.fromJson(_cursor.getString(_cursorIndexOfHomeLocation));
        final SetupResponseEventEntity$WorkType _tmpWorkType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfWorkType);
        _tmpWorkType = SetupResponseEventEntity$WorkType.fromValue(_tmp);
        final SetupResponseEventEntity$PrimaryWorkResponse _tmpPrimaryWorkResponse;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasPrimaryWorkAddress);
        // Starts at PREFER_NOT_TO_SAY and scans every constant for a matching value, so a stored
        // integer that no constant carries falls back to PREFER_NOT_TO_SAY instead of failing.
        SetupResponseEventEntity$PrimaryWorkResponse _result_1 = SetupResponseEventEntity$PrimaryWorkResponse.PREFER_NOT_TO_SAY;
        final SetupResponseEventEntity$PrimaryWorkResponse[] _values = SetupResponseEventEntity$PrimaryWorkResponse.values();
        for (SetupResponseEventEntity$PrimaryWorkResponse _e : _values) {
          if (_e.value == _tmp_1) {
            _result_1 = _e;
            break;
          }
        }
        _tmpPrimaryWorkResponse = _result_1;
        final Optional<LocationEntity2> _tmpWorkLocation;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfWorkLocation);
        // A NULL workLocation becomes Optional.empty, and any text goes through
        // PrimaryWorkAddressParser.PARSER.
        _tmpWorkLocation = Optional.ofNullable(_tmp_2).map(PrimaryWorkAddressParser.PARSER);
        SetupResponseBuilder _setupResponseBuilder = SetupResponse.builder();
        _setupResponseBuilder.setId(_tmpId);
        _setupResponseBuilder.setTimestamp(_tmpTimestamp);
        _setupResponseBuilder.setHomeLocation(_tmpHomeLocation);
        _setupResponseBuilder.setWorkType(_tmpWorkType);
        _setupResponseBuilder.setPrimaryWorkResponse(_tmpPrimaryWorkResponse);
        _setupResponseBuilder.setWorkLocation(_tmpWorkLocation);
        _result = _setupResponseBuilder.build();
      } else {
        // An empty table yields a null result, which becomes Optional.empty below.
        _result = null;
      }
      return Optional.ofNullable(_result);
    } finally {
      // Runs on both the normal return and any exception from reading or building, closing the
      // cursor before statement.c is called.
      _cursor.close();
      _statement.c();
    }
  }
}

/*
 * Supplies the insert SQL for SetupResponseEventEntity and binds the six fields of a SetupResponse
 * to its placeholders in the stored form.
 */
package unnamed;

import java.util.Optional;

final class SetupResponseInsertionAdapter extends InsertionAdapter {
  public SetupResponseInsertionAdapter(final RoomDatabase db) {
    super(db);
  }

  @Override
  public final String a() {
    // nullif(?, 0) turns an id of 0 into NULL so that SQLite assigns a new AUTOINCREMENT key,
    // while an id such as 12 is stored as 12; OR ABORT fails the statement when the id clashes
    // with an existing row.
    return "INSERT OR ABORT INTO `SetupResponseEventEntity` (`id`,`timestamp`,`homeLocation`,`workType`,`hasPrimaryWorkAddress`,`workLocation`) VALUES (nullif(?, 0),?,?,?,?,?)";

  }

  @Override
  public final void d(final SqliteStatement stmt, final Object o) {
    final SetupResponse value = (SetupResponse) o;
    stmt.g(1, value.id);
    stmt.g(2, value.timestamp.toEpochMilli());
    String _tmp;
    _tmp = AddressJsonCodec.toJson(value.homeLocation);
    if (_tmp == null) {
      stmt.f(3);
    } else {
      stmt.i(3, _tmp);
    }
    stmt.g(4, value.workType.value);
    stmt.g(5, value.primaryWorkResponse.value);
    String _tmp_1;
    // An empty workLocation reaches the same stmt.f branch as a null JSON string.
    final Optional<LocationEntity2> _optional = value.workLocation;
    if (_optional.isPresent()) {
      _tmp_1 = AddressJsonCodec.toJson(_optional.get());
    } else {
      _tmp_1 = null;
    }
    if (_tmp_1 == null) {
      stmt.f(6);
    } else {
      stmt.i(6, _tmp_1);
    }
  }
}

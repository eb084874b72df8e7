/*
 * Supplies SQL that deletes setup rows whose timestamp is below its single bound value.
 */
package unnamed;

final class SetupResponseDeleteOlderQuery extends EntityAdapter {
  public SetupResponseDeleteOlderQuery(final RoomDatabase db) {
    super(db);
  }

  @Override
  public final String a() {
    final String _query = "DELETE FROM SetupResponseEventEntity WHERE timestamp < ?";
    return _query;
  }
}

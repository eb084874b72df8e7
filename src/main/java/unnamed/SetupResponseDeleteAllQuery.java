/*
 * Supplies the parameterless SQL that removes every SetupResponseEventEntity row.
 */
package unnamed;

final class SetupResponseDeleteAllQuery extends EntityAdapter {
  public SetupResponseDeleteAllQuery(final RoomDatabase db) {
    super(db);
  }

  @Override
  public final String a() {
    final String _query = "DELETE FROM SetupResponseEventEntity";
    return _query;
  }
}

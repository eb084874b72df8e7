package unnamed;

final class SetupResponseDeleteOlderQuery extends bl {
  public SetupResponseDeleteOlderQuery(final bb db) {
    super(db);
  }

  @Override
  public final String a() {
    // Compared in epoch milliseconds as stored. Rows exactly at the bound are kept.
    final String _query = "DELETE FROM SetupResponseEventEntity WHERE timestamp < ?";
    return _query;
  }
}

package unnamed;

/** A query and whether it is available to run now. */
final class QueryIdAvailability {
  final QueryId queryId;
  final boolean available;

  private QueryIdAvailability(QueryId queryId, boolean available) {
    this.queryId = queryId;
    this.available = available;
  }

  static QueryIdAvailability of(QueryId queryId, boolean available) {
    return new QueryIdAvailability(queryId, available);
  }
}

/*
 * Tells whether the query's collection allows sampling with replacement. A null config map gives
 * false, and a prefix missing from the map fails the check.
 */
package unnamed;

/** Tests whether a collection allows sampling with replacement. */
final class CollectionEnabledPredicate implements ResultTransform<FeatureCriteriaMap, Boolean> {
  private final QueryId query;

  CollectionEnabledPredicate(QueryId query) {
    this.query = query;
  }

  @Override
  public Boolean apply(FeatureCriteriaMap entries) {
    if (entries != null) {
      String prefix = query.getPrefix();
      Checks.checkArgument(
          entries.buildAll().containsKey(prefix),
          "Unknown population/collection %s.  Known populations/collections:\n%s",
          prefix,
          entries.buildAll().keySet());
      // Only the samplingWithReplacement flag of the matched config decides the result.
      if (((FaQueryConfig) entries.buildAll().get(prefix)).samplingWithReplacement) {
        return Boolean.TRUE;
      }
    }

    return Boolean.FALSE;
  }
}

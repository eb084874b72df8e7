/*
 * Value class pairing a subquery's date range with its optional criteria, both required non-null
 * by the main constructor. The criteria are also stored under a second field name. equals and
 * hashCode use only the range and criteria, with the same 1000003 mixing as FaQueryConfig.
 */
package unnamed;

import java.util.Optional;

/** The settings which define a specific subquery: its date range and optional criteria. */
public final class SubqueryRequirements {
  public DateRange dateRange;
  public Optional criteria;
  // The criteria, as FeatureAvailabilityCheck names them.
  public Optional filterSpec;

  public SubqueryRequirements(DateRange dateRange, Optional criteria) {
    if (dateRange == null) {
      throw new NullPointerException("Null dateRange");
    }
    this.dateRange = dateRange;
    if (criteria == null) {
      throw new NullPointerException("Null criteria");
    }
    this.criteria = criteria;
    // Both fields point to the same Optional; reassigning one later does not update the other.
    this.filterSpec = criteria;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubqueryRequirements) {
      SubqueryRequirements other = (SubqueryRequirements) o;
      if (dateRange.equals(other.dateRange) && criteria.equals(other.criteria)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (dateRange.hashCode() ^ 0xf4243) * 1000003 ^ criteria.hashCode();
  }

  @Override
  public final String toString() {
    return "SubqueryRequirements{dateRange=" + String.valueOf(dateRange)
        + ", criteria=" + String.valueOf(criteria) + "}";
  }

  /**
   * Leaves all fields null, so equals, hashCode and toString need them set first.
   */
  public SubqueryRequirements() {}
}

/*
 * The three stability levels that PopulationSource.queryWithFilter accepts.
 */
package unnamed;

public enum Stability {
  UNSPECIFIED,
  STABLE,
  NONE
}

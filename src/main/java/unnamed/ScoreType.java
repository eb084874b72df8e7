/*
 * The kinds of score, used as keys of the scorer map.
 */
package unnamed;

public enum ScoreType {
  FLU_NEAR_YOU,
  CLI,
  UK_CLI,
  NSRI
}

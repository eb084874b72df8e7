package unnamed;

/**
 * A feature filter of a subpopulation's criteria: the feature, the predicate type (a
 * PredicateTypes number) and, in b, the value to compare with, as text that ParserRegistry reads
 * into the feature's type.
 */
public final class frf {
  public String featureName = "";
  public int predicateType;
  public String b = "";
}

package unnamed;

/** A named part of a query's population, chosen by criteria on its features. */
public final class SubpopulationProto {
  public String name = "";
  public SelectionCriteria criteria;
}

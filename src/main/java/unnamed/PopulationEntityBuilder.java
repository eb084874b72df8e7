/*
 * Bare holder for a name, filled and checked by FederatedAnalyticsPopulationEntity.create.
 */
package unnamed;

public final class PopulationEntityBuilder {
  public String name;
}

package unnamed;

/** Builder for {@link PopulationStats}. */
public final class PopulationStatsBuilder {
  // Population density of the Admin 2 area
  public Double populationDensityAdmin2;

  // Total Population of the Admin1 area
  public Double populationAdmin1;

  // Total Population of the Admin2 area
  public Double populationAdmin2;

  // Margin of Error
  public Double marginOfError;
}

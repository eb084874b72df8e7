package unnamed;

/**
 * Collects the totals of a StateCensusStats; a total not set stays null.
 */
public final class StateCensusStatsBuilder {
    public Long population;
    public Double populationError;
    public Double landArea;

    public StateCensusStatsBuilder setPopulation(long population) {
        this.population = population;
        return this;
    }

    public StateCensusStatsBuilder setPopulationError(double populationError) {
        this.populationError = populationError;
        return this;
    }

    public StateCensusStatsBuilder setLandArea(double landArea) {
        this.landArea = landArea;
        return this;
    }
}

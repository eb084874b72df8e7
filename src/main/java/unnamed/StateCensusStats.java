package unnamed;

/**
 * The census totals of one state: population, its margin of error and land area.
 */
public final class StateCensusStats {
    public final long population;
    public final double populationError;
    public final double landArea;

    public StateCensusStats(long population, double populationError, double landArea) {
        this.population = population;
        this.populationError = populationError;
        this.landArea = landArea;
    }
}

package unnamed;

/**
 * The census areas (CensusEntity rows) of the data depot; CensusDatabaseImpl queries them.
 */
public interface CensusDatabase {
}

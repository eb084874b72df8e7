package unnamed;

/**
 * The data depot's census DAO: the census areas (CensusEntity rows), which callers of other versions
 * reach as its CensusDatabase; CensusDatabaseImpl queries them.
 */
public interface CensusDao extends CensusDatabase {
}

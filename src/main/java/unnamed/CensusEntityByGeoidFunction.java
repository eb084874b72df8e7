/*
 * Maps a County to the first CensusEntity that CensusEntityQuery finds for its geoid, or to
 * Optional.empty.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Function;

import java.util.List;

final class CensusEntityByGeoidFunction implements Function {
  private final RepositoryHolder censusDao;

  public CensusEntityByGeoidFunction(RepositoryHolder censusDao) {
    this.censusDao = censusDao;
  }

  @Override
  public Object apply(Object input) {
    RepositoryHolder censusDao = this.censusDao;
    Optional geoid = ((County) input).geoid;
    
    CensusDatabase censusDatabase = censusDao.repository.getCensusDatabase();
    // A County without a geoid skips the query and uses the fallback list. An empty result list
    // yields Optional.empty, and matches beyond the first are ignored.
    List censusEntities = (List) geoid.map(new CensusEntityQuery(censusDatabase)).orElse(ImmutableList.e());
    return censusEntities.isEmpty() ? Optional.empty() : Optional.of((CensusEntity) censusEntities.get(0));
  }

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}

/*
 * On each get, takes a CensusRepository from the wrapped provider and returns a new
 * RepositoryHolder around it.
 */
package unnamed;

public final class RepositoryHolderFactory implements DependencyProvider {
  private final DependencyProvider repository;

  public RepositoryHolderFactory(DependencyProvider repository) {
    this.repository = repository;
  }

  @Override
  public final Object get() {
    final CensusRepository census = (CensusRepository) repository.get();
    return new RepositoryHolder(census);
  }
}

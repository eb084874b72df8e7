/*
 * Wraps one CensusRepository in a public final field.
 */
package unnamed;

public final class RepositoryHolder {
  public final CensusRepository repository;

  public RepositoryHolder(CensusRepository repository) {
    this.repository = repository;
  }
}

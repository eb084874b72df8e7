/*
 * Looks up both dependencies on each get(); userProvider must yield a CensusRepository and
 * callbacksProvider must be an EnvironmentProviderContext, or the casts throw. It then returns a
 * new EntryPointAccessor built with no arguments.
 */
package unnamed;

public final class EnvironmentHelperProvider implements DependencyProvider {
  private final DependencyProvider userProvider;
  private final DependencyProvider callbacksProvider;

  public EnvironmentHelperProvider(DependencyProvider userProvider, DependencyProvider callbacksProvider) {
    this.userProvider = userProvider;
    this.callbacksProvider = callbacksProvider;
  }

  @Override
  public Object get() {
    CensusRepository activity = (CensusRepository) this.userProvider.get();
    ((EnvironmentProviderContext) this.callbacksProvider).get();
    return new EntryPointAccessor();
  }
}

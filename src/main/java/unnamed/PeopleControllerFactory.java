/*
 * Builds a new PeopleController on each get call from four providers, resolved in the order
 * context, executor, settings, auth config.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class PeopleControllerFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;
  private final DependencyProvider executorProvider;
  private final DependencyProvider settingsProvider;
  private final DependencyProvider authConfigProvider;

  @Override
  public final PeopleController get() {
    // contextProvider and authConfigProvider are cast to their concrete factory types before get
    // is called, so wiring in any other DependencyProvider there fails with ClassCastException.
    // The other two providers have only their results cast.
    Object context = ((ApplicationContextFactory) this.contextProvider).get();
    Object executor = this.executorProvider.get();
    Object settings = this.settingsProvider.get();
    Object authConfig = ((AuthConfigProvider) this.authConfigProvider).get();
    return new PeopleController((Context) context, (ExecutorService) executor,
        (FirstLaunchFlags) settings, (AuthConfig) authConfig);
  }

  public PeopleControllerFactory(DependencyProvider contextProvider,
      DependencyProvider executorProvider, DependencyProvider settingsProvider,
      DependencyProvider authConfigProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.settingsProvider = settingsProvider;
    this.authConfigProvider = authConfigProvider;
  }
}

/*
 * Produces a future of an Optional study. Once the launch flag future completes,
 * StudyOptionalFunction runs on the given executor and either resolves the study config or returns
 * empty.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class StudyOptionalProviderFactory implements DependencyProvider {
  private final DependencyProvider executorProvider;
  private final DependencyProvider settingsProvider;
  private final DependencyProvider studyConfigProvider;

  public StudyOptionalProviderFactory(DependencyProvider executorProvider,
      DependencyProvider settingsProvider,
      DependencyProvider studyConfigProvider) {
    this.executorProvider = executorProvider;
    this.settingsProvider = settingsProvider;
    this.studyConfigProvider = studyConfigProvider;
  }

  @Override
  public final Object get() {
    Object executor = this.executorProvider.get();
    Object settings = this.settingsProvider.get();
    // The study config provider is wrapped as a Lazy so it is consulted only when the flag is
    // true. Each get builds a new wrapper and a new transformed future.
    Lazy lazyStudy = DoubleCheck.provide(this.studyConfigProvider);
    ListenableFuture launchFlag = ((FirstLaunchFlags) settings).isLaunchDone();
    StudyOptionalFunction function =
        new StudyOptionalFunction(lazyStudy);
    return Futures.transform(launchFlag, function, (ExecutorService) executor);
  }
}

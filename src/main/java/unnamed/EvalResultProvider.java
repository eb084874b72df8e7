/*
 * Dependency provider that fetches FirstLaunchFlags from the injected provider on each get and
 * returns the future from loadFlagsFromResource on them.
 */
package unnamed;

public final class EvalResultProvider implements DependencyProvider {
  private final DependencyProvider dependencyProvider;

  @Override
  public final ListenableFuture get() {
    ListenableFuture obtain =
        provideEvalResult(
            (FirstLaunchFlags) this.dependencyProvider.get());
    return obtain;
  }

  public static ListenableFuture provideEvalResult(FirstLaunchFlags flags) {
    ListenableFuture evalResult;

    evalResult = flags.loadFlagsFromResource();
    // A null future from loadFlagsFromResource is rejected here, so get never hands back null.
    Preconditions.checkNotNull(evalResult);
    return evalResult;
  }

  public EvalResultProvider(DependencyProvider dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }
}

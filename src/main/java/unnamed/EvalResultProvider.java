package unnamed;

public final class EvalResultProvider implements Provider2 {
  private final DependencyProvider dependencyProvider;

  @Override
  public final EvalResult get() {
    EvalResult obtain =
        provideEvalResult(
            (FirstLaunchFlags) this.dependencyProvider.get());
    return obtain;
  }

  /**
   * Loads the flags again on every call; nothing is cached here.
   */
  public static EvalResult provideEvalResult(FirstLaunchFlags flags) {
    EvalResult evalResult;

    evalResult = flags.loadFlagsFromResource();
    // A null result is rejected rather than handed to callers.
    Preconditions.checkNotNull(evalResult);
    return evalResult;
  }

  public EvalResultProvider(DependencyProvider dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }
}

/*
 * Builds a new EnvironmentDetector from the flags provider on each get(), so every call starts a
 * fresh environment computation.
 */
package unnamed;

public final class EnvironmentDetectorProvider implements DependencyProvider {
  private final DependencyProvider flagsProvider;

  public EnvironmentDetectorProvider(DependencyProvider flagsProvider) {
    this.flagsProvider = flagsProvider;
  }

  @Override
  public Object get() {
    FirstLaunchFlags flags = (FirstLaunchFlags) this.flagsProvider.get();
    return new EnvironmentDetector(flags);
  }
}

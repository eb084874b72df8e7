/*
 * Creates a new EligibilityViewModel on every get(), with no dependencies.
 */
package unnamed;

public final class EligibilityViewModelProvider implements DependencyProvider {
  @Override
  public Object get() {
    return new EligibilityViewModel();
  }
}

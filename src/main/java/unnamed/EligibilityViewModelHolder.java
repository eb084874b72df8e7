/*
 * A single shared factory; each get() on it still creates a new EligibilityViewModel.
 */
package unnamed;

public final class EligibilityViewModelHolder {
  public static final EligibilityViewModelProvider factory = new EligibilityViewModelProvider();
}

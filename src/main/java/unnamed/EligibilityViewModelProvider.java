package unnamed;

/**
 * Builds a new eligibility view model on every get() call.
 */
public final class EligibilityViewModelProvider implements Provider2 {
  @Override
  public Object get() {
    return new EligibilityViewModel();
  }
}

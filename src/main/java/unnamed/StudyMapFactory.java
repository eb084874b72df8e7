package unnamed;

public final class StudyMapFactory implements DependencyProvider {
  
  private final DependencyProvider studyProvider;

  /**
   * studyProvider must be an iso, or the cast throws ClassCastException.
   */
  @Override
  public final how a() {
    how studyLibrary = how.g(((iso) studyProvider).a());
    Preconditions.g(studyLibrary);
    return studyLibrary;
  }

  public StudyMapFactory(DependencyProvider studyProvider) {
    this.studyProvider = studyProvider;
  }
}

package unnamed;

public final class StudyMapFactory implements ism {
  
  private final jnf studyProvider;

  /**
   * studyProvider must be an iso, or the cast throws ClassCastException.
   */
  @Override
  public final how a() {
    how studyLibrary = how.g(((iso) studyProvider).a());
    ggf.g(studyLibrary);
    return studyLibrary;
  }

  public StudyMapFactory(jnf studyProvider) {
    this.studyProvider = studyProvider;
  }
}

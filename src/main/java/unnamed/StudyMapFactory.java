/*
 * Provides the study map by casting studyProvider to iso, passing its a() result to ImmutableMap.g
 * and checking it with Preconditions.g.
 */
package unnamed;

public final class StudyMapFactory implements DependencyProvider {
  
  private final DependencyProvider studyProvider;

  @Override
  public final ImmutableMap a() {
    ImmutableMap studyLibrary = ImmutableMap.g(((iso) studyProvider).a());
    Preconditions.g(studyLibrary);
    return studyLibrary;
  }

  public StudyMapFactory(DependencyProvider studyProvider) {
    this.studyProvider = studyProvider;
  }
}

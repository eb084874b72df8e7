/*
 * Maps the launch-done flag to an Optional holding the study.
 */
package unnamed;

import java.util.function.Function;

import java.util.Optional;

final class StudyOptionalFunction implements Function {
  private final Lazy studyProvider;

  @Override
  public final Object apply(Object object) {
    // Only a true flag makes the lazy provider resolve the study, which must be non-null. False
    // yields an empty Optional without touching the provider.
    if (((Boolean) object).booleanValue()) {
      Question study = (Question) this.studyProvider.get();
      Preconditions.checkNotNull(study, "Study must be non-null");
      return Optional.of(study);
    }
    return Optional.empty();
  }

  public StudyOptionalFunction(Lazy studyProvider) {
    this.studyProvider = studyProvider;
  }
}

package unnamed;

import java.util.function.Function;

/** Provides the function that turns an intake survey response into a {@link ScoreHistory}. */
public final class IntakeMapperProvider implements DependencyProvider {

  /**
   * Always returns the one shared IntakeToScoreHistory instance.
   */
  public static final Function getIntakeMapper() {
    Function mapper = IntakeToScoreHistory.INSTANCE;
    Preconditions.g(mapper);
    return mapper;
  }

  @Override
  public final Object a() {
    // Always throws NullPointerException; callers use getIntakeMapper instead.
    throw null;
  }
}

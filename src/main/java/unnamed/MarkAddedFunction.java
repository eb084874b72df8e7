package unnamed;

import java.util.function.Function;

/** Marks a population that is eligible now: training is to be started for it (true). */
final class MarkAddedFunction implements Function {
  static final Function instance = new MarkAddedFunction();

  private MarkAddedFunction() {}

  @Override
  public final Object apply(Object name) {
    return Boolean.TRUE;
  }
}

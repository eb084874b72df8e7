package unnamed;

import java.util.function.Function;

/** Marks a stored population that is no longer eligible: its training is to be cancelled (false). */
final class MarkRemovedFunction implements Function {
  static final Function instance = new MarkRemovedFunction();

  private MarkRemovedFunction() {}

  @Override
  public final Object apply(Object name) {
    return Boolean.FALSE;
  }
}

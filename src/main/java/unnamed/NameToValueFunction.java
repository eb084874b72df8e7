package unnamed;

import java.util.function.Function;

/**
 * Marks a stored population while federated analytics is off: its training is to be cancelled
 * (false).
 */
final class NameToValueFunction implements Function {
  static final Function instance = new NameToValueFunction();

  private NameToValueFunction() {}

  @Override
  public final Object apply(Object name) {
    return Boolean.FALSE;
  }
}

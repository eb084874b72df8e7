/*
 * Stateless shared Function that casts its input to SubpopulationProto and returns its name field;
 * andThen and compose only defer to the Function defaults.
 */
package unnamed;

import java.util.function.Function;

final class FieldExtractFunction implements Function {
  static final Function INSTANCE = new FieldExtractFunction();

  private FieldExtractFunction() {}

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object obj) {
    return ((SubpopulationProto) obj).name;
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}

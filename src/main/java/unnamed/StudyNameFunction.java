/*
 * Function that ignores its String input and returns the study of the FaQueryConfig given at
 * construction; mapped over the channel Optional, it yields the study only when a channel is
 * present.
 */
package unnamed;

import java.util.function.Function;

final class StudyNameFunction implements Function {
  private final FaQueryConfig queryConfig;

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object obj) {
    FaQueryConfig queryConfig = this.queryConfig;
    String str = (String) obj;
    return queryConfig.study;
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }

  public StudyNameFunction(FaQueryConfig queryConfig) {
    this.queryConfig = queryConfig;
  }
}

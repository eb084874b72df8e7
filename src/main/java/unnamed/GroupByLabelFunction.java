/*
 * Groups the items of a collection into a map from key to mapped value.
 */
package unnamed;

import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.Map;

public final class GroupByLabelFunction implements Function {
  private final Function valueMapper;

  @Override
  public final Object apply(Object batch) {
    Function function = this.valueMapper;
    // Each element is flattened with EntryStreamFunction. The results are grouped by
    // MapKeyExtractor, and the MapValueExtractor values for each key go into a list in encounter
    // order. Each group then becomes a map entry through MapEntryKeyExtractor and
    // GroupValueFunction, which wraps valueMapper. An empty collection gives an empty map.
    return ImmutableMap.copyOf((Map) (((Map) ((Collection) batch).stream().flatMap(EntryStreamFunction.INSTANCE).collect(Collectors.groupingBy(MapKeyExtractor.INSTANCE, Collectors.mapping(MapValueExtractor.INSTANCE, Collectors.toList())))).entrySet()).stream().collect(Collectors.toMap(MapEntryKeyExtractor.INSTANCE, new GroupValueFunction(function))));
  }

  public GroupByLabelFunction(Function function) {
    this.valueMapper = function;
  }

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}

package unnamed;

import j$.util.Collection$$Dispatch;
import j$.util.function.Function;
import j$.util.function.Function$$CC;
import j$.util.stream.Collectors;

import java.util.Collection;
import java.util.Map;

public final class GroupByLabelFunction implements Function {
  private final Function valueMapper;

  @Override
  public final Object apply(Object batch) {
    Function function = this.valueMapper;
    // Flattens every map in the batch into entries and groups values by key into lists. Each key's
    // list then goes through GroupValueFunction built from valueMapper, so the same key in several
    // maps ends up in one list.
    return ImmutableMap.copyOf((Map) Collection$$Dispatch.stream(((Map) Collection$$Dispatch.stream((Collection) batch).flatMap(EntryStreamFunction.INSTANCE).collect(Collectors.groupingBy(MapKeyExtractor.INSTANCE, Collectors.mapping(MapValueExtractor.INSTANCE, Collectors.toList())))).entrySet()).collect(Collectors.toMap(MapEntryKeyExtractor.INSTANCE, new GroupValueFunction(function))));
  }

  public GroupByLabelFunction(Function function) {
    this.valueMapper = function;
  }

  @Override
  public final Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  public final Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }
}

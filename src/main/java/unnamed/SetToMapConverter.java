package unnamed;

import j$.util.Collection$$Dispatch;
import j$.util.function.Function$$CC;
import j$.util.stream.Collectors;

import java.util.Map;
import java.util.Set;

/**
 * Maps each stored name through NameToValueFunction. Keys come from a Set, so toMap never sees
 * duplicate keys.
 */
final class SetToMapConverter implements ValueFunction {
  static final ValueFunction instance = new SetToMapConverter();
  
  @Override
  public final Object apply(Object names) {
    return (Map) Collection$$Dispatch.stream((Set) names).collect(Collectors.toMap(Function$$CC.identity$$STATIC$$(), NameToValueFunction.instance));
  }

  private SetToMapConverter() {}
}

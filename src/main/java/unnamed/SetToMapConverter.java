package unnamed;

import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.Map;
import java.util.Set;

/**
 * A singleton that turns a set of names into a map from each name to its NameToValueFunction
 * value. Because a set holds no duplicates, toMap never meets a repeated key.
 */
final class SetToMapConverter implements Function {
  static final Function instance = new SetToMapConverter();
  
  @Override
  public final Object apply(Object names) {
    return (Map) ((Set) names).stream().collect(Collectors.toMap(Function.identity(), NameToValueFunction.instance));
  }

  private SetToMapConverter() {}
}

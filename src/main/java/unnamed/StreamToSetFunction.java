package unnamed;

import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.Set;

/**
 * A singleton that maps each element of an ImmutableSet through ResultMapper and collects the
 * results into a Set. Results that map to equal values collapse into one.
 */
final class StreamToSetFunction implements Function {
  static final Function instance = new StreamToSetFunction();
  
  @Override
  public final Object apply(Object codec) {
    return (Set) ((ImmutableSet) codec).stream().map(ResultMapper.instance)
      .collect(Collectors.toSet());
  }

  private StreamToSetFunction() {}
}

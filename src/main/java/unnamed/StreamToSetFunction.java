package unnamed;

import j$.util.Collection$$CC;
import j$.util.stream.Collectors;

import java.util.Set;

/**
 * Collects the ResultMapper output of each codec element into a Set, dropping duplicates.
 */
final class StreamToSetFunction implements ValueFunction {
  static final ValueFunction instance = new StreamToSetFunction();
  
  @Override
  public final Object apply(Object codec) {
    return (Set) Collection$$CC.stream$$dflt$$((DiagnosisMethodCodec) codec).map(ResultMapper.instance)
      .collect(Collectors.toSet());
  }

  private StreamToSetFunction() {}
}

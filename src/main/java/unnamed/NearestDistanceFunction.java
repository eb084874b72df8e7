package unnamed;

import android.util.Pair;

import j$.util.Collection$$Dispatch;
import j$.util.function.Function;
import j$.util.function.Function$$CC;

/** Pairs a census entity with the smallest distance from the source to any point of its geometry. */
final class NearestDistanceFunction implements Function {
  /**
   * Holds the point every geometry point is measured from.
   */
  private final Coordinates source;

  public NearestDistanceFunction(Coordinates source) {
    this.source = source;
  }

  /**
   * An entity with no geometry points gets NaN, which fails any later "<=" distance test.
   */
  @Override
  public final Object apply(Object o) {
    Coordinates source = this.source;
    CensusEntity entity = (CensusEntity) o;
    return Pair.create(
        entity,
        Collection$$Dispatch.stream(entity.geometry.points)
            .mapToDouble(point -> EntryPointAccessor.distanceToShape(source, (GeometryPoint) point))
            .min()
            .orElse(Double.NaN));
  }

  @Override
  public final Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  public final Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }
}

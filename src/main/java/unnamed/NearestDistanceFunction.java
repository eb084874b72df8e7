/*
 * For one census entity, computes the shortest distance from a fixed source to any of its geometry
 * points using EntryPointAccessor.distanceToShape, and returns the entity paired with that
 * distance.
 */
package unnamed;

import android.util.Pair;

import java.util.function.Function;

/** Pairs a census entity with the smallest distance from the source to any point of its geometry. */
final class NearestDistanceFunction implements Function {
  private final Coordinates source;

  public NearestDistanceFunction(Coordinates source) {
    this.source = source;
  }

  @Override
  public final Object apply(Object o) {
    Coordinates source = this.source;
    CensusEntity entity = (CensusEntity) o;
    // Each point is cast to GeographicShapeSet. An entity with no points gets NaN, which the <=
    // test in WithinDistancePredicate rejects.
    return Pair.create(
        entity,
        entity.geometry.points.stream()
            .mapToDouble(point -> EntryPointAccessor.distanceToShape(source, (GeographicShapeSet) point))
            .min()
            .orElse(Double.NaN));
  }

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}

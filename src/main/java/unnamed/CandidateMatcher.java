/*
 * Finds, for the given Coordinates, the nearest candidate within radius. Candidates first pass a
 * cheap BoundingBoxPredicate around the point. NearestDistanceFunction then pairs each with its
 * shortest distance, and WithinDistancePredicate keeps distances up to radius. The smallest pair
 * by DistanceComparator wins. The result is a SimpleEntry of the coordinates and an Optional of
 * the winner, which is empty when none qualifies.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Function;

import java.util.AbstractMap;
import java.util.List;

/** Maps coordinates to an entry holding them and the nearest candidate within the radius, if any. */
public final class CandidateMatcher implements Function {
  private final List candidates;
  private final double radius;

  public CandidateMatcher(List candidates, double radius) {
    this.candidates = candidates;
    this.radius = radius;
  }

  @Override
  public final Object apply(Object o) {
    List candidates = this.candidates;
    double radius = this.radius;
    Coordinates coordinates = (Coordinates) o;
    final double longitudinalKmPerDegree = 111_000;
    // The box half-extents are radius / 111000 and radius / cosine(latitude); for example radius
    // 5550 gives 0.05 for the first. Candidates must be CensusEntity, since
    // NearestDistanceFunction casts to that type.
    final double latitudinalKmPerDegree = EntryPointAccessor.cosine(coordinates.latitude);
    Optional nearest =
        candidates.stream()
            .filter(
                new BoundingBoxPredicate(
                    coordinates, radius / longitudinalKmPerDegree, radius / latitudinalKmPerDegree))
            .map(new NearestDistanceFunction(coordinates))
            .filter(new WithinDistancePredicate(radius))
            .min(DistanceComparator.INSTANCE)
            .map(PairFirstFunction.INSTANCE);
    return new AbstractMap.SimpleEntry<>(coordinates, nearest);
  }

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}

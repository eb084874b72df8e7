/*
 * Tests whether a fixed point lies strictly inside a census entity's bounding box, widened by
 * deltaLat on each latitude side and by deltaLng on each longitude side.
 */
package unnamed;

import java.util.function.Predicate;

final class BoundingBoxPredicate implements Predicate {
  private final Coordinates point;
  private final double deltaLat;
  private final double deltaLng;

  public BoundingBoxPredicate(Coordinates point, double deltaLat, double deltaLng) {
    this.point = point;
    this.deltaLat = deltaLat;
    this.deltaLng = deltaLng;
  }

  @Override
  public Predicate and(Predicate predicate) {
    return Predicate.super.and(predicate);
  }

  public Predicate negate() {
    return Predicate.super.negate();
  }

  public Predicate or(Predicate predicate) {
    return Predicate.super.or(predicate);
  }

  @Override
  public boolean test(Object input) {
    Coordinates point = this.point;
    double deltaLat = this.deltaLat;
    double deltaLng = this.deltaLng;
    CensusEntity entity = (CensusEntity) input;
    // All four bounds are strict, so a point exactly on a widened edge fails. Example: minLatitude
    // 10, maxLatitude 20 and deltaLat 0.5 accept latitudes above 9.5 and below 20.5.
    return point.latitude > entity.minLatitude - deltaLat && point.latitude < entity.maxLatitude + deltaLat
        && point.longitude > entity.minLongitude - deltaLng && point.longitude < entity.maxLongitude + deltaLng;
  }
}

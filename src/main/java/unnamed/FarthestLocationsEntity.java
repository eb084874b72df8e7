package unnamed;

import java.time.Instant;

/**
 * Row of the example study's FarthestLocationsEntity table: the two locations farthest apart,
 * recorded at one time.
 */
public final class FarthestLocationsEntity {
  public long id;

  public Instant timestamp;

  public double firstLocationLatitude;

  public double firstLocationLongitude;

  public double secondLocationLatitude;

  public double secondLocationLongitude;
}

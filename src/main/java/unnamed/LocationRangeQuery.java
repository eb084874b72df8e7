/*
 * Contract for fetching location entities whose times fall between two instants.
 */
package unnamed;

import java.time.Instant;

import java.util.List;

public interface LocationRangeQuery {
	public List<LocationEntity> findBetween(Instant instant, Instant instant2);
}

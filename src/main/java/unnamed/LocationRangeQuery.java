package unnamed;

import j$.time.Instant;

import java.util.List;

public interface LocationRangeQuery {
	public List findBetween(Instant instant, Instant instant2);
}

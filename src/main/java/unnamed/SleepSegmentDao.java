package unnamed;

import java.util.List;

public interface SleepSegmentDao {
    /**
     * Returns every stored segment ordered by start time, earliest first.
     */
    List<SegmentTimeRange> getSleepSegments();
}

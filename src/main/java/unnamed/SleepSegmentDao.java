package unnamed;

import java.util.List;

public interface SleepSegmentDao {
    /**
     * Returns every stored segment ordered by start time, earliest first.
     */
    List<SegmentTimeRange> getSleepSegments();

    /** The same, as the awake-hours and sleep-duration features read it. */
    default List<SegmentTimeRange> getAll() {
        return getSleepSegments();
    }
}

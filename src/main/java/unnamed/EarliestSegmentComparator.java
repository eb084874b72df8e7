package unnamed;

import java.util.Comparator;

/** Orders sleep segments by when they ended, earliest first. */
final class EarliestSegmentComparator implements Comparator<SegmentTimeRange> {
  static final EarliestSegmentComparator INSTANCE = new EarliestSegmentComparator();

  private EarliestSegmentComparator() {}

  @Override
  public int compare(SegmentTimeRange first, SegmentTimeRange second) {
    return first.segmentEndTimestamp.compareTo(second.segmentEndTimestamp);
  }
}

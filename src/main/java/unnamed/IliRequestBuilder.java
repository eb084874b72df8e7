/*
 * Builds an AggregateQuery for ILI activity level, ILI outpatient visits and confirmed flu cases
 * at one location between startDate and endDate. Unlike CovidRequestBuilder, it accepts a location
 * of any valueCase and always aggregates at area level 2 with time granularity 2. Each nested
 * message passes the c/e() guard, has its fields written into b with their bitField0_ bits, and
 * has its k() value stored in the parent, innermost first.
 */
package unnamed;

import java.time.LocalDate;
import java.util.function.Function;

final class IliRequestBuilder implements Function {

  private final LocalDate startDate;
  private final LocalDate endDate;

  public IliRequestBuilder(LocalDate startDate, LocalDate endDate) {
    this.startDate = startDate;
    this.endDate = endDate;
  }

  @Override
  public final Object apply(Object forecast) {
    // No valueCase check is made here, so every kind of location gets the same level-2
    // aggregation.
    Wrapper location = (Wrapper) forecast;
    SignalValueBuilder childOrBuilder = AggregateQuery.DEFAULT_INSTANCE.m();
    childOrBuilder.r(DataType.ILI_ACTIVITY_LEVEL.value);
    childOrBuilder.r(DataType.ILI_OUTPATIENT_VISITS.value);
    childOrBuilder.r(DataType.FLU_CONFIRMED_CASES.value);
    // The location filter uses bit 4 of bitField0_; the time filter is attached later through
    // timeFilterCase_.
    SignalValueBuilder filterBuilder = QueryFilter.DEFAULT_INSTANCE.m();
    if (filterBuilder.c) {
      filterBuilder.e();
      filterBuilder.c = false;
    }
    QueryFilter filter = (QueryFilter) filterBuilder.b;
    // The getClass() call makes a null location throw NullPointerException before it is stored in
    // the filter.
    location.getClass();
    filter.location_ = location;
    filter.bitField0_ |= 4;
    // The interval needs start (bit 1) and end (bit 2). Both DateRangeSpec values come from
    // ProtoUtils.fromLocalDate and are stored before the interval's k() is taken.
    SignalValueBuilder intervalBuilder = DateInterval.DEFAULT_INSTANCE.m();
    SignalValueBuilder startBuilder = DateRangeSpec.DEFAULT_INSTANCE.m();
    DateSpec spec = ProtoUtils.fromLocalDate(this.startDate);
    if (startBuilder.c) {
      startBuilder.e();
      startBuilder.c = false;
    }
    DateRangeSpec dateRangeSpec = (DateRangeSpec) startBuilder.b;
    spec.getClass();
    dateRangeSpec.date_ = spec;
    dateRangeSpec.bitField0_ |= 1;
    if (intervalBuilder.c) {
      intervalBuilder.e();
      intervalBuilder.c = false;
    }
    DateInterval interval = (DateInterval) intervalBuilder.b;
    DateRangeSpec start = (DateRangeSpec) startBuilder.k();
    start.getClass();
    interval.start_ = start;
    interval.bitField0_ |= 1;
    SignalValueBuilder endBuilder = DateRangeSpec.DEFAULT_INSTANCE.m();
    DateSpec spec2 = ProtoUtils.fromLocalDate(this.endDate);
    if (endBuilder.c) {
      endBuilder.e();
      endBuilder.c = false;
    }
    DateRangeSpec dateRangeSpec2 = (DateRangeSpec) endBuilder.b;
    spec2.getClass();
    dateRangeSpec2.date_ = spec2;
    dateRangeSpec2.bitField0_ |= 1;
    if (intervalBuilder.c) {
      intervalBuilder.e();
      intervalBuilder.c = false;
    }
    DateInterval interval2 = (DateInterval) intervalBuilder.b;
    DateRangeSpec end = (DateRangeSpec) endBuilder.k();
    end.getClass();
    interval2.end_ = end;
    interval2.bitField0_ |= 2;
    if (filterBuilder.c) {
      filterBuilder.e();
      filterBuilder.c = false;
    }
    QueryFilter filter2 = (QueryFilter) filterBuilder.b;
    DateInterval builtInterval = (DateInterval) intervalBuilder.k();
    builtInterval.getClass();
    filter2.timeFilter_ = builtInterval;
    // timeFilterCase_ 1 is set together with timeFilter_, as in the other request builders.
    filter2.timeFilterCase_ = 1;
    if (childOrBuilder.c) {
      childOrBuilder.e();
      childOrBuilder.c = false;
    }
    AggregateQuery query = (AggregateQuery) childOrBuilder.b;
    QueryFilter builtFilter = (QueryFilter) filterBuilder.k();
    builtFilter.getClass();
    query.filter_ = builtFilter;
    // Query bit 1 goes with filter_ here, and bit 2 goes with aggregation_ further down.
    query.bitField0_ |= 1;
    SignalValueBuilder aggregationBuilder = Aggregation.DEFAULT_INSTANCE.m();
    SignalValueBuilder timeBuilder = TimeAggregation.DEFAULT_INSTANCE.m();
    if (timeBuilder.c) {
      timeBuilder.e();
      timeBuilder.c = false;
    }
    TimeAggregation timeAggregation = (TimeAggregation) timeBuilder.b;
    // Granularity 2 differs from the COVID and weather queries, which use 1.
    timeAggregation.granularity_ = 2;
    timeAggregation.bitField0_ |= 2;
    if (aggregationBuilder.c) {
      aggregationBuilder.e();
      aggregationBuilder.c = false;
    }
    Aggregation aggregation = (Aggregation) aggregationBuilder.b;
    TimeAggregation builtTimeAggregation = (TimeAggregation) timeBuilder.k();
    builtTimeAggregation.getClass();
    aggregation.timeAggregation_ = builtTimeAggregation;
    aggregation.bitField0_ |= 1;
    SignalValueBuilder areaBuilder = AreaAggregation.DEFAULT_INSTANCE.m();
    SignalValueBuilder levelBuilder = AreaLevel.DEFAULT_INSTANCE.m();
    if (levelBuilder.c) {
      levelBuilder.e();
      levelBuilder.c = false;
    }
    AreaLevel areaLevel = (AreaLevel) levelBuilder.b;
    // Fixed level 2 equals what CovidRequestBuilder computes for a valueCase 2 location
    // (regionLevel 3 minus 1).
    areaLevel.level_ = 2;
    areaLevel.bitField0_ |= 1;
    if (areaBuilder.c) {
      areaBuilder.e();
      areaBuilder.c = false;
    }
    AreaAggregation areaAggregation = (AreaAggregation) areaBuilder.b;
    AreaLevel builtAreaLevel = (AreaLevel) levelBuilder.k();
    builtAreaLevel.getClass();
    areaAggregation.areaLevel_ = builtAreaLevel;
    areaAggregation.areaLevelCase_ = 1;
    if (aggregationBuilder.c) {
      aggregationBuilder.e();
      aggregationBuilder.c = false;
    }
    Aggregation aggregation2 = (Aggregation) aggregationBuilder.b;
    AreaAggregation builtAreaAggregation = (AreaAggregation) areaBuilder.k();
    builtAreaAggregation.getClass();
    aggregation2.areaAggregation_ = builtAreaAggregation;
    aggregation2.bitField0_ |= 2;
    if (childOrBuilder.c) {
      childOrBuilder.e();
      childOrBuilder.c = false;
    }
    AggregateQuery query2 = (AggregateQuery) childOrBuilder.b;
    Aggregation builtAggregation = (Aggregation) aggregationBuilder.k();
    builtAggregation.getClass();
    query2.aggregation_ = builtAggregation;
    query2.bitField0_ |= 2;
    // Returns the query's k() value after both filter and aggregation are stored.
    return (AggregateQuery) childOrBuilder.k();
  }

  /**
   * andThen and compose only forward to the Function defaults.
   */
  @Override
  public final Function andThen(Function after) {
    return Function.super.andThen(after);
  }

  @Override
  public final Function compose(Function before) {
    return Function.super.compose(before);
  }
}

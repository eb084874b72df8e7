/*
 * Turns a location Wrapper into an AggregateQuery for confirmed COVID cases and deaths between
 * startDate and endDate, filtered to that location. The location's valueCase decides the area
 * level for aggregation, and only two cases are accepted. Every nested message follows one
 * pattern: take a builder from DEFAULT_INSTANCE.m(), call e() and clear c if c is set, write
 * fields into b together with their bitField0_ bits, then store the value of k() in the parent.
 * Children are finished before their parents, ending with the returned query.
 */
package unnamed;

import java.time.LocalDate;
import java.util.function.Function;

final class CovidRequestBuilder implements Function {

  private final LocalDate startDate;
  private final LocalDate endDate;

  public CovidRequestBuilder(LocalDate startDate, LocalDate endDate) {
    this.startDate = startDate;
    this.endDate = endDate;
  }
  
  @Override
  public final Object apply(Object location) {
    Wrapper regionEntity = (Wrapper) location;
    int regionLevel;
    // valueCase 0 maps to 4, and cases 1 to 3 map to themselves. Any other value yields 0, which
    // is rejected just below with the NullPointerException that throw null raises.
    switch (regionEntity.valueCase) {
      case 0:
        regionLevel = 4;
        break;
      case 1:
        regionLevel = 1;
        break;
      case 2:
        regionLevel = 2;
        break;
      case 3:
        regionLevel = 3;
        break;
      default:
        regionLevel = 0;
        break;
    }
    if (regionLevel == 0) {
      throw null;
    }
    // Only valueCase 2 and 3 pass: 2 becomes regionLevel 3 and 3 becomes 4. Cases 0 and 1 reach
    // the default branch, whose message names the entity-not-set case and the campus-location case
    // respectively.
    switch (regionLevel - 1) {
      case 1:
        regionLevel = 3;
        break;
      case 2:
        regionLevel = 4;
        break;
      default:
        throw new IllegalArgumentException(
            String.format(
                "Expected location with admin area level 1 or 2, got %s",
                regionLevel != 1
                    ? regionLevel != 2
                        ? regionLevel != 3
                            ? "ENTITY_NOT_SET"
                            : "ADMINISTRATIVE_AREA2"
                        : "ADMINISTRATIVE_AREA1"
                    : "GOOGLE_CAMPUS_LOCATION"));
    }
    // Gather request details
    SignalValueBuilder childOrBuilder = AggregateQuery.DEFAULT_INSTANCE.m();
    childOrBuilder.r(DataType.COVID_CONFIRMED_CASES.value);
    childOrBuilder.r(DataType.COVID_CONFIRMED_DEATHS.value);
    // Add area filter details
    SignalValueBuilder filterBuilder = QueryFilter.DEFAULT_INSTANCE.m();
    if (filterBuilder.c) {
      filterBuilder.e();
      filterBuilder.c = false;
    }
    QueryFilter filter = (QueryFilter) filterBuilder.b;
    regionEntity.getClass();
    // The getClass() call is a null check, though a null location would already have failed when
    // valueCase was read.
    filter.location_ = regionEntity;
    filter.bitField0_ |= 4;
    // Add date filter details
    SignalValueBuilder intervalBuilder = DateInterval.DEFAULT_INSTANCE.m();
    SignalValueBuilder startBuilder = DateRangeSpec.DEFAULT_INSTANCE.m();
    // The same steps build the end spec from endDate. The interval's k() is taken only after both
    // start (bit 1) and end (bit 2) are stored.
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
    // timeFilterCase_ is set to 1 together with timeFilter_, as in the ILI and weather builders.
    filter2.timeFilterCase_ = 1;
    // Done adding filters
    if (childOrBuilder.c) {
      childOrBuilder.e();
      childOrBuilder.c = false;
    }
    AggregateQuery query = (AggregateQuery) childOrBuilder.b;
    QueryFilter builtFilter = (QueryFilter) filterBuilder.k();
    builtFilter.getClass();
    query.filter_ = builtFilter;
    query.bitField0_ |= 1;
    // Add aggregation details
    SignalValueBuilder aggregationBuilder = Aggregation.DEFAULT_INSTANCE.m();
    SignalValueBuilder timeBuilder = TimeAggregation.DEFAULT_INSTANCE.m();
    if (timeBuilder.c) {
      timeBuilder.e();
      timeBuilder.c = false;
    }
    TimeAggregation timeAggregation = (TimeAggregation) timeBuilder.b;
    // Granularity 1 is shared with WeatherRequestBuilder; IliRequestBuilder uses 2.
    timeAggregation.granularity_ = 1;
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
    // Worked example: a location with valueCase 2 gives regionLevel 3, so level_ is 2; valueCase 3
    // gives regionLevel 4, so level_ is 3. These match the fixed levels in IliRequestBuilder and
    // WeatherRequestBuilder.
    areaLevel.level_ = regionLevel - 1;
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
    // The query's k() value is returned with filter (bit 1) and aggregation (bit 2) both stored.
    return (AggregateQuery) childOrBuilder.k();
  }

  /**
   * andThen and compose only delegate to the Function defaults.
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

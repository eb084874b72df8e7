package unnamed;

import android.content.Context;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * The app's county signal: each stored location goes to the census area whose outline holds it,
 * or the nearest one within RADIUS_METERS, else to County.EMPTY. Each day of the range gets one
 * record per distinct county of its locations, at the day's start; no locations give no records.
 */
public final class CountySignal extends GeographySource {
    /** How far outside a census area's outline a location still counts as in it. */
    static final double RADIUS_METERS = 5_550;
    private final Context context;
    private final LocationUpdatesDataSource locationSource;
    private final CensusRepository repository;

    public CountySignal(Context context, LocationUpdatesDataSource locationSource, CensusRepository repository,
            AppEventLogger appEventLogger, AbstractEventLogger eventLogger) {
        super(appEventLogger, eventLogger);
        this.context = context;
        this.locationSource = locationSource;
        this.repository = repository;
    }

    @Override
    public ImmutableSet getDependencies() {
        return ImmutableSet.of(locationSource);
    }

    @Override
    protected TimeSeries fetchRecords(ZonedDateTime startTime, ZonedDateTime endTime) {
        List<LocationEntity> locations = repository.locationRange().findBetween(startTime.toInstant(), endTime.toInstant());
        CensusDatabaseImpl census = (CensusDatabaseImpl) repository.getCensusDatabase();
        census.loadIfEmpty(context.getResources());
        // Candidate areas: those whose bounding boxes meet the locations' box widened by the radius.
        double minLatitude = 90, maxLatitude = -90, minLongitude = 180, maxLongitude = -180;
        for (LocationEntity location : locations) {
            minLatitude = Math.min(minLatitude, location.latitude);
            maxLatitude = Math.max(maxLatitude, location.latitude);
            minLongitude = Math.min(minLongitude, location.longitude);
            maxLongitude = Math.max(maxLongitude, location.longitude);
        }
        double deltaLatitude = RADIUS_METERS / 111_000;
        double deltaLongitude = RADIUS_METERS / EntryPointAccessor.cosine(Math.max(Math.abs(minLatitude), Math.abs(maxLatitude)));
        List candidates = new ArrayList();
        for (String geoid : census.geoidsWithin(minLatitude - deltaLatitude, maxLatitude + deltaLatitude,
                minLongitude - deltaLongitude, maxLongitude + deltaLongitude)) {
            candidates.addAll((List) new CensusEntityQuery(census).apply(geoid));
        }
        Function matcher = new CandidateMatcher(candidates, RADIUS_METERS);
        Map<ZonedDateTime, Set<County>> countiesByDay = new TreeMap<>();
        for (LocationEntity location : locations) {
            SignalValueBuilder point = Coordinates.DEFAULT_INSTANCE.m();
            ((Coordinates) point.b).latitude = location.latitude;
            ((Coordinates) point.b).longitude = location.longitude;
            Optional nearest = (Optional) ((Map.Entry) matcher.apply(point.k())).getValue();
            County county = nearest.isPresent() ? County.fromGeoid(((CensusEntity) nearest.get()).geoid) : County.EMPTY;
            ZonedDateTime day = startTime.plusDays(Duration.between(startTime, location.eventTimestamp.atZone(startTime.getZone())).toDays());
            countiesByDay.computeIfAbsent(day, key -> new LinkedHashSet<>()).add(county);
        }
        List records = new ArrayList();
        countiesByDay.forEach((day, counties) -> counties.forEach(county -> records.add(TimedRecord.of(day, county))));
        return TimeSeries.create(records, getGranularity());
    }
}

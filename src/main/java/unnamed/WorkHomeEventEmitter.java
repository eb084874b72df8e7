/*
 * Turns a stored setup response into five-minute location-category records for
 * WorkHomeSignal.fetchRecords. It builds home and optional work places with LocationClassifier,
 * then walks the location entities between start and end, truncating each timestamp to its sample
 * slot in the start's zone. The first sample in a slot is classified and appended; later samples
 * in that slot only update the remembered position. When the previous and current samples pass the
 * near-distance, visitGap and same-category checks, the empty slots between them are filled with
 * that category.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Optional;
import java.util.function.Consumer;

import java.util.List;

final class WorkHomeEventEmitter implements Consumer {
    private final WorkHomeSignal signal;
    private final ZonedDateTime start;
    private final ZonedDateTime end;
    /**
     * Builder owned by fetchRecords. This consumer only appends to it, and fetchRecords builds the
     * series afterwards.
     */
    private final ImmutableList.Builder sink;

    WorkHomeEventEmitter(WorkHomeSignal workHomeSignal, ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2, ImmutableList.Builder resultBuilder) {
        this.signal = workHomeSignal;
        this.start = zonedDateTime;
        this.end = zonedDateTime2;
        this.sink = resultBuilder;
    }

    @Override
    public final void accept(Object obj) {
        WorkHomeSignal workHomeSignal = this.signal;
        ZonedDateTime zonedDateTime = this.start;
        ZonedDateTime zonedDateTime2 = this.end;
        ImmutableList.Builder resultBuilder = this.sink;
        SetupResponse setupResponse = (SetupResponse) obj;
        double innerRadius = (double) workHomeSignal.innerRadius;
        double outerRadius = (double) workHomeSignal.outerRadius;
        // A missing work location yields an empty entry list rather than an error.
        ImmutableList workEntries = (ImmutableList) setupResponse.workLocation.map(WorkLocationEntriesFunction.INSTANCE).orElse(ImmutableList.e());
        ImmutableList homeEntries = ImmutableList.f(setupResponse.homeLocation.entries);
        ImmutableList workPlaces = LocationClassifier.toPlaces(workEntries);
        ImmutableList homePlaces = LocationClassifier.toPlaces(homeEntries);
        if (homePlaces.isEmpty()) {
            // Propagates through Optional.ifPresent out of WorkHomeSignal.fetchRecords, so a
            // response with no home places fails the whole fetch.
            throw new IllegalArgumentException("The homeEntries can not be empty.");
        }
        ZoneId zone = zonedDateTime.getZone();
        Optional lastTime = Optional.empty();
        Optional lastLatLng = Optional.empty();
        for (LocationEntity locationEntity : workHomeSignal.locationSource.findBetween(zonedDateTime.toInstant(), zonedDateTime2.toInstant())) {
            ZonedDateTime truncateTime = WorkHomeSignal.truncateTime(locationEntity.eventTimestamp.atZone(zone), WorkHomeSignal.DEFAULT_SAMPLE_INTERVAL);
            LatLng latLng = locationEntity.getLatLng();
            // Same slot as the last appended record: only the newest position is kept. lastTime
            // stays put, so the later gap check compares against the slot's last sample.
            if (lastTime.isPresent() && ((ZonedDateTime) lastTime.get()).equals(truncateTime)) {
                lastLatLng = Optional.of(latLng);
            } else {
                LocationCategory category = LocationClassifier.classify(latLng, innerRadius, outerRadius, homePlaces, workPlaces);
                // Fill the gap since the previous sample when the device stayed near the same kind of place.
                if (lastLatLng.isPresent() && ilh.a((LatLng) lastLatLng.get(), latLng) < ((double) workHomeSignal.nearDistanceMeters) && ((ZonedDateTime) lastTime.get()).plus(workHomeSignal.visitGap).isAfter(truncateTime) && category.equals(LocationClassifier.classify((LatLng) lastLatLng.get(), innerRadius, outerRadius, homePlaces, workPlaces))) {
                    // Starts one interval after the previous slot and stops before the new one, so
                    // neither endpoint is written twice. Example: with a previous slot at minute
                    // 0, a new slot at minute 20 and the five-minute interval, fills are written
                    // at 5, 10 and 15, and then the new slot's own record at 20.
                    for (ZonedDateTime plus = ((ZonedDateTime) lastTime.get()).plus(WorkHomeSignal.DEFAULT_SAMPLE_INTERVAL); plus.isBefore(truncateTime); plus = plus.plus(WorkHomeSignal.DEFAULT_SAMPLE_INTERVAL)) {
                        resultBuilder.g(TimedRecord.create(plus, category));
                    }
                }
                resultBuilder.g(TimedRecord.create(truncateTime, category));
                lastTime = Optional.of(truncateTime);
                lastLatLng = Optional.of(latLng);
            }
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}

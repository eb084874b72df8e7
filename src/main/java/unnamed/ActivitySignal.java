/*
 * Turns stored activity rows into a time series with one ActivityType per five-minute bucket.
 * fetchRecords reads the rows between start and end from the ActivityDao taken from the
 * CensusRepository, in event-time order. It groups consecutive samples into buckets aligned to
 * start, and asks pickDominantActivity for the winner of each non-empty bucket. A winner must beat
 * minConfidence, a threshold that IntValueConsumer can overwrite once it is handed to the
 * FirstLaunchFlags poller. mapToCategory folds specific vehicle and on-foot codes into the general
 * codes, so a general winner can be replaced by a specific one.
 */
package unnamed;

import android.database.Cursor;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ActivitySignal extends CachedSignal {
    public static final int FLAGS = 0;
    private static final Logger LOG = Logger.j("com/google/android/apps/cerebra/dunlin/signals/ActivitySignal");
    /**
     * Exclusive lower bound: a sample needs a confidence above this value, so with 30 a confidence
     * of 30 is ignored and 31 counts. It is public because IntValueConsumer writes it.
     */
    public int minConfidence = 30;
    private final ActivityDataSource signalDataSource;
    private final PhoneBootDataSource signalStore;
    private final PhoneShutdownSource signalFilter;
    private final NoOpSignalSource signalCache;
    private final ActivityDao activityDao;
    private final FirstLaunchFlags timeSeriesRegistry;

    public ActivitySignal(ActivityDataSource activityDataSource, PhoneBootDataSource phoneBootDataSource, PhoneShutdownSource phoneShutdownSource, NoOpSignalSource signalCache, CensusRepository censusRepository, AppEventLogger appEventLogger, AbstractEventLogger abstractEventLogger, FirstLaunchFlags firstLaunchFlags) {
        super(appEventLogger, abstractEventLogger);
        this.signalDataSource = activityDataSource;
        this.signalStore = phoneBootDataSource;
        this.signalFilter = phoneShutdownSource;
        this.signalCache = signalCache;
        this.activityDao = censusRepository.activityDao();
        this.timeSeriesRegistry = firstLaunchFlags;
    }

    // Picks the most confident known activity; an unmapped winner is replaced by the best sample of the matching category.
    private final ActivityType pickDominantActivity(List<SignalSample> list) {
        Optional optional = Optional.empty();
        // Every mapped sample goes in here, whatever its confidence, keyed by its category code (0
        // or 2), for the replacement step below.
        hpj byCategory = hnb.n();
        for (SignalSample signalSample : list) {
            if (!isUnmapped(signalSample.activityType)) {
                byCategory.d(mapToCategory(signalSample.activityType), signalSample);
            }
            // A sample becomes the candidate only if it clears minConfidence, has a code
            // ActivityType knows (so codes such as 4 or 5 are skipped), and strictly beats the
            // current candidate. On equal confidence the earlier sample keeps its place.
            if (signalSample.confidence > this.minConfidence && ActivityType.fromCode(signalSample.activityType) != ActivityType.OTHER && (!optional.isPresent() || signalSample.confidence > ((SignalSample) optional.get()).confidence)) {
                optional = Optional.of(signalSample);
            }
        }
        // d was keyed by category codes and b is given the candidate's own code, which lines up
        // because categories 0 and 2 equal the IN_VEHICLE and ON_FOOT codes. For example, an
        // IN_VEHICLE candidate (code 0) shares key 0 with IN_CAR (20) samples. The best of those
        // replaces it, with no minConfidence check.
        if (optional.isPresent() && isUnmapped(((SignalSample) optional.get()).activityType)) {
            Optional max = (byCategory.b(((SignalSample) optional.get()).activityType)).stream().max(Comparator.comparing(ConfidenceFunction.INSTANCE));
            if (max.isPresent()) {
                optional = max;
            }
        }
        // If no sample qualified, the bucket is reported as OTHER.
        return (ActivityType) optional.map(ActivityTypeFunction.INSTANCE).orElse(ActivityType.OTHER);
    }

    @Override
    public final ImmutableSet getDependencies() {
        return ImmutableSet.E(this.signalDataSource, this.signalStore, this.signalFilter, this.signalCache);
    }

    @Override
    public final SignalType getSignalType() {
        return SignalType.ACTIVITY_SIGNAL;
    }

    @Override
    public final Duration getGranularity() {
        return Duration.ofMinutes(5);
    }

    @Override
    protected final TimeSeries fetchRecords(ZonedDateTime start, ZonedDateTime end) {
        ZoneId zone = start.getZone();
        ActivityDao dao = this.activityDao;
        Instant instant = start.toInstant();
        Instant instant2 = end.toInstant();
        // The window is half-open: a row at exactly end belongs to the next call. The ascending
        // order matters because the loop below closes a bucket whenever a sample leaves it, so
        // unsorted rows would repeat buckets.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.a("SELECT * FROM ActivityEntity WHERE eventTimestamp >= ? AND eventTimestamp < ? ORDER BY eventTimestamp ASC", 2);
        roomQuery.g(1, instant.toEpochMilli());
        roomQuery.g(2, instant2.toEpochMilli());
        ActivityDaoImpl daoImpl = (ActivityDaoImpl) dao;
        daoImpl.db.g();
        Cursor query = daoImpl.db.m(roomQuery);
        ArrayList arrayList;
        try {
            int idIndex = CursorUtil.g(query, "id");
            int dataSourceVersionIndex = CursorUtil.g(query, "dataSourceVersion");
            int timestampIndex = CursorUtil.g(query, "timestamp");
            int eventTimestampIndex = CursorUtil.g(query, "eventTimestamp");
            int detectedActivityIndex = CursorUtil.g(query, "detectedActivity");
            int confidenceIndex = CursorUtil.g(query, "confidence");
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(SignalSample.builder().setId(query.getLong(idIndex)).setDataSourceVersion(query.getInt(dataSourceVersionIndex)).setTimestamp(Instant.ofEpochMilli(query.getLong(timestampIndex))).setEventTimestamp(Instant.ofEpochMilli(query.getLong(eventTimestampIndex))).setActivityType(query.getInt(detectedActivityIndex)).setConfidence(query.getInt(confidenceIndex)).build());
            }
        } finally {
            query.close();
            roomQuery.c();
        }
        // The consumer overwrites minConfidence, which pickDominantActivity reads.
        this.timeSeriesRegistry.consumeWhenDone(this.timeSeriesRegistry.getPollingIntervalSeconds(), new IntValueConsumer(this));
        TimeBucket bucket = TimeBucket.create(start.toInstant(), getGranularity());
        ArrayList bucketSamples = new ArrayList();
        ImmutableList.Builder records = ImmutableList.w();
        for (SignalSample signalSample : (List<SignalSample>) arrayList) {
            // A sample outside the current bucket flushes the collected samples as one record and
            // opens the bucket that holds it. Buckets with no samples yield no record, so the
            // series can have gaps.
            if (!bucket.range.p(signalSample.eventTimestamp)) {
                if (!bucketSamples.isEmpty()) {
                    records.g(TimedRecord.create(bucket.startTime.atZone(zone), pickDominantActivity(bucketSamples)));
                }
                bucketSamples.clear();
                Instant instant3 = start.toInstant();
                Duration granularity = getGranularity();
                // Aligns to a grid anchored at start. With start 10:00 and a 300000 ms
                // granularity, a sample at 10:13:20 is 800000 ms in, and 800000 / 300000 = 2, so
                // the bucket starts at 10:10.
                bucket = TimeBucket.create(instant3.plusMillis(granularity.toMillis() * ((signalSample.eventTimestamp.toEpochMilli() - instant3.toEpochMilli()) / granularity.toMillis())), getGranularity());
                // The message is only logged; the bucket is still used.
                if (((Instant) bucket.range.m()).isAfter(end.toInstant())) {
                    ((LogBuilder) ((LogBuilder) LOG.c())
                            .n("com/google/android/apps/cerebra/dunlin/signals/ActivitySignal",
                            "getTimeSeriesImplementation", 146, "ActivitySignal.java"))
                            .r("Bucket range exceeds the given time range.");
                }
            }
            bucketSamples.add(signalSample);
        }
        // The loop never closes the last bucket, so this flushes it. An empty query yields an
        // empty series.
        if (!bucketSamples.isEmpty()) {
            records.g(TimedRecord.create(bucket.startTime.atZone(zone), pickDominantActivity(bucketSamples)));
        }
        return TimeSeries.create(records.f(), getGranularity());
    }

    private static boolean isUnmapped(int i) {
        return mapToCategory(i) == -1;
    }

    // Walking and running count as on foot (2); road, rail, car and bus count as in vehicle (0).
    private static int mapToCategory(int i) {
        if (i == 7 || i == 8) {
            return 2;
        }
        if (i == 16 || i == 17 || i == 20 || i == 21) {
            return 0;
        }
        return -1;
    }

    @Override
    public final String getDescription() {
        return "Motion";
    }
}

package unnamed;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * Daily values of a feature from dated records (TimedRecords whose values are the feature's value
 * lists), for the symptom scores.
 */
public final class DailySeries {

    private DailySeries() {
    }

    /**
     * For each day of a closed date range: the value of the latest record on or before the day
     * (of two on one day, the later in the list), if it is at most maxDays days older than the
     * day; staleValue when the latest record is older than that; missingValue when no record
     * comes before the day, or the day lies after today (by the clock, in the Pacific offset).
     */
    public static Map fillRange(DateRange range, Clock clock, List records, Object staleValue, Object missingValue, Integer maxDays) {
        LocalDate today = clock.today(CachedSignal.PACIFIC_OFFSET);
        ImmutableMap.Builder result = ImmutableMap.builder();
        for (LocalDate day : SubjectSource.of(range, DateDomain.DAILY)) {
            TimedRecord latest = null;
            for (Object each : records) {
                TimedRecord record = (TimedRecord) each;
                LocalDate date = record.startTime.toLocalDate();
                if (!date.isAfter(day) && (latest == null || !date.isBefore(latest.startTime.toLocalDate()))) {
                    latest = record;
                }
            }
            if (latest == null || day.isAfter(today)) {
                result.put(day, missingValue);
            } else if (latest.startTime.toLocalDate().plusDays(maxDays).isBefore(day)) {
                result.put(day, staleValue);
            } else {
                result.put(day, latest.value);
            }
        }
        return result.build();
    }
}

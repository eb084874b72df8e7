/*
 * Mutable record of one task run: when it ran, which task, how many reports were generated and
 * logged, the report and run time windows, and an error text. equals and hashCode cover all ten
 * fields, and toString renders each Instant as a local date-time through formatTimestamp.
 * TaskRunInsertAdapter writes these fields to the database and TaskRunLoader creates instances
 * from result rows.
 */
package unnamed;

import java.time.Instant;

public final class TaskRunEntity {

    public long id;
    public Instant timestamp;
    public String taskId;
    public long reportsGenerated;
    public long reportsLogged;
    public Instant reportTimeRangeStart;
    public Instant reportTimeRangeEnd;
    public Instant runTimeStart;
    public Instant runTimeEnd;
    public String errorEncountered;

    public TaskRunEntity() {
    }

    /**
     * Converts to TimeZones.defaultZone and drops the zone; a null instant throws
     * NullPointerException.
     */
    public static String formatTimestamp(Instant zoneId) {
        return zoneId.atZone(TimeZones.defaultZone).toLocalDateTime().toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean flag = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof TaskRunEntity) {
            obj = (TaskRunEntity) obj;
            // Every object field of this instance must be non-null because equals is invoked on
            // it; the other object's fields may be null and then simply compare unequal.
            if ((((TaskRunEntity) (obj)).id != id) || !timestamp.equals(((TaskRunEntity) (obj)).timestamp) || !taskId.equals(((TaskRunEntity) (obj)).taskId) || ((TaskRunEntity) (obj)).reportsGenerated != reportsGenerated || ((TaskRunEntity) (obj)).reportsLogged != reportsLogged || !reportTimeRangeStart.equals(((TaskRunEntity) (obj)).reportTimeRangeStart) || !reportTimeRangeEnd.equals(((TaskRunEntity) (obj)).reportTimeRangeEnd) || !runTimeStart.equals(((TaskRunEntity) (obj)).runTimeStart) || !runTimeEnd.equals(((TaskRunEntity) (obj)).runTimeEnd) || !errorEncountered.equals(((TaskRunEntity) (obj)).errorEncountered)) {
                flag = false;
            }
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public final int hashCode() {
        // Long fields are folded as (int)(v ^ v >>> 32), the same as Long.hashCode; with id 1 the
        // first term is 1 ^ 1000003 = 1000002, then each later field multiplies by 1000003 and
        // XORs in.
        int hash = ((((((((((int) (id ^ id >>> 32) ^ 0xf4243) * 1000003 ^ timestamp.hashCode()) * 1000003
                ^ taskId.hashCode()) * 1000003 ^ (int) (reportsGenerated >>> 32 ^ reportsGenerated)) * 1000003
                ^ (int) (reportsLogged >>> 32 ^ reportsLogged)) * 1000003 ^ reportTimeRangeStart.hashCode()) * 1000003
                ^ reportTimeRangeEnd.hashCode()) * 1000003 ^ runTimeStart.hashCode()) * 1000003
                ^ runTimeEnd.hashCode()) * 1000003;
        // errorEncountered is XORed in last without a further multiply, so it must be non-null
        // like the other object fields.
        return errorEncountered.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        Object obj = formatTimestamp(timestamp);
        Object obj1 = taskId;
        Object obj2 = formatTimestamp(reportTimeRangeStart);
        Object obj3 = formatTimestamp(reportTimeRangeEnd);
        Object obj4 = formatTimestamp(runTimeStart);
        Object obj5 = formatTimestamp(runTimeEnd);
        Object obj6 = errorEncountered;
        int length1 = ((String) (obj)).length();
        // String.valueOf lets a null taskId or error count as the four characters of "null",
        // matching what append writes.
        int length2 = String.valueOf(obj1).length();
        int length3 = ((String) (obj2)).length();
        int length4 = ((String) (obj3)).length();
        int length5 = ((String) (obj4)).length();
        int length6 = ((String) (obj5)).length();
        int length7 = String.valueOf(obj6).length();
        // 199 covers the 139 characters of labels plus 60 for the three long values at up to 20
        // characters each.
        StringBuilder stringbuilder = new StringBuilder(
                (((((((199 + length1) + length2) + length3)
                        + length4) + length5) + length6) + length7)
        );
        stringbuilder.append("id=").append(id);
        stringbuilder.append(", timestamp=").append(((String) (obj)));
        stringbuilder.append(", taskId=").append(((String) (obj1)));
        stringbuilder.append(", reportsGenerated=").append(reportsGenerated);
        stringbuilder.append(", reportsLogged=").append(reportsLogged);
        stringbuilder.append(", reportTimeRangeStart=").append(((String) (obj2)));
        stringbuilder.append(", reportTimeRangeEnd=").append(((String) (obj3)));
        stringbuilder.append(", runTimeStart=").append(((String) (obj4)));
        stringbuilder.append(", runTimeEnd=").append(((String) (obj5)));
        // The error field is labelled "error", not by its field name.
        stringbuilder.append(", error=").append(((String) (obj6)));
        return stringbuilder.toString();
    }

    public TaskRunEntity(long id, Instant timestamp, String taskId, long reportsGenerated, long reportsLogged, Instant reportTimeRangeStart, Instant reportTimeRangeEnd, Instant runTimeStart, Instant runTimeEnd, String errorEncountered) {
        this.id = id;
        this.timestamp = timestamp;
        this.taskId = taskId;
        this.reportsGenerated = reportsGenerated;
        this.reportsLogged = reportsLogged;
        this.reportTimeRangeStart = reportTimeRangeStart;
        this.reportTimeRangeEnd = reportTimeRangeEnd;
        this.runTimeStart = runTimeStart;
        this.runTimeEnd = runTimeEnd;
        this.errorEncountered = errorEncountered;
    }
}

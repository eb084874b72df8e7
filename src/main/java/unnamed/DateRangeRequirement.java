/*
 * Checks whether the clock's local date-time in the system default zone lies between an optional
 * start date and an optional end date from the proto. Flags mask 1 enables the start bound and
 * mask 2 the end bound; a clear bit leaves that side open, so with neither set it always returns
 * true.
 */
package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

public final class DateRangeRequirement implements Requirement {
    private final DateRangeProto dateRangeProto;
    private final Clock clock;

    public DateRangeRequirement(Clock clock, DateRangeProto dateRangeProto) {
        this.clock = clock;
        this.dateRangeProto = dateRangeProto;
    }

    @Override // unnamed.Requirement
    public final boolean isMet() {
        LocalDateTime localDateTime = this.clock.localDateTime(ZoneId.systemDefault());
        if ((this.dateRangeProto.flags & 1) != 0) {
            DateSpec protoStart = this.dateRangeProto.startDate;
            if (protoStart == null) protoStart = DateSpec.defaultInstance;

            LocalDate localDate = ProtoUtils.toLocalDate(protoStart);
            // The start bound is inclusive from midnight: 00:00 on the start date passes and any
            // earlier moment fails.
            if (Duration.between(localDate.atStartOfDay(), localDateTime).toMillis() < 0) {
                return false;
            }
        }
        if ((this.dateRangeProto.flags & 2) != 0) {
            DateSpec protoEnd = this.dateRangeProto.endDate;
            if (protoEnd == null) protoEnd = DateSpec.defaultInstance;

            LocalDate endDate = ProtoUtils.toLocalDate(protoEnd);
            LocalTime time = LocalTime.of(23, 59);
            LocalDateTime endDateTime = endDate.atTime(time);
            // The end bound is 23:59:00 on the end date; a moment after it, such as 23:59:30 that
            // day, already fails.
            if (Duration.between(endDateTime, localDateTime).toMillis() > 0) {
                return false;
            }
        }
        return true;
    }
}

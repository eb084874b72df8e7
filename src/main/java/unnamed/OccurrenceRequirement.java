/*
 * Allows a notification only while its SENT events stay under the configured count. isMet loads
 * every SENT event for this notification id and kind; with flags mask 2 set it counts only events
 * inside a day window via OccurrenceWindowPredicate, otherwise it counts all of them.
 */
package unnamed;


import java.util.List;

public final class OccurrenceRequirement implements Requirement {
    private final String notificationId;
    private final TaskKind format;
    private final CensusRepository database;
    /**
     * Public so OccurrenceWindowPredicate can read it; the same holds for occurrenceProto.
     */
    public final Clock clock;
    public final OccurrenceSpec occurrenceProto;
    private static final Logger logger;

    static {
        logger = Logger.j("com/google/android/apps/cerebra/dunlin/notifications/requirements/NotificationOccurrenceRequirement");
    }

    public OccurrenceRequirement(String notificationId, TaskKind format, OccurrenceSpec occurrenceProto, CensusRepository database, Clock clock) {
        this.notificationId = notificationId;
        this.occurrenceProto = occurrenceProto;
        this.format = format;
        this.database = database;
        this.clock = clock;
    }

    @Override // unnamed.Requirement
    public final boolean isMet() {
        List sentEvents = this.database.notificationEventDao().queryEvents(this.format, this.notificationId, NotificationEventState.SENT);
        OccurrenceSpec requirementProto = this.occurrenceProto;
        if ((requirementProto.flags & 2) != 0) {
            // Any unit that forNumber does not map to 3 is logged and fails, even when no events
            // were sent.
            int timeUnit = TimeUnits.forNumber(requirementProto.timeUnit);
            // Only day-based windows are supported.
            if (timeUnit == 0 || timeUnit != 3) {
                ((LogBuilder) ((LogBuilder) logger.c()).n("com/google/android/apps/cerebra/dunlin/notifications/requirements/NotificationOccurrenceRequirement", "isMet", 61, "NotificationOccurrenceRequirement.java")).r("Unsupported OccurrenceRequirement.TimeUnit was specified.");
                return false;
            }
            // Strictly less than count: with count 3, two recent sends pass and a third blocks.
            return sentEvents.stream().filter(new OccurrenceWindowPredicate(this)).count() < this.occurrenceProto.count;
        }
        // Without mask 2 every SENT event counts, so a count of 0 always fails.
        int size = sentEvents.size();
        return size < this.occurrenceProto.count;
    }
}

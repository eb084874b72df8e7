package unnamed;

/**
 * A stored task completion event, a row of TaskCompletionEventEntity: when it happened, the study
 * it belongs to and its type (an EventType value).
 */
public final class TaskCompletionEventEntity {
    public long id;
    public long timestamp;
    public String study;
    public int eventType;

    public EventType getEventType() {
        for (EventType type : EventType.values()) {
            if (type.value == eventType) {
                return type;
            }
        }
        throw new IllegalStateException("Unknown task completion event type " + eventType);
    }
}

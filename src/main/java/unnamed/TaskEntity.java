package unnamed;

import java.time.Instant;

/**
 * A row of ContributionTaskEntity: one to-do task made from a task definition. Built through
 * TaskEntityBuilder; id is 0 until the row is stored.
 */
public final class TaskEntity {
    public final long id;
    public final Instant createdAt;
    /** The held notification type (the stored number plus 1; see ActionTypeMapper). */
    public final int actionType;
    public final NotificationContent content;
    public final int sortOrder;
    public final ConditionGroup conditions;
    public final TaskEntityExtra extra;

    TaskEntity(long id, Instant createdAt, int actionType, NotificationContent content, int sortOrder, ConditionGroup conditions, TaskEntityExtra extra) {
        this.id = id;
        this.createdAt = createdAt;
        this.actionType = actionType;
        this.content = content;
        this.sortOrder = sortOrder;
        this.conditions = conditions;
        this.extra = extra;
    }

    public static TaskEntityBuilder newBuilder() {
        return new TaskEntityBuilder();
    }

    @Override
    public final String toString() {
        return "TaskEntity{id=" + id + ", createdAt=" + createdAt + ", actionType=" + actionType + ", sortOrder=" + sortOrder + ", content=" + content + "}";
    }
}

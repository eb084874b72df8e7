/*
 * Collects a TaskEntity's fields through chained setters and checks on build that each of them
 * except the id was given.
 */
package unnamed;

import java.time.Instant;

/**
 * Builds a TaskEntity; every field but the id has to be set.
 */
public final class TaskEntityBuilder {
    private long id;
    private Instant createdAt;
    private int actionType;
    private NotificationContent notification;
    /**
     * Boxed so that an unset sort order (null) differs from a real sort order of 0.
     */
    private Integer sortOrder;
    private ConditionGroup conditions;
    private TaskEntityExtra extra;

    public final TaskEntityBuilder setId(long id) {
        this.id = id;
        return this;
    }

    public final TaskEntityBuilder setCreatedAt(Instant createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public final TaskEntityBuilder setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public final TaskEntityBuilder setNotification(NotificationContent notification) {
        this.notification = notification;
        return this;
    }

    public final TaskEntityBuilder setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public final TaskEntityBuilder setConditions(ConditionGroup conditions) {
        this.conditions = conditions;
        return this;
    }

    public final TaskEntityBuilder setExtra(TaskEntityExtra extra) {
        this.extra = extra;
        return this;
    }

    public final TaskEntity build() {
        // An actionType of 0 counts as unset, so 0 can never be built as a held type; the id is
        // not checked and stays 0 unless set, as for a task not yet stored.
        if (createdAt == null || actionType == 0 || notification == null || sortOrder == null || conditions == null || extra == null) {
            throw new IllegalStateException("Missing required properties of TaskEntity");
        }
        return new TaskEntity(id, createdAt, actionType, notification, sortOrder, conditions, extra);
    }
}

/*
 * Staging holder for TaskRunEntity fields; the boxed types let null mark a property not yet set,
 * which TaskRunLoader checks before building.
 */
package unnamed;

import java.time.Instant;

public final class TaskRunEntityBuilder {
    public Long id;

    public Instant timestamp;
    public String taskId;
    public Long reportsGenerated;
    public Long reportsLogged;
    public Instant reportTimeRangeStart;
    public Instant reportTimeRangeEnd;
    public Instant runTimeStart;
    public Instant runTimeEnd;
    public String errorEncountered;

    public final void setId(long l) {
        id = Long.valueOf(l);
    }

    public TaskRunEntityBuilder() {
    }
}

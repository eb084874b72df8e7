package androidx.work;

import java.util.UUID;

/**
 * Stand-in for the work manager's worker parameters: what the work manager hands a worker it
 * creates, here the id of the work request.
 */
public final class WorkerParameters {
    private final UUID id;

    public WorkerParameters(UUID id) {
        this.id = id;
    }

    public UUID getId() {
        return id;
    }
}

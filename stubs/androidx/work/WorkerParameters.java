package androidx.work;

import java.util.UUID;

/**
 * Stand-in for the work manager's worker parameters: what the work manager hands a worker it
 * creates, here the id of the work request and its input data.
 */
public final class WorkerParameters {
    private final UUID id;
    private final Data inputData;

    public WorkerParameters(UUID id) {
        this(id, new Data(java.util.Map.of()));
    }

    public WorkerParameters(UUID id, Data inputData) {
        this.id = id;
        this.inputData = inputData;
    }

    public Data getInputData() {
        return inputData;
    }

    public UUID getId() {
        return id;
    }
}

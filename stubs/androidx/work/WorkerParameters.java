package androidx.work;

import java.util.UUID;

import unnamed.aox;

/**
 * Stand-in for the work manager's worker parameters: what the work manager hands a worker it
 * creates, here the id of the work request and its input data.
 */
public final class WorkerParameters {
    private final UUID id;
    private final aox inputData;

    public WorkerParameters(UUID id) {
        this(id, aox.EMPTY);
    }

    public WorkerParameters(UUID id, aox inputData) {
        this.id = id;
        this.inputData = inputData;
    }

    public aox getInputData() {
        return inputData;
    }

    public UUID getId() {
        return id;
    }
}

package unnamed;

/**
 * Stand-in for the work manager's worker result: what a finished worker reports; success() is
 * the result of work that is done, retry() of work to run again.
 */
public final class WorkerResult {
    private static final WorkerResult SUCCESS = new WorkerResult("Success");
    private static final WorkerResult RETRY = new WorkerResult("Retry");
    private final String name;

    private WorkerResult(String name) {
        this.name = name;
    }

    /** The result of work that failed for now and is to run again after its backoff. */
    public static WorkerResult retry() {
        return RETRY;
    }

    public static WorkerResult success() {
        return SUCCESS;
    }

    @Override
    public String toString() {
        return name;
    }
}

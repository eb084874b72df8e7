package unnamed;

/**
 * Stand-in for the work manager's worker result: what a finished worker reports; success() is
 * the result of work that is done.
 */
public final class WorkerResult {
    private static final WorkerResult SUCCESS = new WorkerResult();

    private WorkerResult() {
    }

    public static WorkerResult success() {
        return SUCCESS;
    }

    @Override
    public String toString() {
        return "Success";
    }
}

package unnamed;

/**
 * The callback of work whose outcome nobody waits for: a success does nothing, a failure is
 * logged (kind 1: an error report that could not be sent, 2: a token refresh).
 */
public final class LogNoOp implements FutureCallback {
    private static final Logger LOGGER = Logger.named("com/google/android/apps/cerebra/dunlin/network/workers/LogNoOp");
    private final int kind;

    public LogNoOp(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        LOGGER.atWarning().withCause(t).log("%s failed", kind == 1 ? "Sending an error report" : "Refreshing the account token");
    }
}

package unnamed;

/**
 * Collects a StudyErrorState: a blocking error (the required accessibility service disabled) and
 * a recoverable one (a required permission revoked) each may stop contribution.
 */
public final class StudyErrorStateBuilder {
    private Boolean blocking;
    private Boolean recoverable;

    public final void setBlocking(boolean blocking) {
        this.blocking = blocking;
    }

    public final void setRecoverable(boolean recoverable) {
        this.recoverable = recoverable;
    }

    public final StudyErrorState build() {
        if (blocking == null || recoverable == null) {
            throw new IllegalStateException("Missing required properties:" + (blocking == null ? " blocking" : "") + (recoverable == null ? " recoverable" : ""));
        }
        return new StudyErrorState(blocking, recoverable);
    }
}

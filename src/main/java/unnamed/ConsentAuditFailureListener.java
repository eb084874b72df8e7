package unnamed;

/**
 * Logs, with its cause, that the consent audit record with the given code could not be written.
 */
final class ConsentAuditFailureListener implements OnFailureListener {
    private final ConsentAuditRecorder recorder;
    private final int code;

    public ConsentAuditFailureListener(ConsentAuditRecorder recorder, int code) {
        this.recorder = recorder;
        this.code = code;
    }

    @Override
    public final void onFailure(Exception e) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) ConsentAuditRecorder.logger.atWarning()).withCause(e)).at("com/google/android/apps/cerebra/dunlin/auditrecording/ConsentAuditRecorder", "lambda$recordConsent$1", 0, "ConsentAuditRecorder.java")).log("Consent audit record " + code + " could not be written.");
    }
}

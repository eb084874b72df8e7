/*
 * Success callback for a consent audit write. It logs at info level, through
 * ConsentAuditRecorder's shared logger and call-site tag, that the record with the code given at
 * construction was written.
 */
package unnamed;

/**
 * Logs that the consent audit record with the given code was written.
 */
final class ConsentAuditSuccessListener implements OnSuccessListener {
    private final ConsentAuditRecorder recorder;
    private final int code;

    public ConsentAuditSuccessListener(ConsentAuditRecorder recorder, int code) {
        this.recorder = recorder;
        this.code = code;
    }

    @Override
    public final void onSuccess(Object result) {
        ((LogBuilder) ((LogBuilder) ConsentAuditRecorder.logger.atInfo()).at("com/google/android/apps/cerebra/dunlin/auditrecording/ConsentAuditRecorder", "lambda$recordConsent$0", 0, "ConsentAuditRecorder.java")).log("Consent audit record " + code + " was written.");
    }
}

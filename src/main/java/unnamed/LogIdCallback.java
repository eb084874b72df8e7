/*
 * Receives the outcome of the log ID chain wired up in ServiceFactory: on failure it logs and
 * passes the message to reportLogIdFailure; on success it stores the string as the reporter's
 * accountId.
 */
package unnamed;

final class LogIdCallback implements FutureCallback {
    final VicoAppUsageReporter reporter;

    public LogIdCallback(VicoAppUsageReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void a(Throwable th) {
        ((LogBuilder) ((LogBuilder) VicoAppUsageReporter.logger.c()).n("com/google/android/apps/cerebra/dunlin/logging/VicoAppUsageReporter$1", "onFailure", 93, "VicoAppUsageReporter.java")).r("Unable to retrieve user log ID.");
        // getMessage() may be null and is passed on as is.
        this.reporter.reportLogIdFailure(th.getMessage());
    }

    @Override
    public void b(Object obj) {
        this.reporter.accountId = (String) obj;
    }
}

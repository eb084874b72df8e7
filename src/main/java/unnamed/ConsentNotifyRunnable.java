/*
 * When run, passes the consent flag captured at construction to the live result's g;
 * ConsentCheckRunnable posts it to the main executor.
 */
package unnamed;

final class ConsentNotifyRunnable implements Runnable {
    private final LiveResult liveResult;
    private final boolean consentGiven;

    public ConsentNotifyRunnable(LiveResult liveResult, boolean z) {
        this.liveResult = liveResult;
        this.consentGiven = z;
    }

    @Override
    public final void run() {
        this.liveResult.g(this.consentGiven);
    }
}

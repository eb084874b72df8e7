package unnamed;

/**
 * What the consent screen does once a request succeeded: 4 the consent was recorded, 5 the person
 * doesn't take part in the study yet, so consent may go on.
 */
public final class ActivityCallback implements Runnable {
    private static final Logger logger = Logger.j("com/google/android/apps/cerebra/dunlin/studypages/consent/ConsentActivity");
    private final ConsentListener listener;
    private final int id;

    public ActivityCallback(ConsentListener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 4) {
            listener.onConsentRecordingSuccess();
        } else {
            logger.atInfo().r("No existing participant; consent may go on.");
        }
    }
}

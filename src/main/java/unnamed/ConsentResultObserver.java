package unnamed;

/**
 * Hands the consent screen the outcome of one of its requests (an OptionalValue whose Optional
 * holds the failure, if any): a failure goes to the listener by kind (0 recording the consent, 1
 * the participant check), a success runs the callback.
 */
public final class ConsentResultObserver implements Observer2 {
    private final ConsentListener listener;
    private final Runnable callback;
    private final int kind;

    public ConsentResultObserver(ConsentListener listener, Runnable callback, int kind) {
        this.listener = listener;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        OptionalValue result = (OptionalValue) value;
        if (!result.optionalValue.isPresent()) {
            callback.run();
        } else if (kind == 0) {
            listener.onConsentRecordingFailure((Throwable) result.optionalValue.get());
        } else {
            listener.onExistingParticipantFailure((Throwable) result.optionalValue.get());
        }
    }
}

package unnamed;

/** A page that loads again when its error state's retry button is tapped. */
public interface RetryListener {
    void onRetry();
}

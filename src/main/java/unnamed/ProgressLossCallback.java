package unnamed;

/**
 * Runs when the person confirms, in a progress-loss dialog, that they leave.
 */
public interface ProgressLossCallback {
    void onConfirm();
}

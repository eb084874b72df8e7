package unnamed;

/**
 * Stand-in for the fitness charts library's tap helper task: kind 5 (the tap timeout) reports the
 * still held press to the listener as a long press and forgets it.
 */
public final class TapRunnable implements Runnable {
    private final TapGestureHelper helper;
    private final int kind;

    public TapRunnable(TapGestureHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 5) {
            throw new IllegalStateException("kind " + kind);
        }
        helper.pendingTimeout = null;
        if (helper.downEvent != null) {
            helper.listener.onLongPress(helper.downEvent);
            helper.reset();
        }
    }
}

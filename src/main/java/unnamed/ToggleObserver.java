package unnamed;

/**
 * An observer target that triggers an update on an associated progress tracker when it changes to
 * true.
 */
final class ToggleObserver implements Observer2 {

    public ToggleObserver(CheckInSurveyGroupController owner) {
        this.owner = owner;
    }

    private final CheckInSurveyGroupController owner;

    @Override
    public void onChanged(Object noData) {
        Boolean isTracking = (Boolean) noData;
        // Unboxing makes a null value throw; false values record nothing.
        if (isTracking) {
            owner.progressTracker.recordDoze();
        }
    }
}

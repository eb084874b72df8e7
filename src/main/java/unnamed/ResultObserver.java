package unnamed;

/**
 * An observer that stops observing its live data and advances the parent controller to {@code
 * sourceId} when a value arrives.
 */
final class ResultObserver implements Observer2 {

    ResultObserver(CheckInSurveyGroupController owner, LiveData source, int requestCode) {
        this.owner = owner;
        this.source = source;
        this.sourceId = requestCode;
    }

    final CheckInSurveyGroupController owner;
    final LiveData source;
    final int sourceId;

    @Override
    public void onChanged(Object value) {
        Long numEventsLogged = (Long) value;
        // Unsubscribes before advancing, so only the first value delivered moves the controller to
        // sourceId.
        source.removeObserver(this);
        owner.advanceTo(sourceId);
    }
}

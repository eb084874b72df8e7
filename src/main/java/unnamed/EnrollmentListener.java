package unnamed;

/**
 * The host of a study's summary sections: the cards ask it to show the study's enrollment status
 * in full, or to start the contribute flow.
 */
public interface EnrollmentListener {
    /** Shows the enrollment status page over the summary sections. */
    void showSummaryFragment();

    /** Starts the flow that enrolls the person in the study. */
    void startContributeFlow();

    /** The progress card was tapped: its full status is shown, as showSummaryFragment does. */
    default void onRetryClicked() {
        showSummaryFragment();
    }

    /** The info card's show-more was tapped: the full text is on the status page. */
    default void showExtendedInfo() {
        showSummaryFragment();
    }
}

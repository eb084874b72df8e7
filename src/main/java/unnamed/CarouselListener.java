package unnamed;

/**
 * CarouselController holds a public field of this type for callers to set.
 */
public interface CarouselListener {
    void onStart();
    void onItemChanged(int i, int i2);
    void onComplete();
    void onDismiss();

    /** The group is finished: the host reports what opened it and closes. */
    void onCarouselLoaded();

    /** The person asks to leave the group (back, or a tap outside the card). */
    void onCarouselScrolled();

    /** No progress is left to show: the host hides its progress. */
    void onCarouselEmpty();

    /** The card at position of total is shown. */
    void onItemRangeChanged(int position, int total);

    // The same four events under the names that the setup group's version calls.

    default void onProgressChanged(int position, int total) {
        onItemRangeChanged(position, total);
    }

    default void onGroupFinished() {
        onCarouselLoaded();
    }

    default void onGroupExited() {
        onCarouselScrolled();
    }

    default void onSkipRequested() {
        onCarouselEmpty();
    }
}

package unnamed;

/**
 * Which optional pages a study's consent flow has.
 */
public final class ConsentPages {
    private ConsentPages() {
    }

    /**
     * A study that stops contributing when the app's accessibility service is off needs that
     * service: its flow has the accessibility page.
     */
    public static boolean hasAccessibilityService(Question study) {
        return study.getAnswerState().stopOnAccessibilityDisabled;
    }
}

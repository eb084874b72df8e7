package unnamed;

/**
 * Brings the app's running state in line with the studies after an enrolment: each study's state
 * is checked again and data collection follows the contributing studies.
 */
public final class SessionController {
    private final StudyRegistry registry;

    public SessionController(StudyRegistry registry) {
        this.registry = registry;
    }

    public final void refresh() {
        registry.checkStudyState();
        registry.updatePeriodicDataCollection();
    }
}

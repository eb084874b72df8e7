package unnamed;

/** Holds the study's core application-level reusable objects. */
public interface StudyComponent {
    void release();

    AbstractEventLogger getAnalytics();

    Clock getConfig();

    ViewModelFactory getPreferences();
}

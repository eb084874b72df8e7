package unnamed;

/**
 * Tells which studies the person contributes to, from the studies' stored state.
 */
public final class StudyDataSource {
    private final StudyPrefs prefs;

    public StudyDataSource(StudyPrefs prefs) {
        this.prefs = prefs;
    }

    public boolean isContributing(String study) {
        return prefs.isContributing(study);
    }
}

package unnamed;

/**
 * Experiment groups a study can assign. StudyPrefs stores a study's group by its id.
 */
public enum ExperimentGroup {
    ANY_EXPERIMENT_GROUP(0);

    private final int id;

    ExperimentGroup(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    /** The group with this id, or null for an unknown id. */
    public static ExperimentGroup forNumber(int id) {
        for (ExperimentGroup group : values()) {
            if (group.id == id) {
                return group;
            }
        }
        return null;
    }
}

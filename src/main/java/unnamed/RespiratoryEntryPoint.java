package unnamed;

/** Entry point for the dependencies used by the respiratory study setup controllers. */
public interface RespiratoryEntryPoint {
    /**
     * The permission group controllers obtain this through EntryPointAccessor.a from their Context.
     */
    PermissionsHelper getAccountStore();

    AbstractEventLogger getSyncer();

    Clock getClock();

    StudyRegistry getStudyManager();

    ConfigStore getConfigStore();

    // The setup group's names for the same dependencies, and the factory of its view model.
    default PermissionsHelper permissionsHelper() {
        return getAccountStore();
    }

    default AbstractEventLogger eventLogger() {
        return getSyncer();
    }

    default Clock clock() {
        return getClock();
    }

    default StudyRegistry studyRegistry() {
        return getStudyManager();
    }

    ViewModelFactory viewModelFactory();
}

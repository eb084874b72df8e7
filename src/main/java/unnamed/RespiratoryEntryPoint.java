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
}

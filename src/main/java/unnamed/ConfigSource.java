package unnamed;

/**
 * Hands out the study registry once its studies are loaded.
 */
public final class ConfigSource {
    private final StudyRegistry studyRegistry;

    public ConfigSource(StudyRegistry studyRegistry) {
        this.studyRegistry = studyRegistry;
    }

    /** A future that completes with the registry when its initialisation is done. */
    public final ListenableFuture getStudyRegistry() {
        StudyRegistry registry = this.studyRegistry;
        return Futures.transform(registry.initFuture, ignored -> registry, DirectExecutor.INSTANCE);
    }
}

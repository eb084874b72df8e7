package unnamed;

final class RespiratoryConfigProvider implements TaskProvider {
    private final RespiratoryStudyComponent component;

    public RespiratoryConfigProvider(RespiratoryStudyComponent respiratoryStudyComponent) {
        this.component = respiratoryStudyComponent;
    }

    /**
     * Each call takes a task from uploadTask and then sets its statusChecker before returning.
     */
    @Override
    public final Object get() {
        RespiratoryStudyComponent component2 = this.component;
        RespiratoryStudyCheckpointTask respiratoryStudyCheckpointTask = (RespiratoryStudyCheckpointTask) component2.uploadTask.get();
        respiratoryStudyCheckpointTask.statusChecker = component2.studyStatusChecker;
        return respiratoryStudyCheckpointTask;
    }
}

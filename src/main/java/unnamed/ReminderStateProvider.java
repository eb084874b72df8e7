package unnamed;

final class ReminderStateProvider implements TaskProvider {
    private final RespiratoryStudyComponent component;

    public ReminderStateProvider(RespiratoryStudyComponent respiratoryStudyComponent) {
        this.component = respiratoryStudyComponent;
    }

    /**
     * Each call takes a task from loadTask and then assigns signals and studyState on it before
     * returning.
     */
    @Override
    public final Object get() {
        RespiratoryStudyComponent component2 = this.component;
        RespiratoryMonitoringTask respiratoryMonitoringTask = (RespiratoryMonitoringTask) component2.loadTask.get();
        respiratoryMonitoringTask.signals = component2.getButtons();
        respiratoryMonitoringTask.studyState = component2.studyStatusChecker;
        return respiratoryMonitoringTask;
    }
}

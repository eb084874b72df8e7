/*
 * Supplies a RespiratoryMonitoringTask from the component's loadTask provider after setting its
 * signals and studyState fields from the component, so every returned instance has both fields
 * assigned.
 */
package unnamed;

final class ReminderStateProvider implements DependencyProvider {
    private final RespiratoryStudy2 component;

    public ReminderStateProvider(RespiratoryStudy2 respiratoryStudyComponent) {
        this.component = respiratoryStudyComponent;
    }

    @Override
    public final Object get() {
        RespiratoryStudy2 component2 = this.component;
        RespiratoryMonitoringTask respiratoryMonitoringTask = (RespiratoryMonitoringTask) component2.loadTask.get();
        respiratoryMonitoringTask.signals = component2.getButtons();
        respiratoryMonitoringTask.studyState = component2.studyStatusChecker;
        return respiratoryMonitoringTask;
    }
}

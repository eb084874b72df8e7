/*
 * Supplies a RespiratoryStudyCheckpointTask from the component's uploadTask provider after setting
 * its statusChecker field to the component's studyStatusChecker, so callers never receive it
 * unset.
 */
package unnamed;

final class RespiratoryConfigProvider implements DependencyProvider {
    private final RespiratoryStudy2 component;

    public RespiratoryConfigProvider(RespiratoryStudy2 respiratoryStudyComponent) {
        this.component = respiratoryStudyComponent;
    }

    @Override
    public final Object get() {
        RespiratoryStudy2 component2 = this.component;
        RespiratoryStudyCheckpointTask respiratoryStudyCheckpointTask = (RespiratoryStudyCheckpointTask) component2.uploadTask.get();
        respiratoryStudyCheckpointTask.statusChecker = component2.studyStatusChecker;
        return respiratoryStudyCheckpointTask;
    }
}

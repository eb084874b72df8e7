package unnamed;

/**
 * The component of one fragment, linked to its activity's component.
 */
public final class FragmentComponent {
    public final ActivityComponent activityComponent;
    // The activity's retained component, under the name other versions of the generated code read.
    public final ActivityRetainedComponent componentImpl;
    // The activity's component again, under the name another version of the generated code reads.
    public final ActivityComponent activityComponentImpl;

    public FragmentComponent(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
        this.componentImpl = activityComponent.retainedComponent;
        this.activityComponentImpl = activityComponent;
    }
}

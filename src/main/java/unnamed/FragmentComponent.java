package unnamed;

/**
 * The component of one fragment, linked to its activity's component.
 */
public final class FragmentComponent {
    public final ActivityComponent activityComponent;
    // The activity's retained component, under the name other versions of the generated code read.
    public final ActivityRetainedComponent componentImpl;

    public FragmentComponent(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
        this.componentImpl = activityComponent.retainedComponent;
    }
}

package unnamed;

/**
 * The component of one fragment, linked to its activity's component.
 */
public final class FragmentComponent {
    public final ActivityComponent activityComponent;

    public FragmentComponent(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }
}

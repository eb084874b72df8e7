package unnamed;

/**
 * The component kept for an activity: links its activity components to the application's.
 */
public final class ActivityRetainedComponent {
    public final DunlinAppComponent applicationComponent;

    public ActivityRetainedComponent(DunlinAppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}

package unnamed;

/**
 * The component kept for an activity: links its activity components to the application's.
 */
public final class ActivityRetainedComponent {
    public final DunlinAppComponent applicationComponent;
    // The application's component again, under the names other versions of the generated code read.
    public final DunlinAppComponent singletonComponent;
    public final DunlinAppComponent appComponent;
    public final DunlinAppComponent rootComponent;
    public final DunlinAppComponent singletonComponentImpl;

    public ActivityRetainedComponent(DunlinAppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        this.singletonComponent = applicationComponent;
        this.appComponent = applicationComponent;
        this.rootComponent = applicationComponent;
        this.singletonComponentImpl = applicationComponent;
    }
}

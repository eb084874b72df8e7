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
    // The view models of the passive signals' detail fragments (detailcharts), from the app's component.
    public final DependencyProvider activityDetailFactory;
    public final DependencyProvider timeSeriesFactory;
    // The illness prevalence and population charts' view models (illness).
    public final DependencyProvider illnessDetailFactory;
    public final DependencyProvider signalChartFactory;

    public FragmentComponent(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
        this.componentImpl = activityComponent.retainedComponent;
        this.activityComponentImpl = activityComponent;
        DunlinAppComponent app = activityComponent.retainedComponent.singletonComponent;
        this.activityDetailFactory = app.activityDetailViewModelProvider;
        this.timeSeriesFactory = app.timeSeriesViewModelProvider;
        this.illnessDetailFactory = app.illnessDetailViewModelProvider;
        this.signalChartFactory = app.populationStatsViewModelProvider;
    }
}

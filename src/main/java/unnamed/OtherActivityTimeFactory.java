/*
 * Produces a DurationDataSource keyed "other_activity_time" over fourteen days, assembling it from
 * five injected providers on each request.
 */
package unnamed;

public final class OtherActivityTimeFactory implements DependencyProvider {

  /**
   * The constructor neither calls nor checks these, so a bad binding appears only in create.
   */
  private final DependencyProvider firstProvider;
  private final DependencyProvider secondProvider;
  private final DependencyProvider thirdProvider;
  private final DependencyProvider fourthProvider;
  private final DependencyProvider fifthProvider;

  public OtherActivityTimeFactory(
      DependencyProvider firstProvider,
      DependencyProvider secondProvider,
      DependencyProvider thirdProvider,
      DependencyProvider fourthProvider,
      DependencyProvider fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  /**
   * Argument evaluation is left to right, so the providers are read first to fifth; the third must
   * return an ActivitySignal and the fourth a Clock, or ClassCastException follows.
   */
  @Override
  public final Object create() {
    return new DurationDataSource(
        (DataSourceContext) firstProvider.get(),
        (ModelOwner) secondProvider.get(),
        (ActivitySignal) thirdProvider.get(),
        (Clock) fourthProvider.get(),
        "other_activity_time",
        ExposureDurations.FOURTEEN_DAYS,
        (FirstLaunchFlags) fifthProvider.get());
  }
}

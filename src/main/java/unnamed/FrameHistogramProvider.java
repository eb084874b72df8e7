/*
 * Each get call builds a new FrameHistogram over a fresh metrics source from
 * FrameMetricsFactory.create.
 */
package unnamed;

public final class FrameHistogramProvider implements DependencyProvider {
  private final DependencyProvider dependencyProvider;

  public FrameHistogramProvider(DependencyProvider dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final FrameHistogram get() {
    FrameMetricsSource metricsSource = FrameMetricsFactory.create();
    return new FrameHistogram(metricsSource);
  }
}

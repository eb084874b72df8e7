/*
 * After initializing, yields the sample codec. When ProtoValidation.isEnabled() is true, the codec
 * is built by DiagnosisMethodCodec.of from the second provider's FrameSource. Otherwise it is the
 * empty ImmutableSet.
 */
package unnamed;

public final class FrameSourceSetProvider implements DependencyProvider {
  private final DependencyProvider initializerProvider;
  private final DependencyProvider frameSourceProvider;

  public FrameSourceSetProvider(
      DependencyProvider initializerProvider, DependencyProvider frameSourceProvider) {
    this.initializerProvider = initializerProvider;
    this.frameSourceProvider = frameSourceProvider;
  }

  @Override
  public final Object get() {
    ((Initializer) this.initializerProvider).initialize();
    DependencyProvider provider = this.frameSourceProvider;
    DiagnosisMethodCodec result;
    // The frame source provider is called only on the enabled path, so no FrameSource is requested
    // otherwise.
    if (ProtoValidation.isEnabled()) {
      result = DiagnosisMethodCodec.of((FrameSource) provider.get());
    } else {
      result = ImmutableSet.EMPTY;
    }
    Preconditions.checkNotNull(result);
    return result;
  }
}

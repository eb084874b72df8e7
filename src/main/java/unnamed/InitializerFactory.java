/*
 * Runs the initializer provider, then takes a frame source from the second provider and returns it
 * wrapped by DiagnosisMethodCodec; each create call repeats both steps in that order.
 */
package unnamed;

public final class InitializerFactory implements DependencyProvider {
    private final DependencyProvider initializer;
    private final DependencyProvider frameSourceProvider;

    public InitializerFactory(DependencyProvider initializer, DependencyProvider frameSourceProvider) {
        this.initializer = initializer;
        this.frameSourceProvider = frameSourceProvider;
    }

    @Override
    public final Object create() {
        ((Initializer)initializer).create();
        return DiagnosisMethodCodec.wrap((FrameSource)frameSourceProvider.create());
    }
}

/*
 * After initializing, returns the helper provider's ProtoUtils when ProtoValidation.isEnabled() is
 * true, and a fresh instance otherwise.
 */
package unnamed;

public final class ProtoUtilsProvider implements DependencyProvider {
  private final DependencyProvider initializerProvider;
  private final DependencyProvider helperProvider;

  public ProtoUtilsProvider(
      DependencyProvider initializerProvider, DependencyProvider helperProvider) {
    this.initializerProvider = initializerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public final Object get() {
    ((Initializer) this.initializerProvider).initialize();
    DependencyProvider provider = this.helperProvider;
    ProtoUtils result;
    if (ProtoValidation.isEnabled()) {
      // The helper provider is called only on the enabled path, and its value must be a ProtoUtils
      // or the cast fails.
      result = (ProtoUtils) provider.get();
    } else {
      result = new ProtoUtils();
    }
    Preconditions.checkNotNull(result);
    return result;
  }
}

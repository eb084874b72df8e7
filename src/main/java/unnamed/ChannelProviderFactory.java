/*
 * Creates a fresh ChannelProvider on each a() call from the context and config supplied by its two
 * providers. The context provider must be an ApplicationContextFactory, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ChannelProviderFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;
  private final DependencyProvider configProvider;

  public ChannelProviderFactory(DependencyProvider contextProvider, DependencyProvider configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object a() {
    Context context = ((ApplicationContextFactory) this.contextProvider).a();
    return new ChannelProvider(
        context,
        (FirstLaunchFlags) this.configProvider.a());
  }
}

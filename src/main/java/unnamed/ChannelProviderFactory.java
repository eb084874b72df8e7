package unnamed;

import android.content.Context;

/**
 * Creates a new ChannelProvider per call from the provided context and flags; nothing is cached
 * here.
 */
public final class ChannelProviderFactory implements ism {
  private final jnf contextProvider;
  private final jnf configProvider;

  public ChannelProviderFactory(jnf contextProvider, jnf configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object a() {
    Context context = ((ise) this.contextProvider).a();
    return new ChannelProvider(
        context,
        (FirstLaunchFlags) this.configProvider.a());
  }
}

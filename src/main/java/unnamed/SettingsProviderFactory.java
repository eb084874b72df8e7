/*
 * Provider that configures a proto store with a Uri built from the application context plus
 * "vicosettings" and "VicoSettings.pb", and VicoSettings.DEFAULT_INSTANCE as the default message.
 * It returns the grq that protoStore.a() builds from that configuration, and ServiceFactory reads
 * and updates it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class SettingsProviderFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;
  private final DependencyProvider protoStoreProvider;

  public SettingsProviderFactory(DependencyProvider contextProvider, DependencyProvider protoStoreProvider) {
    this.contextProvider = contextProvider;
    this.protoStoreProvider = protoStoreProvider;
  }

  @Override
  public final Object a() {
    Context context = ((ApplicationContextFactory) contextProvider).a();
    gqp protoStore = (gqp) protoStoreProvider.a();

    gpb uriBuilder = gpc.a(context);
    uriBuilder.b("vicosettings");
    uriBuilder.c("VicoSettings.pb");
    Uri uri = uriBuilder.a();
    gql configBuilder = gqm.a();
    configBuilder.e(uri);
    configBuilder.d(VicoSettings.DEFAULT_INSTANCE);
    grq instance = protoStore.a(configBuilder.a());

    return instance;
  }
}

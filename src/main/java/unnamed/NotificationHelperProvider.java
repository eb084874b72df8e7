/*
 * Supplies a new NotificationHelper on each get, built from the application context provider and
 * the notification manager provider.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Provides NotificationHelper
 */
public final class NotificationHelperProvider implements DependencyProvider {

  private final DependencyProvider contextProvider;

  private final DependencyProvider notificationManagerProvider;

  public NotificationHelperProvider(
      DependencyProvider contextProvider,
      DependencyProvider notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public Object get() {
    // Both providers are cast to concrete factory types, so other implementations fail here with
    // ClassCastException.
    Context context = ((ApplicationContextFactory) contextProvider).get();
    // The manager comes from the factory's a method, not its get method as in
    // NotificationCreatorProvider.
    NotificationManager notificationManager =
        ((NotificationManagerFactory) notificationManagerProvider).a();

    return new NotificationHelper(context, notificationManager);
  }
}

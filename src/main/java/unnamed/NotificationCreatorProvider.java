/*
 * Builds a new NotificationCreator on each get call from four injected providers: the application
 * context, the notification manager, the notification helper and the content provider.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationCreatorProvider implements DependencyProvider {

  private final DependencyProvider contextProvider;

  private final DependencyProvider notificationManagerProvider;

  private final DependencyProvider helperProvider;

  private final DependencyProvider contentProvider;

  public NotificationCreatorProvider(
      DependencyProvider contextProvider,
      DependencyProvider notificationManagerProvider,
      DependencyProvider helperProvider,
      DependencyProvider contentProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.helperProvider = helperProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public Object get() {
    // The context and manager providers are cast to concrete factory types, so wiring in any other
    // provider kind fails here with ClassCastException.
    Context context = ((ApplicationContextFactory) contextProvider).get();
    NotificationManager notificationManager =
        ((NotificationManagerFactory) notificationManagerProvider).get();
    NotificationHelper helper = (NotificationHelper) helperProvider.get();
    NotificationContentProvider content = (NotificationContentProvider) contentProvider.get();

    // Each creator keeps its own request-code counter starting at zero, and no codes are shared
    // between the instances this returns.
    return new NotificationCreator(context, notificationManager, helper, content);
  }
}

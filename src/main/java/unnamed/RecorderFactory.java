/*
 * Provider whose a() builds a new HistogramEventLogger from the application context on every call,
 * so each call also starts that logger's own scheduler thread.
 */
package unnamed;

import android.content.Context;

public final class RecorderFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;

  public RecorderFactory(DependencyProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object a() {
    Context context = ((ApplicationContextFactory) contextProvider).a();

    AppEventLogger instance = new HistogramEventLogger(context);

    return instance;
  }
}

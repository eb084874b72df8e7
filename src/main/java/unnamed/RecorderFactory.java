package unnamed;

import android.content.Context;

/**
 * Each call creates a new HistogramEventLogger, and with it a new single-thread scheduled pool.
 */
public final class RecorderFactory implements ism {
  private final jnf contextProvider;

  public RecorderFactory(jnf contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object a() {
    Context context = ((ise) contextProvider).a();

    AppEventLogger instance = new HistogramEventLogger(context);

    return instance;
  }
}

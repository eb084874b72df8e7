/*
 * Job service whose base class asks it for an executor and a downloader; it returns one static
 * executor and the injected PackSync.
 */
package com.google.android.apps.cerebra.dunlin.packsync;

import android.content.Context;

import java.util.concurrent.Executors;

import unnamed.InjectedJobServiceBase;
import unnamed.PackSync;
import unnamed.DataSourceContext;
import unnamed.ThreadFactoryBuilder;
import unnamed.ListeningExecutors;

public final class PackDownloadJobService extends InjectedJobServiceBase {
  public PackSync downloader;
  /**
   * Created once when the class loads and shared by every instance, so all jobs of this service
   * run on the same single scheduler thread.
   */
  public static final DataSourceContext executor = ListeningExecutors.d(Executors.newSingleThreadScheduledExecutor(
      ThreadFactoryBuilder.a(new ThreadFactoryBuilder().e(2).d("sp-flourish-control-%d"))));

  @Override
  protected final DataSourceContext getExecutor() {
    return executor;
  }

  @Override
  protected final PackSync getDownloader(Context context) {
    // The context argument is not used.
    return downloader;
  }
}

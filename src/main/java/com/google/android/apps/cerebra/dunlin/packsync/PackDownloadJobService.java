package com.google.android.apps.cerebra.dunlin.packsync;

import android.content.Context;

import java.util.concurrent.Executors;

import unnamed.InjectedJobServiceBase;
import unnamed.frc;
import unnamed.ibr;
import unnamed.icc;
import unnamed.ich;

public final class PackDownloadJobService extends InjectedJobServiceBase {
  public frc downloader;
  /**
   * Static, so every instance of this service shares one single-threaded executor, and its tasks
   * run one after another.
   */
  public static final ibr executor = ich.d(Executors.newSingleThreadScheduledExecutor(
      icc.a(new icc().e(2).d("sp-flourish-control-%d"))));

  @Override
  protected final ibr getExecutor() {
    return executor;
  }

  @Override
  protected final frc getDownloader(Context context) {
    return downloader;
  }
}

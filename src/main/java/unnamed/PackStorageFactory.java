/*
 * Provides PackStorage that reads packs from the app's assets under the packs directory and runs
 * its work on the injected executor, wrapped by ExecutorUtils.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.ExecutorService;

public final class PackStorageFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;
  private final DependencyProvider executorProvider;

  public PackStorageFactory(DependencyProvider contextProvider, DependencyProvider executorProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    Context context = ((ApplicationContextFactory) contextProvider).get();
    ExecutorService executorService = (ExecutorService) executorProvider.get();

    PackStorageConfig config = new PackStorageConfig();
    // Assets come from the context the provider returned, so pack paths resolve against that
    // context's asset manager.
    config.assets = context.getAssets();
    String str = "packs";
    // The directory is the constant packs, which is not empty, so this check does not throw.
    if (TextUtils.isEmpty(str)) {
      throw new IllegalArgumentException("Asset directory must be empty or start with '/'");
    }
    config.assetDirectory = str;
    config.executor = ExecutorUtils.wrap(executorService);
    return new PackStorage(config);
  }
}

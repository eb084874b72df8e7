/*
 * Provider that builds a VicoAppUsageReporter and wires up the retrieval of its log ID. The
 * settings client's b() receives IdEnsuringFunction, its result goes with ResultStringExtractor
 * into Futures.g, and that result goes with LogIdCallback and the executor into Futures.p. a()
 * returns the reporter right after this wiring; within this code, accountId is written only by
 * LogIdCallback.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;
  private final DependencyProvider recorderProvider;
  private final DependencyProvider loggerProvider;
  private final DependencyProvider clientProvider;
  private final DependencyProvider executorProvider;

  public ServiceFactory(
      DependencyProvider contextProvider,
      DependencyProvider recorderProvider,
      DependencyProvider loggerProvider,
      DependencyProvider clientProvider,
      DependencyProvider executorProvider) {
    this.contextProvider = contextProvider;
    this.recorderProvider = recorderProvider;
    this.loggerProvider = loggerProvider;
    this.clientProvider = clientProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object a() {
    Context context = ((ApplicationContextFactory) contextProvider).a();
    AppEventLogger recorder = (AppEventLogger) recorderProvider.a();
    // The provider named loggerProvider supplies the EnvironmentDetector, not a logger.
    EnvironmentDetector environment = (EnvironmentDetector) loggerProvider.a();
    grq client = (grq) clientProvider.a();
    ExecutorService executor = (ExecutorService) executorProvider.a();

    VicoAppUsageReporter instance = new VicoAppUsageReporter(context, recorder, environment);

    // Reads (or creates) the stored log ID and hands it to the reporter.
    AtomicReference<String> idRef = new AtomicReference<>();
    // IdEnsuringFunction and ResultStringExtractor share the same idRef, so the second returns
    // whatever ID the first stored.
    Futures.p(
        Futures.g(
            client.b(new IdEnsuringFunction(idRef), DirectExecutor.INSTANCE),
            new ResultStringExtractor(idRef),
            DirectExecutor.INSTANCE),
        new LogIdCallback(instance),
        executor);

    return instance;
  }
}

/*
 * Dependency provider that builds a new UnregisterJobScheduler on each get and sets its context
 * from the injected provider.
 */
package unnamed;

import android.content.Context;

public final class UnregisterJobFactory implements DependencyProvider {
  private final DependencyProvider contextInjector;

  @Override
  public final Object get() {
    UnregisterJobScheduler result =
        new UnregisterJobScheduler();

    result.context = (Context) ((DependencyProvider) this.contextInjector).get();
    return result;
  }

  public UnregisterJobFactory(DependencyProvider contextInjector) {
    this.contextInjector = contextInjector;
  }
}

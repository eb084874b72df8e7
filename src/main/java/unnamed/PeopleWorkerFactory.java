/*
 * Creates a new PeopleWorker on each get, with a fresh PeopleController and the executor its
 * callback runs on.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PeopleWorkerFactory implements DependencyProvider {
  private final DependencyProvider peopleControllerFactory;
  private final DependencyProvider executorProvider;

  public PeopleWorkerFactory(DependencyProvider peopleControllerFactory,
      DependencyProvider executorProvider) {
    this.peopleControllerFactory = peopleControllerFactory;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // The first provider must be a PeopleControllerFactory, because it is cast before get is
    // called.
    return new PeopleWorker(((PeopleControllerFactory) this.peopleControllerFactory).get(),
        (Executor) this.executorProvider.get());
  }
}

/*
 * Provider that builds a new StudyExecutors on each call to a, from two other providers: the first
 * supplies the ExecutorService, the second the main Executor. Their order must match the
 * StudyExecutors constructor, as each result is cast to one type.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class StudyExecutorsFactory implements DependencyProvider {
    private final DependencyProvider serviceProvider;
    private final DependencyProvider executorProvider;

    public StudyExecutorsFactory(DependencyProvider serviceProvider, DependencyProvider executorProvider) {
        this.serviceProvider = serviceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object a() {
        ExecutorService service = (ExecutorService) this.serviceProvider.a();
        Executor executor = (Executor) this.executorProvider.a();
        return new StudyExecutors(service, executor);
    }
}

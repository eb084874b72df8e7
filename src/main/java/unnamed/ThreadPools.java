/*
 * mainHandler and the three executor methods build a new instance on each call, so a caller that
 * wants one shared pool must keep the result.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Provides application threads and task dispatchers
 */
public final class ThreadPools {
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Two threads per processor plus one; for example, 4 processors give 9.
     */
    private static final int poolSize = cpuCount * 2 + 1;

    static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    static ExecutorService backgroundExecutor() {
        ThreadFactoryBuilder builder = new ThreadFactoryBuilder();
        builder.setNameFormat("background-thread-%d");
        builder.setDaemon(false);
        builder.setPriority(10);
        ThreadFactory factory = ThreadFactoryBuilder.build(builder);
        // Core and maximum size are equal and the queue is unbounded, so the pool stays at
        // poolSize threads and extra tasks wait in the queue. The 60-second keep-alive applies
        // only to threads above the core size, which this pool never creates. Threads are
        // non-daemon with priority 10, the highest Thread priority.
        return new ThreadPoolExecutor(
            poolSize,
            poolSize,
             60L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            factory);
    }

    static ExecutorService receiverExecutor() {
        ThreadFactoryBuilder builder = new ThreadFactoryBuilder();
        builder.setNameFormat("receiver-thread-%d");
        builder.setDaemon(false);
        builder.setPriority(9);
        ThreadFactory factory = ThreadFactoryBuilder.build(builder);
        return new ThreadPoolExecutor(
            poolSize,
            poolSize,
             60L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            factory);
    }

    static ExecutorService secondaryReceiverExecutor() {
        ThreadFactoryBuilder builder = new ThreadFactoryBuilder();
        // This pool uses the same "receiver-thread-%d" name format and priority 9 as
        // receiverExecutor, so thread names alone do not tell the two pools apart.
        builder.setNameFormat("receiver-thread-%d");
        builder.setDaemon(false);
        builder.setPriority(9);
        ThreadFactory factory = ThreadFactoryBuilder.build(builder);
        return new ThreadPoolExecutor(
            poolSize,
            poolSize,
            60L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            factory);
    }

    static DataSourceContext listeningExecutor(ExecutorService executorService) {
        return ListeningExecutors.decorate(executorService);
    }
}

package unnamed;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for Guava's ThreadFactoryBuilder: a thread factory whose threads are named from a
 * format with a running count (0, 1, ...), and get the daemon flag and priority that were set.
 */
public final class ThreadFactoryBuilder {
    private String nameFormat;
    private Boolean daemon;
    private Integer priority;

    public ThreadFactoryBuilder setNameFormat(String nameFormat) {
        // Fails at once on a format that does not take one number.
        String.format(Locale.ROOT, nameFormat, 0);
        this.nameFormat = nameFormat;
        return this;
    }

    public ThreadFactoryBuilder setDaemon(boolean daemon) {
        this.daemon = daemon;
        return this;
    }

    public ThreadFactoryBuilder setPriority(int priority) {
        if (priority < Thread.MIN_PRIORITY || priority > Thread.MAX_PRIORITY) {
            throw new IllegalArgumentException("Thread priority (" + priority + ") must be within ["
                    + Thread.MIN_PRIORITY + ", " + Thread.MAX_PRIORITY + "]");
        }
        this.priority = priority;
        return this;
    }

    public ThreadFactoryBuilder d(String nameFormat) {
        return setNameFormat(nameFormat);
    }

    public ThreadFactoryBuilder e(int priority) {
        return setPriority(priority);
    }

    public static ThreadFactory a(ThreadFactoryBuilder builder) {
        return build(builder);
    }

    public ThreadFactory build() {
        return build(this);
    }

    public static ThreadFactory build(ThreadFactoryBuilder builder) {
        String nameFormat = builder.nameFormat;
        Boolean daemon = builder.daemon;
        Integer priority = builder.priority;
        // The backing factory is fixed to Executors.defaultThreadFactory() in this stub, and no
        // uncaught exception handler is ever set, while Guava's builder lets setThreadFactory and
        // setUncaughtExceptionHandler choose both.
        ThreadFactory backing = Executors.defaultThreadFactory();
        AtomicLong count = nameFormat != null ? new AtomicLong(0) : null;
        return runnable -> {
            Thread thread = backing.newThread(runnable);
            if (nameFormat != null) {
                thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
            }
            if (daemon != null) {
                thread.setDaemon(daemon);
            }
            if (priority != null) {
                thread.setPriority(priority);
            }
            return thread;
        };
    }
}

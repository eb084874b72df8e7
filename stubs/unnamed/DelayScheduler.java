package unnamed;

import android.os.Handler;

/** Stand-in for the fitness charts library's scheduler: runs a task after a delay on a Handler. */
public final class DelayScheduler {

    /** A scheduled task, which cancel() keeps from running. */
    public final class Pending {
        private final Runnable task;

        Pending(Runnable task) {
            this.task = task;
        }

        public void cancel() {
            handler.removeCallbacks(task);
        }
    }

    private final Handler handler;

    public DelayScheduler(Handler handler) {
        this.handler = handler;
    }

    public Pending schedule(long delayMillis, Runnable task) {
        handler.postDelayed(task, delayMillis);
        return new Pending(task);
    }
}

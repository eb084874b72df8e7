package unnamed;

import android.content.Context;

import com.google.android.gms.learning.InAppTrainerOptions;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' in-app training client call: connects to the trainer for the given
 * options and completes the source with the {@link TrainingOperation} that starts or cancels the
 * population's training. Here the trainer is the local {@link TrainingOperation}.
 */
public final class TrainingRunnable implements Runnable {
    private final Context context;
    private final TaskSource source;
    private final Executor executor;
    private final InAppTrainerOptions options;

    public TrainingRunnable(Context context, TaskSource source, Executor executor, InAppTrainerOptions options) {
        this.context = context;
        this.source = source;
        this.executor = executor;
        this.options = options;
    }

    @Override
    public void run() {
        try {
            source.setResult(new TrainingOperation(context, options));
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the fitness charts library's timed animation: its task runs over durationMillis and
 * its listeners are told of its progress. The stand-in goes straight to the end: end() runs the
 * task once and tells the listeners of progress 1.
 */
public final class TimedAnimation {
    public final List<AnimatedFloatListener> listeners = new ArrayList<>();
    public final long durationMillis;
    private final Runnable task;
    private final AnimatedFloat progress = new AnimatedFloat();

    public TimedAnimation(Runnable task, long durationMillis) {
        this.task = task;
        this.durationMillis = durationMillis;
    }

    public void end() {
        if (progress.getValue() < 1.0f) {
            task.run();
            progress.setValue(1.0f);
            for (AnimatedFloatListener listener : new ArrayList<>(listeners)) {
                listener.onValueChanged(progress);
            }
        }
    }
}

package unnamed;

import java.util.function.Function;

/** Passes each value of a source through a function into the mediator that observes it. */
public final class SourceObserver extends MediatorObserver {
    public SourceObserver(Function function, MediatorLiveData target) {
        super(target, function);
    }
}

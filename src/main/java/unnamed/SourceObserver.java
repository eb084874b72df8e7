package unnamed;

import java.util.function.Function;

/** Passes each value of a source through a function into the mediator that observes it. */
public final class SourceObserver implements Observer2 {
    private final Function function;
    private final MediatorLiveData target;

    public SourceObserver(Function function, MediatorLiveData target) {
        this.function = function;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        target.setValue(function.apply(value));
    }
}

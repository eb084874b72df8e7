package unnamed;

import java.util.function.Function;

/**
 * Stand-in for the lifecycle library's map observer (Transformations.map): sets the mediator's
 * value to each value of its source passed through the converter.
 */
public class MediatorObserver implements Observer2 {
  private final MediatorLiveData mediator;
  private final Function converter;

  public MediatorObserver(MediatorLiveData mediator, Function converter) {
    this.mediator = mediator;
    this.converter = converter;
  }

  @Override
  public void onChanged(Object value) {
    mediator.setValue(converter.apply(value));
  }
}

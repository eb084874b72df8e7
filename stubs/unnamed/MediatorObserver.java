package unnamed;

/**
 * Stand-in for the lifecycle library's map observer (Transformations.map): sets the mediator's
 * value to each value of its source passed through the converter.
 */
public final class MediatorObserver implements Observer2 {
  private final MediatorLiveData mediator;
  private final Mapper converter;

  public MediatorObserver(MediatorLiveData mediator, Mapper converter) {
    this.mediator = mediator;
    this.converter = converter;
  }

  @Override
  public void onChanged(Object value) {
    mediator.setValue(converter.apply(value));
  }
}

package unnamed;

/**
 * Stand-in for the lifecycle library's ViewModelProvider.Factory: builds the view model of a
 * class. Versions of the callers name the method create() or b(); an implementation overrides
 * one of the two and the other answers the same.
 */
public interface ViewModelFactory {
  default BaseViewModel create(Class modelClass) {
    return b(modelClass);
  }

  default BaseViewModel b(Class modelClass) {
    return create(modelClass);
  }
}

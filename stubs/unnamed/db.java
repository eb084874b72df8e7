package unnamed;

import java.util.function.Function;

/**
 * Stand-in for the lifecycle library's Transformations: m() (map) is a LiveData whose values are
 * those of the source passed through the function.
 */
public final class db {
  private db() {}

  public static LiveData m(LiveData source, Function function) {
    MediatorLiveData result = new MediatorLiveData();
    result.addSource(source, new Observer2() {
      @Override
      public void onChanged(Object value) {
        result.setValue(function.apply(value));
      }
    });
    return result;
  }
}

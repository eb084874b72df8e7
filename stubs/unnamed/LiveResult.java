package unnamed;

/** Stand-in for the lifecycle library's MutableLiveData: a {@link LiveData} anyone may set. */
public class LiveResult extends LiveData {
  public LiveResult() {}

  /** Holds the value from the start, as a value set before any observer. */
  public LiveResult(Object value) {
    super.setValue(value);
  }

  @Override
  public void setValue(Object value) {
    super.setValue(value);
  }

  @Override
  public void postValue(Object value) {
    super.postValue(value);
  }

  /** The same as setValue, as versions of the callers name it. */
  public void g(Object value) {
    setValue(value);
  }

  /** The same as postValue, as other versions of the callers name it: from any thread. */
  public void f(Object value) {
    postValue(value);
  }

  /** The same as postValue, as yet other callers name it. */
  public void publish(Object value) {
    postValue(value);
  }

  /** The same as postValue, as the loading callbacks name it. */
  public void post(Object value) {
    postValue(value);
  }
}

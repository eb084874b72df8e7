package unnamed;

/** Stand-in for the lifecycle library's MutableLiveData: a {@link LiveData} anyone may set. */
public class LiveResult extends LiveData {
  @Override
  public void setValue(Object value) {
    super.setValue(value);
  }

  @Override
  public void postValue(Object value) {
    super.postValue(value);
  }
}

package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the lifecycle library's MediatorLiveData: a LiveData that observes other LiveData
 * (its sources) once it is observed itself, handing each source's values to the observer given
 * with the source (addSource), which usually sets this one's value.
 */
public class MediatorLiveData extends LiveResult {
  private final Map<LiveData, Observer2> sources = new LinkedHashMap<>();
  private boolean observed;

  public void addSource(LiveData source, Observer2 onChanged) {
    if (sources.containsKey(source)) {
      return;
    }
    sources.put(source, onChanged);
    if (observed) {
      source.observeForever(onChanged);
    }
  }

  /** addSource, as another version of the callers names it. */
  public void m(LiveData source, Observer2 onChanged) {
    addSource(source, onChanged);
  }

  public void removeSource(LiveData source) {
    Observer2 onChanged = sources.remove(source);
    if (onChanged != null) {
      source.removeObserver(onChanged);
    }
  }

  @Override
  public void observe(LifecycleHolder owner, Observer2 observer) {
    super.observe(owner, observer);
    if (!observed) {
      observed = true;
      for (Map.Entry<LiveData, Observer2> source : sources.entrySet()) {
        source.getKey().observeForever(source.getValue());
      }
    }
  }
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the lifecycle library's ViewModelStore: the view models of one owner, by key. */
public class HostViewModelStore {
  private final Map<String, BaseViewModel> viewModels = new HashMap<>();

  final BaseViewModel get(String key) {
    return viewModels.get(key);
  }

  final void put(String key, BaseViewModel viewModel) {
    BaseViewModel old = viewModels.put(key, viewModel);
    if (old != null && old != viewModel) {
      old.clear();
    }
  }

  /** Clears every view model; the owner is gone for good. */
  public final void clear() {
    for (BaseViewModel viewModel : viewModels.values()) {
      viewModel.clear();
    }
    viewModels.clear();
  }
}

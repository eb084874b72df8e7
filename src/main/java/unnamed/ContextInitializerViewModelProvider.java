package unnamed;

import android.content.Context;

public final class ContextInitializerViewModelProvider implements DependencyProvider {
  private final DependencyProvider contextProvider;
  private final DependencyProvider egvProvider;

  public ContextInitializerViewModelProvider(DependencyProvider contextProvider, DependencyProvider egvProvider) {
    this.contextProvider = contextProvider;
    this.egvProvider = egvProvider;
  }

  @Override
  public Object get() {
    // contextProvider must be an ApplicationContextFactory. egvProvider is resolved too, but only the context
    // is passed to the view model.
    Context context = ((ApplicationContextFactory) contextProvider).get();
    StudyPrefs controller = (StudyPrefs) egvProvider.get();
    return new ContextInitializerViewModel(context);
  }
}

package unnamed;

import android.content.Context;

public final class ContextInitializerViewModelProvider implements Provider2 {
  private final DependencyProvider contextProvider;
  private final DependencyProvider egvProvider;

  public ContextInitializerViewModelProvider(DependencyProvider contextProvider, DependencyProvider egvProvider) {
    this.contextProvider = contextProvider;
    this.egvProvider = egvProvider;
  }

  @Override
  public Object get() {
    // contextProvider must be a ContextSource. egvProvider is resolved too, but only the context
    // is passed to the view model.
    Context context = ((ContextSource) contextProvider).get();
    StudyPrefs controller = (StudyPrefs) egvProvider.get();
    return new ContextInitializerViewModel(context);
  }
}

/*
 * A view model whose only work is calling PrefsProvider.initialize with its context at
 * construction.
 */
package unnamed;

import android.content.Context;

public final class ContextInitializerViewModel extends BaseViewModel {
  @Override
  protected void onCleared() {
  }

  public ContextInitializerViewModel(Context context) {
    PrefsProvider.initialize(context);
  }
}

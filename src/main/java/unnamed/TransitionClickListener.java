/*
 * Click listener that navigates to the passive signals list destination, using default enter and
 * exit animations and sharing the clicked view under the given transition name.
 */
package unnamed;

import android.view.View;

import java.util.LinkedHashMap;

final class TransitionClickListener implements View.OnClickListener {
  private final String transitionName;

  public TransitionClickListener(String transitionName) {
    this.transitionName = transitionName;
  }

  @Override
  public final void onClick(View view) {
    String transitionName = this.transitionName;

    NavController navController = NavControllerLookup.find(view);
    NavOptionsBuilder builder = new NavOptionsBuilder();
    builder.d = R.anim.nav_default_enter_anim;
    builder.e = R.anim.nav_default_exit_anim;
    builder.f = R.anim.nav_default_enter_anim;
    builder.g = R.anim.nav_default_exit_anim;
    NavOptions navOptions = builder.a();

    // Only the clicked view is shared, keyed to the same name that attachView set on it.
    LinkedHashMap sharedElements = new LinkedHashMap();
    sharedElements.put(view, transitionName);

    navController.l(R.id.passive_signals_list_fragment, null, navOptions, aid.b(sharedElements));
  }
}

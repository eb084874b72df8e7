/*
 * Forwards each attach callback to U on the fragment captured at construction, passing the newly
 * attached fragment as the argument.
 */
package unnamed;

import android.support.v4.app.Fragment;

final class FragmentAttachListener implements FragmentListener {

  final Fragment fragment;

  @Override
  public final void onFragmentAttached(Fragment fragment) {
    this.fragment.U(fragment);
  }

  public FragmentAttachListener(Fragment fragment) {
    this.fragment = fragment;
  }
}

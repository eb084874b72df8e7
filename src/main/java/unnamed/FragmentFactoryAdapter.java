/*
 * Creates fragments on each request by passing the requested class name and the owning host's
 * viewModelOwner context to Fragment.aA.
 */
package unnamed;

import android.support.v4.app.Fragment;

/** Delegates {@link #instantiate} to the owning {@link FragmentHost}. */
final class FragmentFactoryAdapter extends FragmentFactory {

  final FragmentHost owner;

  public FragmentFactoryAdapter(FragmentHost owner) {
    this.owner = owner;
  }

  @Override
  public Fragment instantiate(ClassLoader classLoader, String className) {
    return Fragment.aA(owner.viewModelOwner.context, className);
  }
}

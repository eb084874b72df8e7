package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

/** Provides a shim between a fragment and a ViewHost. */
public final class FragmentViewAdapter extends ViewHost {
  final Fragment fragment;

  public FragmentViewAdapter(Fragment fragment) {
    this.fragment = fragment;
  }

  /**
   * {@inheritDoc}
   *
   * <p><b>Warning:</b> Illegal state exception thrown if the fragment's view is {@code null}.
   */
  @Override
  public View findViewById(int resId) {
    // mView is null before the fragment's view is created and after it is destroyed.
    View view = fragment.mView;
    if (view == null) {
      throw new IllegalStateException("Fragment " + fragment + " does not have a view");
    }
    return view.findViewById(resId);
  }

  @Override
  public boolean isShown() {
    // Reports only whether a view exists, not whether it is visible.
    return fragment.mView != null;
  }
}

package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.time.Duration;
import java.time.Instant;

public final class SignalListFragmentFactory implements SignalDetailFragmentFactory {

  public static final SignalDetailFragmentFactory INSTANCE = new SignalListFragmentFactory();

  /**
   * Private, so INSTANCE is the only factory; each call still makes a new fragment.
   */
  private SignalListFragmentFactory() {
  }

  @Override
  public final Fragment createFragment(Instant instant, Duration duration) {
    SignalListFragment signalListFragment = new SignalListFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("start_signal_collection_time", instant);
    bundle.putSerializable("signal_collection_duration", duration);
    signalListFragment.y(bundle);
    return signalListFragment;
  }
}

package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.time.Duration;
import java.time.Instant;

public final class SignalMapFragmentFactory implements SignalDetailFragmentFactory {

  public static final SignalDetailFragmentFactory INSTANCE = new SignalMapFragmentFactory();

  private SignalMapFragmentFactory() {
  }

  @Override
  public final Fragment createFragment(Instant instant, Duration duration) {
    SignalMapFragment signalMapFragment = new SignalMapFragment();
    Bundle bundle = new Bundle();
    // Either value may be null; nothing here checks.
    bundle.putSerializable("start_signal_collection_time", instant);
    bundle.putSerializable("signal_collection_duration", duration);
    signalMapFragment.y(bundle);
    return signalMapFragment;
  }
}

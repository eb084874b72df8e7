package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.time.Duration;
import java.time.Instant;

public final class SignalDetailFragmentFactory2 implements SignalDetailFragmentFactory {

  public static final SignalDetailFragmentFactory INSTANCE = new SignalDetailFragmentFactory2();

  private SignalDetailFragmentFactory2() {
  }

  @Override
  public final Fragment createFragment(Instant instant, Duration duration) {
    ActivitySignalDetailFragment fragment = new ActivitySignalDetailFragment();
    Bundle bundle = new Bundle();
    // No null check: a null instant or duration is stored as given.
    bundle.putSerializable("start_signal_collection_time", instant);
    bundle.putSerializable("signal_collection_duration", duration);
    fragment.y(bundle);
    return fragment;
  }
}
